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

/** Helpers shared by the older-version screens (sizes, storage figures, logging, small UI tasks). */
public final class AppUtils {
    private static final String TAG = "AppUtils";

    private AppUtils() {}

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logException(Exception e) {
        Log.e(TAG, "exception", e);
    }

    /** Human-readable size, e.g. 1500000 bytes -> "1.50 MB". */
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

    /** Storage size with one decimal, e.g. "12.3 GB"; callers strip the space. */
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
}
