package focusmode;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.core.AppPrefs;
import app.databinding.AppLogoBaseBinding;

import landatro.device.manager.R;

/**
 * Focus-mode overlay: while focus mode blocks packageName, layout_focus_mode is drawn over it
 * (attached by the lock service once the overlay may be drawn); p takes it down again.
 */
public final class CoroutineState {
    public final Context context;
    public final AppPrefs settings;
    public final WindowManager mWindowManager;
    public AppLogoBaseBinding binding;
    public WindowManager.LayoutParams params;
    public String packageName;

    public CoroutineState(Context context, AppPrefs settings) {
        this.context = context;
        this.settings = settings;
        this.mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /** Inflated in the app's theme: the service's context has none, and the card needs it. */
    public final void prepareView() {
        this.binding = (AppLogoBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(new ContextThemeWrapper(this.context, R.style.AppTheme)), R.layout.layout_focus_mode, null, false);
    }

    /**
     * Full screen over other apps; it takes the touches, so the blocked app underneath can't be
     * used while it shows.
     */
    public final void prepareParams() {
        this.params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
    }

    /**
     * Removes the overlay if it is shown; removing a view that was never added is ignored.
     */
    public final void p(Context context) {
        AppLogoBaseBinding shown = this.binding;
        if (shown != null) {
            try {
                this.mWindowManager.removeView(shown.getRoot());
            } catch (Exception ignored) {
            }
            this.binding = null;
        }
    }
}
