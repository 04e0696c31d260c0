/*
 * Answers whether the app may read and write shared storage, using the check that fits the
 * platform version it runs on; the stored activity plays no part in that check.
 */
package app.filemanager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import app.auth.LockUtils;

public final class StoragePermissionHelper extends Activity {
    public final Context context;
    public final Activity activity;

    public StoragePermissionHelper(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public final boolean hasStoragePermission() {
        // Without a context no check can be made, so the answer is false.
        if (context == null) return false;

        // From Android 11 on, full file access replaces the legacy storage permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            // Both legacy permissions are handed to LockUtils.hasAllPermissions for the check.
            return LockUtils.hasAllPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }
}
