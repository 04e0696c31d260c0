package app.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.appactions.PermissionBottomSheet2;
import app.appactions.PermissionSheetCallback;
import app.core.AppPrefs;
import app.model3.PermissionModel;

import navigation.ActivityNavigator;

/**
 * Answers the permission sheet that LockUtils shows for a fragment or an activity: each row opens
 * the screen that grants it (overlay settings under request 1234, the usage-access disclosure
 * under 55, the app's details for the MIUI permission, marked as asked).
 */
public final class PermissionSheetHandler implements PermissionSheetCallback {
    public final Object host;
    public final AppPrefs prefs;

    public PermissionSheetHandler(Object host, AppPrefs prefs) {
        this.host = host;
        this.prefs = prefs;
    }

    private Activity activity() {
        return host instanceof Fragment ? ((Fragment) host).getActivity() : (Activity) host;
    }

    private void startForResult(Intent intent, int requestCode) {
        if (host instanceof Fragment) {
            ((Fragment) host).startActivityForResult(intent, requestCode);
        } else {
            ((Activity) host).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onGrantClicked(PermissionBottomSheet2 sheet, PermissionModel permissionModel) {
        String permission = permissionModel != null ? permissionModel.permission : null;
        Activity activity = activity();
        if (permission == null || activity == null) {
            return;
        }
        switch (permission) {
            case "android.settings.action.MANAGE_OVERLAY_PERMISSION":
                startForResult(new Intent(permission, Uri.parse("package:" + activity.getPackageName())), 1234);
                break;
            case "android.settings.USAGE_ACCESS_SETTINGS":
                ActivityNavigator.launchForResult(activity, 55);
                break;
            case "PERISSION_MIUI_OPEN_APP":
                prefs.setMiuiAlertPermissionAsked();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSkipClicked(PermissionBottomSheet2 sheet, PermissionModel permissionModel) {
        LockUtils.onSheetHidden(sheet);
    }

    @Override
    public void onAllGranted(PermissionBottomSheet2 sheet) {
        LockUtils.onSheetShown(sheet);
    }
}
