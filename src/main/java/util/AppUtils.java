package util;

import android.app.AppOpsManager;
import android.content.Context;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import landatro.device.manager.R;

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
     * Shows the view with the platform's fade-in animation.
     */
    public static void fadeIn(Context context, View view) {
        view.setVisibility(View.VISIBLE);
        view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
    }

    /**
     * Fades the view out and then takes it out of the layout (GONE).
     */
    public static void fadeOut(Context context, View view) {
        view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
        view.setVisibility(View.GONE);
    }

    /** The Android version's name (app.device.DeviceInfoUtils.getAndroidVersionName). */
    public static String getAndroidVersionName() {
        return app.device.DeviceInfoUtils.getAndroidVersionName();
    }

    /**
     * Removes one of the app's own notifications: 0 is the status notification that the
     * "notification_status" setting turns on, 1 the low-storage warning.
     */
    public static void cancelNotification(Context context, int id) {
        NotificationManagerCompat.from(context).cancel(id);
    }

    /**
     * Posts the status notification (id 0) that stays while the "notification_status" setting is
     * on; a tap opens the main screen.
     */
    public static void showBackupNotification(Context context) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        String channelId = context.getString(R.string.default_notification_channel_id);
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(channelId,
                NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(context.getString(R.string.default_notification_channel_name)).build());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_app_logo)
                .setContentTitle(context.getString(R.string.app_notification_name))
                .setContentText(context.getString(R.string.status_notification_text))
                .setOngoing(true);
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        manager.notify(0, builder.build());
    }

    /**
     * The readable labels of the permissions the package requests, in their order; a permission the
     * system does not know keeps its name. Null when the package requests none (null list).
     */
    public static java.util.List<String> getPermissionDescriptions(Context context, String packageName, java.util.List<String> permissions) {
        if (permissions == null) {
            return null;
        }
        android.content.pm.PackageManager pm = context.getPackageManager();
        ArrayList<String> labels = new ArrayList<>();
        for (String permission : permissions) {
            try {
                labels.add(pm.getPermissionInfo(permission, 0).loadLabel(pm).toString());
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                labels.add(permission);
            }
        }
        return labels;
    }

    /** Size in bytes of the file at path as a Double (what the media records keep); 0 when it does not exist. */
    public static Double getFileSize(String path) {
        java.io.File file = new java.io.File(path);
        return file.exists() ? Double.valueOf(file.length()) : 0d;
    }
}
