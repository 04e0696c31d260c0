package app.util5;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.files.FileItem;
import app.util3.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/** File helpers of the file browser: opening, naming and sharing one entry. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Opens the entry in the app the system picks for its type; a toast says so when none can. */
    public static void openFile(FileItem item, Activity activity) {
        try {
            AppUtils.openFile(activity, item.file);
        } catch (IOException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /** Whether the file's name ends in .zip (case ignored). */
    public static boolean isZipFile(File file) {
        return file.getName().toLowerCase(Locale.ROOT).endsWith(".zip");
    }

    /** The file's name without its last extension ("photos.zip" gives "photos"). */
    public static String getFileNameWithoutExtension(Context context, File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public static File childFile(File directory, String name) {
        return new File(directory, name);
    }

    /** A content Uri other apps may read, through the app's file provider. */
    public static Uri getFileUri(Context context, File file) {
        return FileProvider.getUriForFile(context, "landatro.device.manager.com.vansuita.pickimage.provider", file);
    }
}
