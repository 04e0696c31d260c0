/*
 * Permission-sheet listener for ExportContactsActivity. When onAllFilesGranted is called, it asks
 * for contact read and write permissions through Dexter and hands the outcome to
 * PermissionListener2 with kind 4. Dismissal and permanent denial do nothing.
 */
package app.callbacks2;

import landatro.device.manager.activity.ExportContactsActivity;

import app.appactions.PermissionListener2;
import app.appactions.PermissionSheetListener;

import com.karumi.dexter.Dexter;

public final class ContactsPermissionListener implements PermissionSheetListener {
    public final ExportContactsActivity activity;

    public ContactsPermissionListener(ExportContactsActivity exportContactsActivity) {
        this.activity = exportContactsActivity;
    }

    @Override
    public final void onAllFilesGranted() {
        ExportContactsActivity exportContactsActivity = this.activity;
        // Both contact permissions are requested together in one Dexter check, so the listener
        // gets one combined report.
        Dexter.withContext(exportContactsActivity).withPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS").withListener(new PermissionListener2(exportContactsActivity, 4)).check();
    }

    @Override
    public final void onDismissed() {
    }

    @Override
    public final void onPermanentlyDenied() {
    }
}
