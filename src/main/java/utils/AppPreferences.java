package utils;

import android.content.SharedPreferences;

import landatro.device.manager.application.AppController;

/** The older-version app screens' settings, kept in the app's preferences (app.core.AppPrefs). */
public class AppPreferences {
    /** Callers may hold one; every accessor is static and reads the app's preferences. */
    public AppPreferences(android.content.Context context) {
    }

    private static SharedPreferences prefs() {
        return AppController.getApp().prefs.prefs;
    }

    /** Whether an app's apk is saved before it is updated or removed. */
    public static boolean isAutoBackupEnabled() {
        return prefs().getBoolean("auto_backup_apps", false);
    }

    /** Whether the user chose not to see the overlay-permission dialog again. */
    public static boolean isOverlayDialogDisabled() {
        return prefs().getBoolean("overlay_dialog_disabled", false);
    }

    public static void setOverlayDialogDisabled(boolean disabled) {
        prefs().edit().putBoolean("overlay_dialog_disabled", disabled).apply();
    }

    /** How many times the share options were used. */
    public static int getUsageCount() {
        return prefs().getInt("usage_count", 0);
    }

    public static void setUsageCount(int count) {
        prefs().edit().putInt("usage_count", count).apply();
    }

    /** Whether the update check asks about every installed app rather than the stored ones. */
    public static boolean isFullUpdateCheck() {
        return prefs().getBoolean("full_update_check", false);
    }

    public static void setUpdateCheckRunning(boolean running) {
        prefs().edit().putBoolean("update_check_running", running).apply();
    }
}
