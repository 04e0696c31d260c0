package com.bumptech.glide;

import app.spy.SpyFinding;

import landatro.device.manager.security.spy.AppCategory;
import landatro.device.manager.security.spy.DeviceTier;
import landatro.device.manager.security.spy.SpyFindingSummary;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import landatro.device.manager.room.main.tables.AppsModel;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import java.util.List;

/**
 * Static helpers of the app that the build placed under this package name (not a Glide type).
 */
public final class AppHelpers {

    /**
     * Counts the findings by kind. Only findings whose tier is in the alerting range count;
     * monitoring counts those with an active monitoring signal, testThreats those carrying
     * TEST_THREAT, and playProtectOnly the HIGH ones flagged by Play Protect or the malware
     * catalogue without a test threat (a harmful app rather than spyware).
     */
    public static SpyFindingSummary summarizeFindings(List list) {
        int alerting = 0;
        int monitoring = 0;
        int testThreats = 0;
        int playProtectOnly = 0;
        for (Object element : list) {
            SpyFinding finding = (SpyFinding) element;
            DeviceTier tier;
            try {
                tier = DeviceTier.valueOf(finding.tier);
            } catch (IllegalArgumentException e) {
                tier = DeviceTier.CLEAN;
            }
            if (!CommonHelpers.isAlertingTier(tier)) {
                continue;
            }
            alerting++;
            List signals = MiscHelpers.parseCategories(finding.signals);
            if (signals.contains(AppCategory.MONITORING_ACTIVE)) {
                monitoring++;
            }
            if (signals.contains(AppCategory.TEST_THREAT)) {
                testThreats++;
            } else if (tier == DeviceTier.HIGH
                    && (signals.contains(AppCategory.PLAY_PROTECT) || signals.contains(AppCategory.KNOWN_MALWARE))) {
                playProtectOnly++;
            }
        }
        return new SpyFindingSummary(alerting, monitoring, testThreats, playProtectOnly);
    }

    /**
     * Fills a dropdown field with the given entries (their toString() is the row text, e.g. a
     * TitledEntry's title), one simple row each.
     */
    public static void setDropdownEntries(AutoCompleteTextView view, List list) {
        view.setAdapter(new ArrayAdapter(view.getContext(), android.R.layout.simple_list_item_1, list));
    }

    /**
     * The installed app's launcher icon drawn into a bitmap (the app-details sheet's header), or
     * null when the package is not installed (the callers take null as no icon).
     */
    public static Bitmap getAppIconBitmap(Context context, String packageName) {
        Drawable icon;
        try {
            icon = context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        int width = Math.max(1, icon.getIntrinsicWidth());
        int height = Math.max(1, icon.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, width, height);
        icon.draw(canvas);
        return bitmap;
    }

    /** Whether the package is installed (common.AppUtils.isAppInstalled under the name callers use). */
    public static boolean isAppInstalled(Context context, String packageName) {
        return common.AppUtils.isAppInstalled(context, packageName);
    }

    /** How many rows the connection's last statement changed (Room's getTotalChangedRows). */
    public static int getTotalChangedRows(androidx.sqlite.SQLiteConnection connection) {
        return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    /**
     * Hands an error that no one handled to the context's exception handler (or the thread's).
     */
    public static void handleCoroutineException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /**
     * Shares the copied APK files with the app the user picked from the "more options" list:
     * one SEND_MULTIPLE to that package, with the files as content URIs of the app's file
     * provider. The result comes back under request code 12, like the other share targets.
     */
    public static void shareApkFiles(Context context, android.app.Activity activity, String packageName, java.util.ArrayList<java.io.File> files, java.util.ArrayList<?> apps) {
        java.util.ArrayList<android.net.Uri> uris = new java.util.ArrayList<>();
        for (java.io.File file : files) {
            uris.add(androidx.core.content.FileProvider.getUriForFile(activity, "landatro.device.manager.com.vansuita.pickimage.provider", file));
        }
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
        intent.setType("*/*");
        intent.setPackage(packageName);
        intent.putParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM, uris);
        intent.putExtra("android.intent.extra.RETURN_RESULT", true);
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, 12);
    }

    /**
     * The installed app's model (name, flags), as the usage readers name apps; null when the
     * package is not installed.
     */
    public static AppsModel getAppModel(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            AppsModel appsModel = new AppsModel(context, packageManager, applicationInfo);
            appsModel.setSystemApp((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
            return appsModel;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Fills the app's sizes from the storage stats (AppUtils.loadStorageStats); a null package name
     * means the app's own.
     */
    public static void loadAppSizes(Context context, landatro.device.manager.room.main.tables.AppsModel model, PackageManager pm, String packageName) {
        app.util3.AppUtils.loadStorageStats(context, model, pm, packageName != null ? packageName : model.getPackageName());
    }

    /**
     * Lists the apps that can act on the file (its Uri with its MIME type) and starts the one
     * picked with that Uri. Apps whose activity is not open to others are left out. Nothing is
     * shown when the file's type is unknown.
     */
    public static void showOpenWithChooser(app.files.FileItem item, Context context) {
        if (item.mimeType == null) {
            return;
        }
        android.net.Uri uri = android.net.Uri.fromFile(item.file);
        android.content.Intent intent = new android.content.Intent(null, uri);
        intent.setDataAndType(uri, item.mimeType);
        PackageManager packageManager = context.getPackageManager();
        List<android.content.pm.ResolveInfo> found = packageManager.queryIntentActivityOptions(new android.content.ComponentName(context, context.getClass()), null, intent, 0);
        java.util.ArrayList<android.content.pm.ResolveInfo> handlers = new java.util.ArrayList<>();
        java.util.ArrayList<CharSequence> labels = new java.util.ArrayList<>();
        if (found != null) {
            for (android.content.pm.ResolveInfo info : found) {
                if (info.activityInfo.exported || context.getPackageName().equals(info.activityInfo.packageName)) {
                    handlers.add(info);
                    labels.add(info.loadLabel(packageManager));
                }
            }
        }
        new android.app.AlertDialog.Builder(context).setTitle(item.file.getName()).setIcon(item.icon)
                .setItems(labels.toArray(new CharSequence[0]), (dialog, which) -> {
                    android.content.pm.ActivityInfo activity = handlers.get(which).activityInfo;
                    context.startActivity(new android.content.Intent(intent).setComponent(new android.content.ComponentName(activity.packageName, activity.name)));
                }).create().show();
    }
}
