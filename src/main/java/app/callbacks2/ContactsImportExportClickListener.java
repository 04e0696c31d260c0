/*
 * Routes a click on one of the contacts import and export options to the screen that handles it.
 * The type given at construction picks the target. 0 opens local import and 1 opens Drive import.
 * 2 opens the export screen with export_to_drive set to false, and any other value opens the same
 * screen with it set to true.
 */
package app.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import landatro.device.manager.activity.ContactsImportExportActivity;
import landatro.device.manager.activity.ExportContactsActivity;
import landatro.device.manager.ui.import_drive_contacts.ImportDriveContactsActivity;
import landatro.device.manager.ui.import_local_contacts.ImportLocalContactsActivity;

public final class ContactsImportExportClickListener implements View.OnClickListener {
    /**
     * Option index fixed by whoever builds the listener; values above 2 and negative values both
     * behave as Drive export.
     */
    public final int type;
    public final Context context;

    public ContactsImportExportClickListener(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        switch (this.type) {
            case 0:
                int i = ContactsImportExportActivity.defaultValue;
                context.startActivity(new Intent(context, ImportLocalContactsActivity.class));
                return;
            case 1:
                int i2 = ContactsImportExportActivity.defaultValue;
                context.startActivity(new Intent(context, ImportDriveContactsActivity.class));
                return;
            case 2:
                int i3 = ContactsImportExportActivity.defaultValue;
                Intent intent = new Intent(context, ExportContactsActivity.class);
                // Both export options start the same activity, and this boolean extra alone tells
                // it whether the destination is Drive.
                intent.putExtra("export_to_drive", false);
                context.startActivity(intent);
                return;
            default:
                int i4 = ContactsImportExportActivity.defaultValue;
                Intent intent2 = new Intent(context, ExportContactsActivity.class);
                intent2.putExtra("export_to_drive", true);
                context.startActivity(intent2);
                return;
        }
    }
}
