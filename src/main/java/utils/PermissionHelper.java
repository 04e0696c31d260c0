package utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import constants.Constants;

/** Checks and requests the runtime permissions of the older-version screens. */
public class PermissionHelper {
    private final Context context;
    private final Activity activity;

    public PermissionHelper(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when reading and writing storage are both granted; otherwise asks for the missing ones
     * (the answer arrives in onRequestPermissionsResult under Constants.PERMISSION_REQUEST_CODE).
     */
    public boolean checkAndRequestPermissions() {
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        java.util.ArrayList<String> missing = new java.util.ArrayList<>();
        for (String permission : storage) {
            if (!isPermissionGranted(context, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), Constants.PERMISSION_REQUEST_CODE);
        return false;
    }
    public boolean isGranted(Context context, String permission) {
        return isPermissionGranted(context, permission);
    }

    public boolean hasPermission(Context context, String permission) {
        return isPermissionGranted(context, permission);
    }

    /** True when the permission is granted; otherwise asks for it under requestCode. */
    public boolean checkAndRequestPermission(String permission, int requestCode) {
        if (isPermissionGranted(context, permission)) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }

    public boolean checkPermission(String permission, int requestCode) {
        return checkAndRequestPermission(permission, requestCode);
    }

    /** Storage: true when granted, else asks (see checkAndRequestPermissions). */
    public boolean requestPermission() {
        return checkAndRequestPermissions();
    }

    public boolean checkStoragePermission() {
        return checkAndRequestPermissions();
    }
}
