/*
 * Opens a detail bottom sheet for one AppsModel when a dialog button is clicked. The model is put
 * in a Bundle under ARG_APPS_MODEL, the AppDetailsFragment is shown with the tag
 * AppDetailBottomSheet, and the activity becomes its listener. The mode switch takes the same
 * steps for 0 and for every other value.
 */
package app.callbacks2;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import landatro.device.manager.activity.SuspeciousAppsActivity;
import landatro.device.manager.room.main.tables.AppsModel;
import app.appactions.AppDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AppDetailClickListener implements DialogInterface.OnClickListener {
    /**
     * Read only in onClick; 0 and any other value lead to the same detail sheet.
     */
    public final int mode;
    public final SuspeciousAppsActivity activity;
    public final AppsModel model;

    public AppDetailClickListener(SuspeciousAppsActivity suspeciousAppsActivity, AppsModel appsModel, int mode) {
        this.mode = mode;
        this.activity = suspeciousAppsActivity;
        this.model = appsModel;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        AppsModel model = this.model;
        SuspeciousAppsActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                int defaultState = SuspeciousAppsActivity.DEFAULT_STATE;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // Throws NullPointerException if the activity returns no fragment manager.
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                Bundle bundle = new Bundle();
                // AppsModel must be Parcelable to be stored here, and it is stored under the same
                // key in both branches.
                bundle.putParcelable("ARG_APPS_MODEL", model);

                AppDetailsFragment appDetailsFragment = new AppDetailsFragment();
                appDetailsFragment.setArguments(bundle);
                appDetailsFragment.show(fragmentManager, "AppDetailBottomSheet");
                // show() commits its transaction asynchronously, so setting the listener right
                // after it still happens before the sheet is created.
                appDetailsFragment.setListener(activity);
                return;
            default:
                int defaultState2 = SuspeciousAppsActivity.DEFAULT_STATE;
                FragmentManager fragmentManager2 = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager2, "getSupportFragmentManager(...)");
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("ARG_APPS_MODEL", model);

                AppDetailsFragment appDetailsFragment2 = new AppDetailsFragment();
                appDetailsFragment2.setArguments(bundle2);
                appDetailsFragment2.show(fragmentManager2, "AppDetailBottomSheet");
                appDetailsFragment2.setListener(activity);
                return;
        }
    }
}
