/*
 * Starts a ContactsImportTask on the given item list when clicked. Kind 0 first removes the
 * checked items unless select-all is on, and any other kind imports the list as given.
 */
package app.callbacks2;

import android.view.View;

import landatro.device.manager.activity.ExtractVcfActivity;
import app.contacts2.ContactsImportTask;

import java.util.ArrayList;

public final class ExtractVcfClickListener implements View.OnClickListener {
    // Selects which of the bundled actions this instance runs
    public final int kind;
    public final ExtractVcfActivity activity;
    public final ArrayList items;

    public ExtractVcfClickListener(ExtractVcfActivity activity, ArrayList arrayList, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.items = arrayList;
    }

    @Override
    public final void onClick(View view) {
        ArrayList arrayList = this.items;
        ExtractVcfActivity activity = this.activity;
        switch (kind) {
            case 0:
                // When select-all is off, the activity's checked items are removed from the list
                // in place, so the import receives only the items left unchecked.
                if (!activity.selectAll) {
                    arrayList.removeAll(activity.checkedItems);
                }
                new ContactsImportTask(activity, arrayList).execute(new Void[0]);
                return;
            // Any kind other than 0 hands over the list unchanged, whatever is checked.
            default:
                int initialCount = ExtractVcfActivity.INITIAL_COUNT;
                activity.getClass();
                new ContactsImportTask(activity, arrayList).execute(new Void[0]);
                return;
        }
    }
}
