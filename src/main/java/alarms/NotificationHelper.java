package alarms;

import android.content.Context;

import java.util.ArrayList;

/**
 * The status and low-storage notification helpers under the name the notification settings screen
 * calls them by; util.AppUtils does the work.
 */
public final class NotificationHelper {
    /** Touched before each call, as the screen does; holds nothing. */
    public static final ArrayList items = new ArrayList();

    private NotificationHelper() {
    }

    public static void cancelNotification(Context context, int id) {
        util.AppUtils.cancelNotification(context, id);
    }

    public static void showBackupNotification(Context context) {
        util.AppUtils.showBackupNotification(context);
    }
}
