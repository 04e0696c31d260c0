package utils;

import landatro.device.manager.application.AppController;

/** The older-version screens' static reads of the app's preferences (app.core.AppPrefs). */
public final class AppPrefs {
    private AppPrefs() {}

    /** Whether the user turned call-log backup on (the privacy screen's "call_log_backup"). */
    public static boolean isCallLogPrefAccepted() {
        return AppController.getApp().prefs.prefs.getBoolean("call_log_backup", false);
    }
}
