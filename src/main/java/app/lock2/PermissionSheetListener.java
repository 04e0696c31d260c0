/*
 * Handles callbacks from the permission bottom sheet. The all-granted and skip callbacks only hand
 * the sheet to LockUtils. A grant click switches on the clicked permission string to open a
 * settings screen, start a runtime camera request or launch an activity for result. A null model,
 * a null permission or an unlisted string does nothing.
 */
package app.lock2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import landatro.device.manager.activity.ProminentDisclosureActivity;

import app.appactions.PermissionBottomSheet2;
import app.appactions.PermissionSheetCallback;
import app.auth.LockUtils;
import app.model3.PermissionModel;
import app.ui3.PermissionCallback;

import com.karumi.dexter.Dexter;

import navigation.ActivityNavigator;

import textutil.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionSheetListener implements PermissionSheetCallback {
    /**
     * Supplies the activity, context, service starter and request code used by every grant branch.
     */
    public final PermissionFragment fragment;

    public PermissionSheetListener(PermissionFragment permissionFragment) {
        this.fragment = permissionFragment;
    }

    @Override
    public final void onAllGranted(PermissionBottomSheet2 permissionBottomSheet2) {
        // The sheet is passed straight through; nothing here inspects which permissions were
        // granted.
        LockUtils.onSheetShown(permissionBottomSheet2);
    }

    // Opens the screen or request that grants the clicked permission.
    @Override
    public final void onGrantClicked(PermissionBottomSheet2 bottomSheet, PermissionModel permissionModel) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        String str =
                permissionModel != null
                        ? permissionModel.permission
                        : null;
        if (str != null) {
            // This is a Java string switch: the hash picks a case and equals confirms it, so a
            // different string with the same hash still breaks out without acting.
            int hashCode = str.hashCode();
            PermissionFragment permissionFragment = fragment;
            switch (hashCode) {
                case -1471926860:
                    if (!str.equals("android.settings.USAGE_ACCESS_SETTINGS")) {
                        break;
                    } else {
                        FragmentActivity activity = permissionFragment.getActivity();
                        // If the fragment is detached and has no activity, nothing opens.
                        if (activity != null) {
                            int companionMarker = ProminentDisclosureActivity.companionMarker;
                            ActivityNavigator.launchForResult(activity, 55);
                        }
                    }
                    break;
                case -573444136:
                    if (!str.equals("PERISSION_MIUI_OPEN_APP")) {
                        break;
                    } else {
                        // The service is stopped before leaving for the app details screen and is
                        // not restarted in this method.
                        permissionFragment.getServiceStarter().stop();
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // The package in this URI is a fixed literal and is not read from the
                        // context.
                        intent.setData(Uri.fromParts("package", "com.example.phonetools", null));
                        permissionFragment.startActivity(intent);
                    }
                    break;
                case 463403621:
                    if (!str.equals("android.permission.CAMERA")) {
                        break;
                    } else {
                        // Dexter shows the system request, and the outcome goes to a
                        // PermissionCallback bound to the fragment.
                        Dexter.withContext(permissionFragment.getContext())
                                .withPermission("android.permission.CAMERA")
                                .withListener(
                                        new PermissionCallback(permissionFragment, 1))
                                .check();
                    }
                    break;
                case 604372044:
                    if (!str.equals("android.settings.action.MANAGE_OVERLAY_PERMISSION")) {
                        break;
                    } else {
                        Context context = permissionFragment.getContext();
                        // When the fragment has no context, the package argument passed to uriFrom
                        // is null.
                        permissionFragment.startActivityForResult(
                                new Intent(
                                        "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                        StringHelpers.uriFrom(
                                                "package:",
                                                context != null ? context.getPackageName() : null)),
                                permissionFragment.getRequestCodeSettings());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onSkipClicked(PermissionBottomSheet2 permissionBottomSheet2, PermissionModel permissionModel) {
        // Like onAllGranted, this only delegates; the clicked model is ignored.
        LockUtils.onSheetHidden(permissionBottomSheet2);
    }
}
