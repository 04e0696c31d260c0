package insets;

import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.library.ResourceWrapper;

import landatro.device.manager.security.spy.SpyUtils;

/**
 * Controls the system bars of a window through WindowInsetsControllerCompat: onSetup hides the
 * status and navigation bars, onTeardown lets a swipe show them for a while. keyboardController
 * is the soft-keyboard controller of the window's decor view.
 */
public class WindowController extends SpyUtils {
    public final Window window;
    public final ResourceWrapper keyboardController;

    public WindowController(Window window, ResourceWrapper keyboardController) {
        this.window = window;
        this.keyboardController = keyboardController;
    }

    @Override
    public void onSetup() {
        new WindowInsetsControllerCompat(window, window.getDecorView()).hide(WindowInsetsCompat.Type.systemBars());
    }

    @Override
    public void onTeardown() {
        new WindowInsetsControllerCompat(window, window.getDecorView()).setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
