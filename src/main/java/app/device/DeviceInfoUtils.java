package app.device;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Device facts shared by the device-info screens: the Android version's code name and the space of
 * the internal and external storage.
 */
public final class DeviceInfoUtils {
    private DeviceInfoUtils() {
    }

    /**
     * The name of the Build.VERSION_CODES constant that equals the running SDK level ("M", "N",
     * "TIRAMISU", ...); the first such name when several share a level, "" when none does.
     */
    public static String getAndroidVersionName() {
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            try {
                if (field.getType() == int.class && field.getInt(null) == Build.VERSION.SDK_INT) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Internal storage (the data partition): index 0 the available bytes, index 1 the total.
     */
    public static ArrayList<Long> getInternalStorageInfo() {
        return spaceOf(Environment.getDataDirectory());
    }

    /**
     * External (shared) storage: index 0 the available bytes, index 1 the total. Empty when the
     * storage is not mounted.
     */
    public static ArrayList<Long> getFreeAndTotalSpace(Context context) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return new ArrayList<>();
        }
        return spaceOf(Environment.getExternalStorageDirectory());
    }

    private static ArrayList<Long> spaceOf(File path) {
        ArrayList<Long> sizes = new ArrayList<>();
        StatFs statFs = new StatFs(path.getPath());
        sizes.add(statFs.getAvailableBytes());
        sizes.add(statFs.getTotalBytes());
        return sizes;
    }
}
