package lockscreen;

import android.app.Activity;

import app.lock.AppLockHelper;

/**
 * Opens the lock screen (VerifyPassword) for a result; the type reaches it as ARG_TYPE.
 */
public final class LockScreenLauncher {
    private LockScreenLauncher() {
    }

    public static void launch(Activity activity, int requestCode, int type) {
        activity.startActivityForResult(AppLockHelper.createVerifyIntent(activity, type, null), requestCode);
    }
}
