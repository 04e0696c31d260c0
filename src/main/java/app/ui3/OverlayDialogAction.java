package app.ui3;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import app.util3.AppUtils;

/**
 * The two buttons of AppListFragment4's overlay explanation dialog, as AppListFragment's
 * OptionClickListener 9 and 10 do for that list: kind 0 (Settings) goes to the selected app's
 * settings page; kind 1 opens the system page that grants "display over other apps" with request
 * code 19, whose result makes the fragment check the permission again.
 */
public final class OverlayDialogAction implements View.OnClickListener {

    public final AppListFragment4 fragment;
    public final int kind;

    public OverlayDialogAction(AppListFragment4 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 1:
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + fragment.requireContext().getPackageName()));
                fragment.startActivityForResult(intent, 19);
                return;
            default:
                AppUtils.openAppSettings(fragment.getActivity(), AppListFragment4.selectedPackage);
                return;
        }
    }
}
