/*
 * Reacts to the outcome of a permission sheet shown from DuplicateTypeOptionActivity. Once
 * all-files access is granted it requests the two contacts permissions through Dexter and passes
 * the result to PermissionListener2 with tag 3. Dismissing the sheet shows an info dialog, while a
 * permanent denial does nothing.
 */
package app.callbacks2;

import app.appactions.PermissionListener2;
import app.appactions.PermissionSheetListener;

import landatro.device.manager.activity.DuplicateTypeOptionActivity;

import com.karumi.dexter.Dexter;

public final class PermissionRequestCallback implements PermissionSheetListener {
    public final DuplicateTypeOptionActivity activity;

    public PermissionRequestCallback(DuplicateTypeOptionActivity duplicateTypeOptionActivity) {
        this.activity = duplicateTypeOptionActivity;
    }

    @Override
    public final void onAllFilesGranted() {
        DuplicateTypeOptionActivity duplicateTypeOptionActivity = this.activity;

        // Dexter asks for both contacts permissions in one request and reports the combined result
        // to the listener; check() starts the request.
        Dexter.withActivity(duplicateTypeOptionActivity)
                .withPermissions(
                        "android.permission.WRITE_CONTACTS",
                        "android.permission.READ_CONTACTS"
                )
                .withListener(new PermissionListener2(duplicateTypeOptionActivity, 3))
                .check();
    }

    @Override
    public final void onDismissed() {
        final DuplicateTypeOptionActivity activity = this.activity;
        // Title and message for the info dialog come from string resources of the activity.
        String string = activity.getString(2131951693);

        String string2 = activity.getString(2131952032);
        BaseActivity.showInfoDialogDefaults(activity, string, string2, null, null, null, 28);
    }

    @Override
    public final void onPermanentlyDenied() {
    }
}
