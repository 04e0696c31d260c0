package app.lock;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.core.AppPrefs;
import app.databinding.ActivityLockBinding;
import app.usage.data.UsageInsightStore;

import landatro.device.manager.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The lock screen the app-lock service draws over a locked app. AppTimeLimitManager creates one
 * per registration; lockScreenSetup attaches it for the package in lockedPackage. A correct PIN,
 * pattern or fingerprint calls unlock, which records the unlock and removes the window.
 */
public final class LockOverlay {

    /**
     * True from the moment the overlay window is added until it is dismissed. LockBgActivity and
     * FingerPrintActivity stay open only while it is set.
     */
    public static boolean isLockShowing;

    /**
     * Usage events are written off the main thread, one at a time.
     */
    public static final ExecutorService recorder = Executors.newSingleThreadExecutor();

    public final Context context;

    public final AppPrefs settings;

    public final UsageInsightStore unlockInsight;

    public final WindowManager mWindowManager;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public WindowManager.LayoutParams params;

    public ActivityLockBinding binding;

    public Bundle extras;

    public String lockedPackage = "";

    /**
     * Set while a lockout runs: the PIN pad stops taking touches (RecyclerTouchListener).
     */
    public boolean isDimmed;

    public CharSequence defaultMessage;

    public LockOverlay(Context context, AppPrefs settings, UsageInsightStore unlockInsight) {
        this.context = context;
        this.settings = settings;
        this.unlockInsight = unlockInsight;
        this.mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Shows the wrong-entry message for a second, then the default message again.
     */
    public static final void flashErrorMessage(LockOverlay lockOverlay) {
        ActivityLockBinding activityLockBinding = lockOverlay.binding;
        if (activityLockBinding == null) {
            return;
        }
        activityLockBinding.title.setText(lockOverlay.context.getString(lockOverlay.settings.getLockType() == 2 ? R.string.pattern_callback_string2 : R.string.task_dispatcher_format_seconds));
        lockOverlay.handler.postDelayed(new DelayedAction(lockOverlay, 1), 1000L);
    }

    /**
     * Inflates a fresh lock view and the full-screen window parameters it is added with.
     */
    public final void initViews() {
        this.binding = (ActivityLockBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.popup_unlock, null, false);
        this.params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                PixelFormat.TRANSLUCENT);
    }

    /**
     * Removes the lock view from the window manager when it is attached; a detached view is left
     * alone.
     */
    public final void removeOverlay() {
        ActivityLockBinding activityLockBinding = this.binding;
        if (activityLockBinding == null) {
            return;
        }
        View root = activityLockBinding.getRoot();
        if (root.getWindowToken() != null || root.getParent() != null) {
            try {
                this.mWindowManager.removeViewImmediate(root);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void dismiss() {
        this.handler.removeCallbacksAndMessages(null);
        removeOverlay();
        isLockShowing = false;
    }

    /**
     * The right secret was given: the package counts as unlocked until another app comes to the
     * front (HomeLockChecker reads LAST_APP_UNLOCKED and LAST_UNLOCKED_APP).
     */
    public final void unlock() {
        this.settings.editor.putString("LAST_UNLOCKED_APP", this.lockedPackage);
        this.settings.setLastAppUnlocked(true);
        recorder.submit(new RecordEventCallable(this, 0));
        dismiss();
    }

    /**
     * Leaves the locked app: records the refused unlock and sends the user to the home screen.
     */
    public final void denyUnlock(Context context) {
        recorder.submit(new RecordEventCallable(this, 1));
        if (context != null) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(home);
        }
        dismiss();
    }

    public final void resetLockInput() {
        ActivityLockBinding activityLockBinding = this.binding;
        if (activityLockBinding != null) {
            activityLockBinding.pinLock.resetPinLockView();
        }
    }

    /**
     * While the unlock throttle holds a lockout, shows the remaining wait, blocks input and checks
     * again in a second; returns true then. Once the lockout is over the default message comes
     * back and this returns false.
     */
    public final boolean updateLockoutState() {
        long remaining = AppLockHelperKt.getRemainingLockoutMillis(AppLockHelper.INSTANCE, this.context);
        ActivityLockBinding activityLockBinding = this.binding;
        if (remaining > 0L) {
            this.isDimmed = true;
            if (activityLockBinding != null) {
                activityLockBinding.title.setText(AppLockHelper.INSTANCE.formatSeconds(this.context, remaining));
            }
            this.handler.postDelayed(new DelayedAction(this, 0), 1000L);
            return true;
        }
        if (this.isDimmed) {
            this.isDimmed = false;
            restoreDefaultMessage();
        }
        return false;
    }

    public final void restoreDefaultMessage() {
        ActivityLockBinding activityLockBinding = this.binding;
        if (activityLockBinding != null && this.defaultMessage != null) {
            activityLockBinding.title.setText(this.defaultMessage);
        }
    }
}
