/*
 * Reacts to the outcomes of a permission sheet shown by ContactManagementActivity. When all-files
 * access is granted, it goes on to request the two contact permissions through Dexter, with a
 * PermissionListener2 built from the activity and 2 receiving the result. When the sheet is
 * dismissed, it shows an info dialog saying the permission is required. A permanent denial does
 * nothing.
 */
package app.callbacks2;

import app.appactions.PermissionListener2;
import app.appactions.PermissionSheetListener;

import landatro.device.manager.R;
import landatro.device.manager.activity.ContactManagementActivity;

import com.karumi.dexter.Dexter;

public final class ContactPermissionListener implements PermissionSheetListener {
    public final ContactManagementActivity activity;

    public ContactPermissionListener(ContactManagementActivity contactManagementActivity) {
        this.activity = contactManagementActivity;
    }

    @Override // app.appactions.PermissionSheetListener
    public final void onAllFilesGranted() {
        ContactManagementActivity contactManagementActivity = this.activity;
        // Write and read contact permissions are checked in one request, so the listener receives
        // their combined result rather than two separate callbacks.
        Dexter.withActivity(contactManagementActivity).withPermissions("android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS").withListener(new PermissionListener2(contactManagementActivity, 2)).check();
    }

    @Override // app.appactions.PermissionSheetListener
    public final void onDismissed() {
        ContactManagementActivity contactManagementActivity = this.activity;
        // The dialog title and message are resolved from string resources at the moment of
        // dismissal, using the activity as the Context.
        BaseActivity.showInfoDialogDefaults(contactManagementActivity, contactManagementActivity.getString(R.string.permission_needed), contactManagementActivity.getString(R.string.message_required), null, null, null, 28);
    }

    /**
     * Left empty: a permanent denial produces no dialog and no further permission request.
     */
    @Override // app.appactions.PermissionSheetListener
    public final void onPermanentlyDenied() {
    }
}
