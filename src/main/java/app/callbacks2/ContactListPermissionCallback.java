/*
 * Responds to a permission sheet shown from the contact list screen: when onAllFilesGranted fires,
 * it asks Dexter for contact read and write permissions. On dismissal it calls setupViews on the
 * activity, and permanent denial does nothing.
 */
package app.callbacks2;

import landatro.device.manager.activity.ContactListActivity;

import app.appactions.PermissionListener2;
import app.appactions.PermissionSheetListener;

import com.karumi.dexter.Dexter;

public final class ContactListPermissionCallback implements PermissionSheetListener {
    public final ContactListActivity activity;

    public ContactListPermissionCallback(ContactListActivity contactListActivity) {
        this.activity = contactListActivity;
    }

    @Override
    public final void onPermanentlyDenied() {
    }

    @Override
    public final void onAllFilesGranted() {
        ContactListActivity activity = this.activity;
        // Both permissions go into one Dexter check, so the listener receives a single combined
        // report for the pair.
        Dexter.withContext(activity).withPermissions("android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS").withListener(new PermissionListener2(activity, 1)).check();
    }

    @Override
    public final void onDismissed() {
        int i = ContactListActivity.DEFAULT_INDEX;
        this.activity.setupViews();
    }
}
