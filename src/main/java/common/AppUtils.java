package common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

/** Helpers shared by the older-version screens (sizes, storage figures, logging, small UI tasks); CommonUtils is its other name. */
public class AppUtils {
    private static final String TAG = "AppUtils";

    protected AppUtils() {}

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logException(Exception e) {
        Log.e(TAG, "exception", e);
    }

    /** Human-readable size in 1024 steps, e.g. 1048576 bytes -> "1.00 MB". */
    public static String formatSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = (int) (Math.log10(size) / Math.log10(1024));
        if (unit >= units.length) {
            unit = units.length - 1;
        }
        return String.format(java.util.Locale.US, "%.2f %s", size / Math.pow(1024, unit), units[unit]);
    }

    /** Storage size with one decimal in 1024 steps, e.g. "12.3 GB"; callers strip the space. */
    public static String formatStorageSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = (int) (Math.log10(size) / Math.log10(1024));
        if (unit >= units.length) {
            unit = units.length - 1;
        }
        return String.format(java.util.Locale.US, "%.1f %s", size / Math.pow(1024, unit), units[unit]);
    }

    /** Root of the first removable volume, or "" when there is none. */
    public static String getExternalStoragePath() {
        File primary = Environment.getExternalStorageDirectory();
        File storage = new File("/storage");
        File[] volumes = storage.listFiles();
        if (volumes != null) {
            for (File volume : volumes) {
                if (volume.isDirectory() && volume.canRead() && !volume.getName().equals("self")
                        && !volume.getName().equals("emulated") && !volume.equals(primary)) {
                    return volume.getAbsolutePath();
                }
            }
        }
        return "";
    }

    /** Index 0: free bytes, index 1: total bytes of the primary storage. */
    public static ArrayList<Long> getInternalStorageStats(Context context) {
        return statsOf(Environment.getExternalStorageDirectory().getPath());
    }

    /** Index 0: free bytes, index 1: total bytes of the removable volume; empty without one. */
    public static ArrayList<Long> getExternalStorageStats() {
        String path = getExternalStoragePath();
        if (path.isEmpty()) {
            return new ArrayList<>();
        }
        return statsOf(path);
    }

    private static ArrayList<Long> statsOf(String path) {
        ArrayList<Long> stats = new ArrayList<>();
        try {
            StatFs statFs = new StatFs(path);
            stats.add(statFs.getAvailableBytes());
            stats.add(statFs.getTotalBytes());
        } catch (IllegalArgumentException e) {
            logException(e);
        }
        return stats;
    }

    public static void setProgressWithPercent(int percent, ProgressBar progressBar, TextView percentText) {
        progressBar.setProgress(percent);
        percentText.setText(percent + "%");
    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows the tip text in a popup under the anchor; a tap outside closes it. */
    public static void showTooltip(Context context, PopupWindow popupWindow, String text, View anchor) {
        TextView tipText = new TextView(context);
        tipText.setText(text);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        tipText.setPadding(padding, padding, padding, padding);
        tipText.setBackgroundColor(0xFF424242);
        tipText.setTextColor(0xFFFFFFFF);
        PopupWindow tip = popupWindow != null ? popupWindow : new PopupWindow(context);
        tip.setContentView(tipText);
        tip.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        tip.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        tip.setOutsideTouchable(true);
        tip.setFocusable(true);
        tip.showAsDropDown(anchor);
    }

    /** Fades the view in and gives it the visibility. */
    public static void showView(Activity activity, View view, int visibility) {
        view.setAlpha(0f);
        view.setVisibility(visibility);
        view.animate().alpha(1f).setDuration(300).start();
    }

    /** Gives the view the visibility (INVISIBLE or GONE). */
    public static void hideView(Activity activity, View view, int visibility) {
        view.animate().cancel();
        view.setVisibility(visibility);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    /** Logs which screen is showing. */
    public static void logScreen(Activity activity) {
        Log.i(TAG, "screen " + activity.getClass().getSimpleName());
    }

    public static void showTipPopup(Context context, PopupWindow popupWindow, String text, View anchor) {
        showTooltip(context, popupWindow, text, anchor);
    }

    public static void showSnackbar(Context context, String message, View view) {
        com.google.android.material.snackbar.Snackbar.make(view, message,
                com.google.android.material.snackbar.Snackbar.LENGTH_SHORT).show();
    }

    private static android.app.ProgressDialog progressDialog;

    /** Shows one indeterminate, non-cancelable progress dialog (replacing any shown before). */
    public static void showProgress(Context context) {
        dismissProgress();
        progressDialog = new android.app.ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                logException(e);
            }
        }
        progressDialog = null;
    }

    public static void hideProgress() {
        dismissProgress();
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = new View(activity);
        }
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static boolean isNetworkAvailable(Context context) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        android.net.NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return capabilities != null
                && capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** ANDROID_ID of the device. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Epoch milliseconds in the given pattern, e.g. "MMMM dd, yyyy". */
    public static String formatDate(long millis, String pattern) {
        return new java.text.SimpleDateFormat(pattern, java.util.Locale.US).format(new java.util.Date(millis));
    }

    /** Parses the date in the given pattern to epoch milliseconds; 0 when it can't be read. */
    public static long parseDate(String pattern, String date) {
        try {
            return new java.text.SimpleDateFormat(pattern, java.util.Locale.US).parse(date).getTime();
        } catch (java.text.ParseException | NullPointerException e) {
            logException(e);
            return 0;
        }
    }

    /** True when first lies before second, both read in the given pattern. */
    public static boolean isDateBefore(String first, String second, String pattern) {
        long firstMillis = parseDate(pattern, first);
        long secondMillis = parseDate(pattern, second);
        return firstMillis != 0 && secondMillis != 0 && firstMillis < secondMillis;
    }

    /** The parts of text around each separator, as String.split gives them ("package:a" -> "", "a"). */
    public static java.util.List<String> splitString(String text, String separator) {
        if (text == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(java.util.Arrays.asList(text.split(java.util.regex.Pattern.quote(separator))));
    }

    /** Whole days from the time to now, e.g. a call of 36 hours ago gives 1. */
    public static long getDaysAgo(long millis) {
        return java.util.concurrent.TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - millis);
    }

    public static long getDaysSince(long millis) {
        return getDaysAgo(millis);
    }

    /** Seconds as "1h 2m 3s", "2m 3s" or "3s". */
    public static String formatDuration(long seconds) {
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long rest = seconds % 60;
        if (hours > 0) {
            return hours + "h " + minutes + "m " + rest + "s";
        }
        if (minutes > 0) {
            return minutes + "m " + rest + "s";
        }
        return rest + "s";
    }

    /** Size of the file in bytes (0 when it does not exist). */
    public static Long getFileSize(String path) {
        return new File(path).length();
    }

    /** The whole text of the file, or "" when it can't be read. */
    public static String readFile(File file) {
        try {
            return new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException | NullPointerException e) {
            logException(e);
            return "";
        }
    }

    /** Writes the text to the file, replacing what it held; false when it can't be written. */
    public static boolean writeFile(File file, String text) {
        try {
            java.nio.file.Files.write(file.toPath(), text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return true;
        } catch (java.io.IOException e) {
            logException(e);
            return false;
        }
    }

    /** The running application; these helpers are called without a context. */
    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            logException(e);
            return null;
        }
    }

    /** The app's preferences file (the one app.core.AppPrefs reads). */
    private static final String PREFS_NAME = "safeuninstaller";

    /** Saves the text under the key in the app's preferences. */
    public static void saveString(String key, String value) {
        Context context = applicationContext();
        if (context != null) {
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
        }
    }

    /** The helpers for callers that reach them through an instance. */
    public static final AppUtils instance = new AppUtils();

    /** Whether the user keeps the uninstall history (the privacy screen's "uninstall_history_backup"). */
    public boolean isAppHistoryEnabled() {
        Context context = applicationContext();
        return context != null && context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean("uninstall_history_backup", false);
    }

    /** The app's primary colour, used to tint the older-version screens. */
    public static int getThemeColor() {
        Context context = applicationContext();
        return context == null ? 0xFF3F51B5 : context.getResources().getColor(landatro.device.manager.R.color.colorPrimary);
    }

    /**
     * Uploads the backup file as fileName + ".calllog" into the Drive folder whose id prefsHelper
     * holds. Does nothing (and logs why) unless driveBackup is set, the client is connected and a
     * folder is stored; the outcome is logged.
     */
    public static void uploadToDrive(Context context, final com.google.android.gms.common.api.GoogleApiClient client,
                                     final String fileName, final File file, boolean driveBackup, utils.PrefsHelper prefsHelper) {
        if (!driveBackup || client == null || !client.isConnected() || prefsHelper.getStoredFolderId().isEmpty()) {
            Log.w(TAG, "Drive upload skipped: no connected client or no backup folder");
            return;
        }
        final com.google.android.gms.drive.DriveFolder folder = com.google.android.gms.drive.Drive.DriveApi.getFolder(
                client, com.google.android.gms.drive.DriveId.decodeFromString(prefsHelper.getStoredFolderId()));
        com.google.android.gms.drive.Drive.DriveApi.newDriveContents(client).setResultCallback(
                new com.google.android.gms.common.api.ResultCallback<com.google.android.gms.drive.DriveApi.DriveContentsResult>() {
                    @Override
                    public void onResult(com.google.android.gms.drive.DriveApi.DriveContentsResult result) {
                        if (!result.getStatus().isSuccess()) {
                            Log.w(TAG, "Drive upload failed: " + result.getStatus());
                            return;
                        }
                        try (java.io.OutputStream out = result.getDriveContents().getOutputStream()) {
                            java.nio.file.Files.copy(file.toPath(), out);
                        } catch (java.io.IOException e) {
                            logException(e);
                            return;
                        }
                        com.google.android.gms.drive.MetadataChangeSet changeSet = new com.google.android.gms.drive.MetadataChangeSet.Builder()
                                .setTitle(fileName + ".calllog").setMimeType("application/json").build();
                        folder.createFile(client, changeSet, result.getDriveContents()).setResultCallback(
                                new com.google.android.gms.common.api.ResultCallback<com.google.android.gms.drive.DriveFolder.DriveFileResult>() {
                                    @Override
                                    public void onResult(com.google.android.gms.drive.DriveFolder.DriveFileResult fileResult) {
                                        Log.i(TAG, "Drive upload of " + fileName + ": " + fileResult.getStatus());
                                    }
                                });
                    }
                });
    }
}
