/*
 * Click handler for two actions on AppListFragment4, picked by kind: kind 0 opens the system
 * settings page of the statically stored selected package, and any other kind marks an overlay
 * prompt as pending and opens the system overlay-permission screen for this app.
 */
package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util3.AppUtils;

public final class OverlayPermissionClickListener implements View.OnClickListener {

    public final int kind;
    public final AppListFragment4 fragment;

    public OverlayPermissionClickListener(AppListFragment4 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppListFragment4 owner = fragment;
        switch (kind) {
            case 0:
                Context ctx = owner.getContext();
                FragmentActivity act = owner.getActivity();
                String pkg = AppListFragment4.selectedPackage;
                AppUtils.openAppSettings(act, pkg);
                break;
            default:
                owner.needsOverlayPrompt = true;
                // The Uri takes the form package: followed by this app's package name, so the
                // settings screen opens for this app; the result comes back under request code 19.
                StringBuilder sb = new StringBuilder();
                sb.append("package:");
                sb.append(owner.requireContext().getPackageName());
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(sb.toString()));
                owner.startActivityForResult(intent, 19);
                break;
        }
    }
}
