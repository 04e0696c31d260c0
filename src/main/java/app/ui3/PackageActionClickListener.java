/*
 * Click handler that takes the package name of the app at the stored position in AppsFragment.apps
 * and opens that package's settings through AppUtils.openAppSettingsFromContext. It then shows a
 * HUD message, and uninstallMode only changes which string resource that message uses.
 */
package app.ui3;

import android.view.View;

import app.dialog3.DialogUtils;
import app.util3.AppUtils;

import landatro.device.manager.R;
import landatro.device.manager.room.main.tables.AppsModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PackageActionClickListener implements View.OnClickListener {

    public final boolean uninstallMode;
    public final ViewComponentManager.FragmentContextWrapper activity;
    public final AppsFragment fragment;
    public final Integer position;

    /**
     * Position may be null here; that is only checked when the view is clicked.
     */
    public PackageActionClickListener(boolean uninstallMode, ViewComponentManager.FragmentContextWrapper activity, AppsFragment fragment, Integer position) {
        this.uninstallMode = uninstallMode;
        this.activity = activity;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ViewComponentManager.FragmentContextWrapper activity = this.activity;
        boolean isUninstall = this.uninstallMode;
        AppsFragment appsFragment = this.fragment;
        Integer position = this.position;
        if (isUninstall) {
            ArrayList imageList = AppUtils.imageList;
            ArrayList<AppsModel> apps = appsFragment.apps;
            // A null position throws at this check, and an out-of-range index throws from
            // ArrayList.get before any screen opens.
            Intrinsics.checkNotNull(position);
            String str = apps.get(position.intValue()).getPackageName();
            // A null package name throws here, so no settings screen or message appears.
            Intrinsics.checkNotNull(str);
            AppUtils.openAppSettingsFromContext(activity, str);
            DialogUtils.showHudMessage(activity, appsFragment.getString(R.string.uninstalling_application));
            return;
        }
        ArrayList imageList2 = AppUtils.imageList;
        ArrayList<AppsModel> apps2 = appsFragment.apps;
        Intrinsics.checkNotNull(position);
        String str2 = apps2.get(position.intValue()).getPackageName();
        Intrinsics.checkNotNull(str2);
        AppUtils.openAppSettingsFromContext(activity, str2);
        DialogUtils.showHudMessage(activity, appsFragment.getString(R.string.opening_application_settings));
    }
}
