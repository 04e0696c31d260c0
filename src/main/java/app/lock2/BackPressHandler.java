/*
 * Lets many activities share one context-available listener class. The constructor fixes a variant
 * number and an activity. When the context becomes available, the variant decides which activity
 * type the stored activity is cast to before its injectMembers is called. The activity must really
 * be of the type its variant names, or the cast throws ClassCastException. Variant 27 calls
 * injectMembers on the base type without any cast, and every number outside 0 to 28 falls through
 * to the last type.
 */
package app.lock2;

import androidx.activity.ComponentActivity;

import app.callbacks2.BaseActivity;

import landatro.device.manager.activity.AccountSelectionActivity;
import landatro.device.manager.activity.AdminPrivialageAppsActivity;
import landatro.device.manager.activity.AdvanceLockActivity;
import landatro.device.manager.activity.AppAdsActivity;
import landatro.device.manager.activity.AppCategoryActivity;
import landatro.device.manager.activity.AppPermissionActivity;
import landatro.device.manager.activity.AppSpecificCategoryActivity;
import landatro.device.manager.activity.AppStatsActivity;
import landatro.device.manager.activity.ApplicationFolderActivity;
import landatro.device.manager.activity.ApplicationSubFolderActivity;
import landatro.device.manager.activity.ContactListActivity;
import landatro.device.manager.activity.ContactManagementActivity;
import landatro.device.manager.passmanager.AddPasswordActivity;
import landatro.device.manager.passmanager.BasePasswordActivity;
import landatro.device.manager.passmanager.PasswordSettingsActivity;
import landatro.device.manager.passmanager.PasswordsActivity;
import landatro.device.manager.ui.app_lock.AppLockActivity;
import landatro.device.manager.ui.app_lock.EditLockGroupActivity;
import landatro.device.manager.ui.backup_apps.BackupAppsActivity;
import landatro.device.manager.ui.bluetooth.BluetoothActivity;
import landatro.device.manager.ui.ear_proximity.EarProximityActivity;
import landatro.device.manager.ui.ear_speaker.EarSpeakerActivity;
import landatro.device.manager.ui.fingerprint.FingerPrintActivity;
import landatro.device.manager.ui.flashlight_test.FlashlightTestActivity;
import landatro.device.manager.ui.focus_mode.AppsGroupActivity;
import landatro.device.manager.ui.focus_mode.CreateFocusModeScheduleActivity;
import landatro.device.manager.ui.focus_mode.FocusDialogActivity;
import landatro.device.manager.ui.focus_mode.FocusModeActivity;
import landatro.device.manager.ui.hardware.HardwareTestActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class BackPressHandler implements OnContextAvailableListener {
    /**
     * Selects the cast in onContextAvailable; each value from 0 to 28 has its own case, and
     * anything else goes to the default.
     */
    public final int variant;
    /**
     * Held as the base type and cast according to the variant, so its runtime type must agree with
     * the variant.
     */
    public final BaseActivity activity;

    /**
     * Nothing checks here that the variant and the activity agree; a mismatch only shows up when
     * the callback runs.
     */
    public BackPressHandler(int i, BaseActivity baseActivity) {
        this.variant = i;
        this.activity = baseActivity;
    }

    // Runs member injection on the activity picked by the variant.
    @Override // e.b_2
    public final void onContextAvailable(android.content.Context owner) {
        // The context argument is ignored; only the stored variant and activity decide what
        // happens.
        switch (this.variant) {
            case 0:
                ((AppLockActivity) this.activity).injectMembers();
                break;
            case 1:
                ((EditLockGroupActivity) this.activity).injectMembers();
                break;
            case 2:
                ((AddPasswordActivity) this.activity).injectMembers();
                break;
            case 3:
                ((BasePasswordActivity) this.activity).injectMembers();
                break;
            case 4:
                ((PasswordSettingsActivity) this.activity).injectMembers();
                break;
            case 5:
                ((PasswordsActivity) this.activity).injectMembers();
                break;
            case 6:
                ((BackupAppsActivity) this.activity).injectMembers();
                break;
            case 7:
                ((BluetoothActivity) this.activity).injectMembers();
                break;
            case 8:
                ((EarProximityActivity) this.activity).injectMembers();
                break;
            case 9:
                ((EarSpeakerActivity) this.activity).injectMembers();
                break;
            case 10:
                ((FingerPrintActivity) this.activity).injectMembers();
                break;
            case 11:
                ((FlashlightTestActivity) this.activity).injectMembers();
                break;
            case 12:
                ((AppsGroupActivity) this.activity).injectMembers();
                break;
            case 13:
                ((CreateFocusModeScheduleActivity) this.activity).injectMembers();
                break;
            case 14:
                ((FocusDialogActivity) this.activity).injectMembers();
                break;
            case 15:
                ((FocusModeActivity) this.activity).injectMembers();
                break;
            case 16:
                ((HardwareTestActivity) this.activity).injectMembers();
                break;
            case 17:
                ((AccountSelectionActivity) this.activity).injectMembers();
                break;
            case 18:
                ((AdminPrivialageAppsActivity) this.activity).injectMembers();
                break;
            case 19:
                ((AdvanceLockActivity) this.activity).injectMembers();
                break;
            case 20:
                ((AppAdsActivity) this.activity).injectMembers();
                break;
            case 21:
                ((AppCategoryActivity) this.activity).injectMembers();
                break;
            case 22:
                ((AppPermissionActivity) this.activity).injectMembers();
                break;
            case 23:
                ((AppSpecificCategoryActivity) this.activity).injectMembers();
                break;
            case 24:
                ((AppStatsActivity) this.activity).injectMembers();
                break;
            case 25:
                ((ApplicationFolderActivity) this.activity).injectMembers();
                break;
            case 26:
                ((ApplicationSubFolderActivity) this.activity).injectMembers();
                break;
            case 27:
                // There is no cast here, so any BaseActivity passes, and the call dispatches
                // virtually to that activity's own injectMembers.
                this.activity.injectMembers();
                break;
            case 28:
                ((ContactListActivity) this.activity).injectMembers();
                break;
            // Catches every unlisted value, including negative ones, so a wrong variant surfaces
            // as a ClassCastException here rather than being skipped.
            default:
                ((ContactManagementActivity) this.activity).injectMembers();
                break;
        }
    }
}
