package util;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;

/**
 * Shared helpers the screens and services call through util.AppUtils.
 */
public final class AppUtils {

    /**
     * The image paths handed from a list screen to the image viewer.
     */
    public static ArrayList imageList = new ArrayList();

    private AppUtils() {
    }

    /**
     * True when the user has allowed this app to read usage stats (Settings > Usage access).
     */
    public static boolean hasUsageStatsPermission(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Wraps text in an HTML font tag of the given color (a color int written as text), for
     * Html.fromHtml.
     */
    public static String toColoredHtml(String text, String color) {
        return "<font color='" + color + "'>" + text + "</font>";
    }

    /**
     * Removes the app's notification with this id from the status bar (nothing happens when none
     * is showing).
     */
    public static void cancelNotification(Context context, int id) {
        NotificationManagerCompat.from(context).cancel(id);
    }
}
