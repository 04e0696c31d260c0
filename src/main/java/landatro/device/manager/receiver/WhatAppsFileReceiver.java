package landatro.device.manager.receiver;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import androidx.core.content.ContextCompat;

import app.util3.AlarmHelper;

import tasks.WhatAppsFileTask;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.format.Formatter;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import app.callbacks2.ActivityStateHandler;

import app.startup.MessagingApps;

public final class WhatAppsFileReceiver extends BroadcastReceiver {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * 2^30 = 1,073,741,824 bytes. This is the alert threshold, and it is also the size printed in
     * the notification.
     */
    static final long ONE_GB = 1_073_741_824L; // 1 GB
    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms.
     */
    static final long ONE_WEEK_MS = 7L * 24 * 60 * 60 * 1000;

    static final int CHANNEL_NAME = 2131953779;
    static final int CHANNEL_DESC = 2131953778;
    static final int NOTIFICATION_TITLE = 2131953781;
    static final int CONTENT_BUSINESS = 2131953776;
    static final int CONTENT_ONLY = 2131953777;
    static final int NOTIFICATION_ID = 1001;

    public static void showLargeWhatsAppFileAlert(Context appContext) {
        SharedPreferences controlPrefs = appContext.getSharedPreferences("safeuninstaller", Context.MODE_PRIVATE);
        // Defaults to true, so alerts stay on until the flag is cleared. When it is off, the
        // reminder below is not rescheduled either.
        if (!controlPrefs.getBoolean("whatsapp_notify", true)) return;

        // Schedule the next check for tomorrow at 20:00
        Calendar nextAlert = Calendar.getInstance();
        // add carries over month and year ends.
        nextAlert.add(Calendar.DAY_OF_YEAR, 1);
        nextAlert.set(Calendar.HOUR_OF_DAY, 20);
        nextAlert.set(Calendar.MINUTE, 0);
        nextAlert.set(Calendar.SECOND, 0);
        nextAlert.set(Calendar.MILLISECOND, 0);
        // The reminder is set before any check, so the daily chain continues even when no alert is
        // shown.
        AlarmHelper.setReminder(appContext, nextAlert.getTimeInMillis(), "2", "whatsapp", false, true);

        SharedPreferences prefs = appContext.getSharedPreferences("whatsapp_storage_alert", Context.MODE_PRIVATE);
        int notificationId = NOTIFICATION_ID;
        PackageManager pm = appContext.getPackageManager();
        long now = System.currentTimeMillis();

        File externalStorage = Environment.getExternalStorageDirectory();
        ArrayList<String> installedPkg = new ArrayList<>();
        for (Object pkg : (Iterable<?>) MessagingApps.packageNames) {
            try {
                pm.getApplicationInfo((String) pkg, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            installedPkg.add((String) pkg);
        }

        long lastNotifiedAt = prefs.getLong("last_notified_at", 0L);

        ActivityStateHandler getDirSize = new ActivityStateHandler(externalStorage, 12);
        ArrayList<String> installedVariants = new ArrayList<>();
        // installedVariants keeps the MessagingApps order, which decides which package is measured
        // first.
        for (Object pkg : (Iterable<?>) MessagingApps.packageNames) {
            if (installedPkg.contains((String) pkg)) {
                installedVariants.add((String) pkg);
            }
        }

        // At most one alert a week, for the first installed app whose measured size reaches 1 GB
        String largestVariant = null;
        // A value of 0 or less means no alert yet. A clock set back before the last alert also
        // allows one. Otherwise a full week must pass, e.g. an alert at T permits the next at T +
        // 604,800,000.
        if (!installedVariants.isEmpty() && (lastNotifiedAt <= 0L || now < lastNotifiedAt || now - lastNotifiedAt >= ONE_WEEK_MS)) {
            for (String pkg : installedVariants) {
                // The loop stops at the first package reaching the threshold, so largestVariant
                // holds the first match in list order.
                if (((Number) getDirSize.invoke(pkg)).longValue() >= ONE_GB) {
                    largestVariant = pkg;
                    break;
                }
            }
        }

        if (largestVariant == null) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 posting needs this runtime permission. Returning here leaves
            // last_notified_at unchanged, so a later run tries again.
            if (ContextCompat.checkSelfPermission(appContext, "android.permission.POST_NOTIFICATIONS")
                    != PackageManager.PERMISSION_GRANTED) return;
        }

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(appContext);
        if (!notificationManager.areNotificationsEnabled()) return;

        NotificationChannel channel = new NotificationChannel(
                "whatsapp_storage_alert",
                appContext.getString(CHANNEL_NAME),
                NotificationManager.IMPORTANCE_DEFAULT
        );
        channel.setDescription(appContext.getString(CHANNEL_DESC));
        // Register the channel on the system.
        NotificationManager systemNotificationManager = appContext.getSystemService(NotificationManager.class);
        if (systemNotificationManager != null) {
            // Creating a channel that already exists is allowed; the system keeps any importance
            // the user has changed.
            systemNotificationManager.createNotificationChannel(channel);
        }

        String appName = largestVariant.equals("com.whatsapp.w4b")
                ? appContext.getString(CONTENT_BUSINESS)
                : appContext.getString(CONTENT_ONLY);

        // The label shows the threshold, not the measured size.
        String sizeLabel = Formatter.formatShortFileSize(appContext, ONE_GB);

        Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.parse("package:" + largestVariant))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_IMMUTABLE is required from API 31. UPDATE_CURRENT refreshes an existing
        // PendingIntent with request code 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(appContext, 0, settingsIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, "whatsapp_storage_alert");
        builder.setSmallIcon(2131231172);
        builder.setContentTitle(appContext.getString(NOTIFICATION_TITLE, appName));
        builder.setContentText(appContext.getString(2131953780, appName, sizeLabel));
        builder.setPriority(0);
        builder.setContentIntent(pendingIntent);
        builder.setAutoCancel(true);

        Notification notification = builder.build();
        try {
            notificationManager.notify(notificationId, notification);
        } catch (SecurityException ignored) {
            return;
        }
        // The timestamp is written only after a successful post, so a SecurityException leaves the
        // weekly window open.
        prefs.edit().putLong("last_notified_at", now).apply();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Both nulls return before goAsync. The application context is passed on so the worker
        // thread holds no receiver context.
        if (context == null) return;
        Context appContext = context.getApplicationContext();
        if (appContext == null) return;

        // goAsync keeps the broadcast pending after onReceive returns while the scan runs on its
        // own thread. pendingResult goes to WhatAppsFileTask, and the broadcast stays pending
        // until finish() is called on it.
        final PendingResult pendingResult = goAsync();
        new Thread(new WhatAppsFileTask(this, appContext, pendingResult, 14), "WhatAppsFileReceiver").start();
    }
}
