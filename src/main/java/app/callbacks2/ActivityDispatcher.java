/*
 * Runs member injection for one of many activities once that activity's context becomes available.
 * A single listener class serves them all: an integer kind, fixed at construction, picks which
 * concrete activity type the stored target is cast to before injectMembers is called. The Context
 * passed to the callback is not used, and all the work goes through the target held since
 * construction, so the kind and the target's real class must agree.
 */
package app.callbacks2;

import landatro.device.manager.activity.ProminentDisclosureActivity;
import landatro.device.manager.activity.ReferralActivity;
import landatro.device.manager.activity.SelectSchedulesActivity;
import landatro.device.manager.activity.SensorDetailsActivity;
import landatro.device.manager.activity.SideLinedAppsActivity;
import landatro.device.manager.activity.SpecificAccountContactsActivity;
import landatro.device.manager.activity.SpecificCategoryApps;
import landatro.device.manager.activity.Specific_App_Permission;
import landatro.device.manager.activity.SplashActivity2;
import landatro.device.manager.activity.Support_App_Developer_Activity;
import landatro.device.manager.activity.SuspeciousAppsActivity;
import landatro.device.manager.activity.TabHostViewActivity;
import landatro.device.manager.activity.Translation_Help_Activity;
import landatro.device.manager.activity.Translation_Profile_Activity;
import landatro.device.manager.activity.UnusedContactActivity;
import landatro.device.manager.activity.VaultActivity;
import landatro.device.manager.activity.VaultLockedGallery;
import landatro.device.manager.activity.VaultShareFileLock;
import landatro.device.manager.activity.VideoPlayerActivity;
import landatro.device.manager.activity.WebViewActivity;
import landatro.device.manager.activity.WhatsSpecificCategoryActivity;
import landatro.device.manager.activity.WhatsappMediaFilesActivity;
import landatro.device.manager.ui.import_drive_contacts.ImportDriveContactsActivity;

public final class ActivityDispatcher implements androidx.activity.contextaware.OnContextAvailableListener {
    /**
     * Selects the cast in onContextAvailable. Values 0 to 21 each name a specific activity, and
     * every other value, negative ones included, falls through to the drive-contacts import case.
     */
    public final int kind;
    /**
     * The activity to inject. It must be an instance of the class that kind selects, otherwise the
     * cast throws ClassCastException when the callback fires.
     */
    public final BaseActivity target;

    public ActivityDispatcher(int kind, BaseActivity baseActivity) {
        this.kind = kind;
        this.target = baseActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context activity) {
        // Each case casts, injects and returns at once, so exactly one injectMembers call happens
        // per callback. Example: kind 15 casts the target to VaultActivity, and kind 8 casts it to
        // SplashActivity2.
        switch (this.kind) {
            case 0:
                ((ProminentDisclosureActivity) this.target).injectMembers();
                return;
            case 1:
                ((ReferralActivity) this.target).injectMembers();
                return;
            case 2:
                ((SelectSchedulesActivity) this.target).injectMembers();
                return;
            case 3:
                ((SensorDetailsActivity) this.target).injectMembers();
                return;
            case 4:
                ((SideLinedAppsActivity) this.target).injectMembers();
                return;
            case 5:
                ((SpecificAccountContactsActivity) this.target).injectMembers();
                return;
            case 6:
                ((SpecificCategoryApps) this.target).injectMembers();
                return;
            case 7:
                ((Specific_App_Permission) this.target).injectMembers();
                return;
            case 8:
                ((SplashActivity2) this.target).injectMembers();
                return;
            case 9:
                ((Support_App_Developer_Activity) this.target).injectMembers();
                return;
            case 10:
                ((SuspeciousAppsActivity) this.target).injectMembers();
                return;
            case 11:
                ((TabHostViewActivity) this.target).injectMembers();
                return;
            case 12:
                ((Translation_Help_Activity) this.target).injectMembers();
                return;
            case 13:
                ((Translation_Profile_Activity) this.target).injectMembers();
                return;
            case 14:
                ((UnusedContactActivity) this.target).injectMembers();
                return;
            case 15:
                ((VaultActivity) this.target).injectMembers();
                return;
            case 16:
                ((VaultLockedGallery) this.target).injectMembers();
                return;
            case 17:
                ((VaultShareFileLock) this.target).injectMembers();
                return;
            case 18:
                ((VideoPlayerActivity) this.target).injectMembers();
                return;
            case 19:
                ((WebViewActivity) this.target).injectMembers();
                return;
            case 20:
                ((WhatsSpecificCategoryActivity) this.target).injectMembers();
                return;
            case 21:
                ((WhatsappMediaFilesActivity) this.target).injectMembers();
                return;
            // Catch-all for 22 and any value outside 0 to 21. An unexpected kind is never ignored;
            // it reaches this cast, which throws unless the target really is an
            // ImportDriveContactsActivity.
            default:
                ((ImportDriveContactsActivity) this.target).injectMembers();
                return;
        }
    }
}
