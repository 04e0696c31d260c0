package landatro.device.manager.service;

import app.auth.LockUtils;

import app.core.AppPrefs;

import app.di.SingletonComponentImpl;


import app.tasks.BackgroundTask;

import app.util3.AlarmHelper;

import app.util3.AppUtils;


import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import newfiles.AppInfo;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;


import kotlin.text.StringsKt;

/**
 * Receiver that reads the new-files notification preferences and re-arms the next reminder alarm.
 * Unless the broadcast is a boot, it also starts a background task.
 */
public final class NewFilesAddedService extends BroadcastReceiver {
    public static final int ZERO;
    public AppPrefs settings;
    public long scannedBytes;
    public Context context;
    public volatile boolean initialized = false;
    public final Object lock = new Object();
    public AppInfo schedule = AppInfo.OFF;

    static {
        ZERO = 0;
    }

    /**
     * Recursively walks the directory and adds to scannedBytes the size of every tracked-type file
     * modified within the current schedule's day window. scannedBytes is never reset here, so
     * totals accumulate across calls. Nothing is counted without all-files access on API 30+, or
     * without both storage permissions below that.
     */
    public final void scanFiles(File file) {
        Context context2 = this.context;
        boolean hasAll = Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : LockUtils.hasPermissions(context2, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        if (hasAll) {
            // listFiles returns null for a non-directory or on an I/O error, in which case nothing
            // is counted.
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    if (!file2.isDirectory()) {
                        Intrinsics.checkNotNullExpressionValue(file2.getName(), "getName(...)");
                        // Category label of the file, empty when the extension is not tracked
                        String fileType;
                        // Each branch picks a category string resource. A name matching none of
                        // the listed suffixes gets an empty label, and the file is then not
                        // counted.
                        if (StringsKt.endsWith(file2.getName(), ".pdf", false) || StringsKt.endsWith(file2.getName(), ".txt", false) || StringsKt.endsWith(file2.getName(), ".doc", false) || StringsKt.endsWith(file2.getName(), ".docx", false)) {
                            Context context3 = this.context;
                            Intrinsics.checkNotNull(context3);
                            fileType = context3.getResources().getString(2131952144);
                        } else if (StringsKt.endsWith(file2.getName(), ".gif", false) || StringsKt.endsWith(file2.getName(), ".Gif", false) || StringsKt.endsWith(file2.getName(), ".GIF", false)) {
                            Context context4 = this.context;
                            Intrinsics.checkNotNull(context4);
                            fileType = context4.getResources().getString(2131952562);
                        } else if (StringsKt.endsWith(file2.getName(), ".zip", false) || StringsKt.endsWith(file2.getName(), ".Zip", false) || StringsKt.endsWith(file2.getName(), ".ZIP", false)) {
                            Context context5 = this.context;
                            Intrinsics.checkNotNull(context5);
                            fileType = context5.getResources().getString(2131953801);
                        } else if (StringsKt.endsWith(file2.getName(), ".apk", false) || StringsKt.endsWith(file2.getName(), ".Apk", false) || StringsKt.endsWith(file2.getName(), ".APK", false)) {
                            Context context6 = this.context;
                            Intrinsics.checkNotNull(context6);
                            fileType = context6.getResources().getString(2131951739);
                        } else if (StringsKt.endsWith(file2.getName(), ".jpg", false) || StringsKt.endsWith(file2.getName(), ".JPG", false) || StringsKt.endsWith(file2.getName(), ".jpeg", false) || StringsKt.endsWith(file2.getName(), ".JPEG", false) || StringsKt.endsWith(file2.getName(), ".png", false) || StringsKt.endsWith(file2.getName(), ".PNG", false) || StringsKt.endsWith(file2.getName(), ".bmp", false) || StringsKt.endsWith(file2.getName(), ".BMP", false)) {
                            Context context7 = this.context;
                            Intrinsics.checkNotNull(context7);
                            fileType = context7.getResources().getString(2131952632);
                        } else if (StringsKt.endsWith(file2.getName(), ".mkv", false) || StringsKt.endsWith(file2.getName(), ".MKV", false) || StringsKt.endsWith(file2.getName(), ".mp4", false) || StringsKt.endsWith(file2.getName(), ".MP4", false) || StringsKt.endsWith(file2.getName(), ".mov", false) || StringsKt.endsWith(file2.getName(), ".MOV", false) || StringsKt.endsWith(file2.getName(), ".3gp", false) || StringsKt.endsWith(file2.getName(), ".3GP", false)) {
                            Context context8 = this.context;
                            Intrinsics.checkNotNull(context8);
                            fileType = context8.getResources().getString(2131953694);
                        } else if (StringsKt.endsWith(file2.getName(), ".ogg", false) || StringsKt.endsWith(file2.getName(), ".OGG", false) || StringsKt.endsWith(file2.getName(), ".mp3", false) || StringsKt.endsWith(file2.getName(), ".MP3", false) || StringsKt.endsWith(file2.getName(), ".wav", false) || StringsKt.endsWith(file2.getName(), ".WAV", false)) {
                            Context context9 = this.context;
                            Intrinsics.checkNotNull(context9);
                            fileType = context9.getResources().getString(2131951820);
                        } else if (StringsKt.endsWith(file2.getName(), ".db", false)) {
                            Context context10 = this.context;
                            Intrinsics.checkNotNull(context10);
                            fileType = context10.getResources().getString(2131953038);
                        } else {
                            fileType = "";
                        }
                        AppInfo currentSchedule = this.schedule;
                        // abs keeps files with a future modification time from yielding a negative
                        // age. toDays truncates, so a file modified 47 hours ago is 1 day old.
                        long days = Math.abs(TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - file2.lastModified()));
                        // A file counts only if it is younger than the schedule's window and has a
                        // tracked type. The sum goes through double and is truncated back to long.
                        if (days < currentSchedule.days && !fileType.equalsIgnoreCase("")) {
                            this.scannedBytes = (long) (AppUtils.getFolderSize(file2.getAbsoluteFile()) + ((double) this.scannedBytes));
                        }
                    } else {
                        scanFiles(file2);
                    }
                }
            }
        }
    }

    // Lazily injects the dependencies on the first broadcast
    public final void inject(Context context2, Intent intent) {
        if (!this.initialized) {
            synchronized (this.lock) {
                if (!this.initialized) {
                    this.settings = ((SingletonComponentImpl) ((GeneratedComponentManager) context2.getApplicationContext()).generatedComponent()).createPreferencesStore();
                    this.initialized = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context2, Intent intent) {
        // Injection happens before the null check. The context is stored for scanFiles only when
        // it is non-null.
        inject(context2, intent);
        Intrinsics.checkNotNullParameter(intent, "intent");
        Log.d("NewFilesAddedService", "onReceive: ");
        if (context2 == null) {
            return;
        }
        this.context = context2;
        AppPrefs appPrefs = this.settings;
        if (appPrefs != null) {
            SharedPreferences.Editor editor = appPrefs.editor;
            // The flag is cleared on every broadcast, before the schedule is re-read.
            editor.putBoolean("repeating_notification_status", false);
            editor.apply();
        }
        AppPrefs appPrefs2 = this.settings;
        AppInfo w;
        if (appPrefs2 == null) {
            w = AppInfo.OFF;
        } else {
            SharedPreferences sharedPreferences = appPrefs2.prefs;
            // Both flags default to true, and daily wins over weekly, so with nothing stored the
            // schedule is DAILY.
            boolean z = sharedPreferences.getBoolean("new_files_notify", true);
            boolean z2 = sharedPreferences.getBoolean("weekly_new_files_notify", true);
            if (z) {
                w = AppInfo.DAILY;
            } else if (z2) {
                w = AppInfo.WEEKLY;
            } else {
                w = AppInfo.OFF;
            }
        }
        // Stored so that scanFiles uses the same day window as the alarm.
        this.schedule = w;
        long currentTimeMillis = System.currentTimeMillis();
        Long reminderTime;
        if (w == AppInfo.OFF) {
            reminderTime = null;
        } else {
            // The next reminder is schedule.days days ahead at 20:00:00.000 local time
            // (DAY_OF_YEAR, HOUR_OF_DAY, MINUTE, SECOND, MILLISECOND). For example, with 7 days, a
            // broadcast at 09:15 on the 3rd gives 20:00 on the 10th.
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(currentTimeMillis);
            instance.add(6, w.days);
            instance.set(11, 20);
            instance.set(12, 0);
            instance.set(13, 0);
            instance.set(14, 0);
            reminderTime = instance.getTimeInMillis();
        }
        if (reminderTime != null) {
            // The alarm is re-armed on every broadcast, boot included, since alarms do not survive
            // a reboot. With the schedule OFF, neither the alarm nor the task is started.
            AlarmHelper.setReminder(context2, reminderTime, "1", "newFile", false, false);
            // On boot only the alarm is set, and the background task is skipped.
            if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
                return;
            }
            new BackgroundTask(this, 2).execute(new Void[0]);
        }
    }
}
