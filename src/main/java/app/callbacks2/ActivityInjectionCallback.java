/*
 * Runs member injection for one of thirty activity classes once the activity's context becomes
 * available. Each instance pairs an integer code with the activity that owns it.
 * onContextAvailable switches on that code, casts the owner to the matching concrete activity
 * class and calls its injectMembers. The code and the owner's real class must agree, because a
 * mismatch only shows up when the callback fires, as a ClassCastException. Codes 0 to 28 map to
 * fixed classes, and every other value falls through to the default branch.
 */
package app.callbacks2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import landatro.device.manager.activity.ContactsImportExportActivity;
import landatro.device.manager.activity.CustomizeDashboardActivity;
import landatro.device.manager.activity.DeviceDetailsActivity;
import landatro.device.manager.activity.DeviceStorageAnalyzerMainActivity;
import landatro.device.manager.activity.DuplicateContactsActivity;
import landatro.device.manager.activity.DuplicateFileActivity;
import landatro.device.manager.activity.DuplicateTypeOptionActivity;
import landatro.device.manager.activity.ExportContactsActivity;
import landatro.device.manager.activity.ExtractVcfActivity;
import landatro.device.manager.activity.FacebookMediaFilesActivity;
import landatro.device.manager.activity.FileLogsActivity;
import landatro.device.manager.activity.FileLogsOptimizedActivity;
import landatro.device.manager.activity.FileManagerActivity;
import landatro.device.manager.activity.Frequent_Ask_Question_Activity;
import landatro.device.manager.activity.GalleryActivity;
import landatro.device.manager.activity.HideAppsMainActivity;
import landatro.device.manager.activity.ImageViewerActivity;
import landatro.device.manager.activity.InformativeActivity;
import landatro.device.manager.activity.LockAppActivity;
import landatro.device.manager.activity.LockedAppListActivity;
import landatro.device.manager.activity.MainActivity;
import landatro.device.manager.activity.MaliciousAppsActivity;
import landatro.device.manager.activity.MyDeviceActivity;
import landatro.device.manager.activity.NewFilesActivity;
import landatro.device.manager.activity.NotificationActivity;
import landatro.device.manager.activity.Option_Activity;
import landatro.device.manager.activity.PermissionSecurityActivity;
import landatro.device.manager.activity.PrivacyActivity;
import landatro.device.manager.activity.PrivateCameraActivity;
import landatro.device.manager.activity.PrivateNotificationActivity;

/**
 * Both the code and the owner are final and set at construction, so each activity needs its own
 * instance.
 */
public final class ActivityInjectionCallback implements OnContextAvailableListener {
    /**
     * Selects the branch in onContextAvailable. The codes follow the alphabetical order of the
     * activity class names, so code 0 is ContactsImportExportActivity and code 28 is
     * PrivateCameraActivity.
     */
    public final int kind;
    /**
     * The activity that receives injection, held as BaseActivity and narrowed to its concrete
     * class only inside the switch.
     */
    public final BaseActivity owner;

    public ActivityInjectionCallback(int kind, BaseActivity baseActivity) {
        this.kind = kind;
        this.owner = baseActivity;
    }

    /**
     * The Context argument is not used, because the callback relies only on the stored owner. Each
     * branch returns right after its single injectMembers call.
     */
    @Override
    public final void onContextAvailable(Context context) {
        // Example: a callback built with code 14 and a GalleryActivity owner reaches the
        // GalleryActivity branch. The same code with a MainActivity owner throws
        // ClassCastException on the cast.
        switch (this.kind) {
            case 0:
                ((ContactsImportExportActivity) owner).injectMembers();
                return;
            case 1:
                ((CustomizeDashboardActivity) owner).injectMembers();
                return;
            case 2:
                ((DeviceDetailsActivity) owner).injectMembers();
                return;
            case 3:
                ((DeviceStorageAnalyzerMainActivity) owner).injectMembers();
                return;
            case 4:
                ((DuplicateContactsActivity) owner).injectMembers();
                return;
            case 5:
                ((DuplicateFileActivity) owner).injectMembers();
                return;
            case 6:
                ((DuplicateTypeOptionActivity) owner).injectMembers();
                return;
            case 7:
                ((ExportContactsActivity) owner).injectMembers();
                return;
            case 8:
                ((ExtractVcfActivity) owner).injectMembers();
                return;
            case 9:
                ((FacebookMediaFilesActivity) owner).injectMembers();
                return;
            case 10:
                ((FileLogsActivity) owner).injectMembers();
                return;
            case 11:
                ((FileLogsOptimizedActivity) owner).injectMembers();
                return;
            case 12:
                ((FileManagerActivity) owner).injectMembers();
                return;
            case 13:
                ((Frequent_Ask_Question_Activity) owner).injectMembers();
                return;
            case 14:
                ((GalleryActivity) owner).injectMembers();
                return;
            case 15:
                ((HideAppsMainActivity) owner).injectMembers();
                return;
            case 16:
                ((ImageViewerActivity) owner).injectMembers();
                return;
            case 17:
                ((InformativeActivity) owner).injectMembers();
                return;
            case 18:
                ((LockAppActivity) owner).injectMembers();
                return;
            case 19:
                ((LockedAppListActivity) owner).injectMembers();
                return;
            case 20:
                ((MainActivity) owner).injectMembers();
                return;
            case 21:
                ((MaliciousAppsActivity) owner).injectMembers();
                return;
            case 22:
                ((MyDeviceActivity) owner).injectMembers();
                return;
            case 23:
                ((NewFilesActivity) owner).injectMembers();
                return;
            case 24:
                ((NotificationActivity) owner).injectMembers();
                return;
            case 25:
                ((Option_Activity) owner).injectMembers();
                return;
            case 26:
                ((PermissionSecurityActivity) owner).injectMembers();
                return;
            case 27:
                ((PrivacyActivity) owner).injectMembers();
                return;
            case 28:
                ((PrivateCameraActivity) owner).injectMembers();
                return;
            // Catches code 29 and any value outside 0 to 28, including negatives. A wrong code
            // therefore lands here and fails on the PrivateNotificationActivity cast unless the
            // owner is one.
            default:
                ((PrivateNotificationActivity) owner).injectMembers();
                return;
        }
    }
}
