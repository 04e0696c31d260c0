/*
 * Runs one of two actions for the ExtractVcfActivity and returns null in both. Mode 0 closes the
 * progress dialog and moves the selected BackupSnapshot items into a new list, clearing their
 * selection. It refills checkedItems with those whose first profile's phone number passes
 * AppUtils.phoneNumberExists. It then shows a checkbox dialog if any exist, or else starts
 * ContactsImportTask on the selected list at once. Any other mode shows the default progress.
 */
package app.callbacks2;

import android.content.Context;

import landatro.device.manager.activity.ExtractVcfActivity;

import app.contacts2.ContactsImportTask;
import app.model.ProfileRecord;
import app.model3.BackupSnapshot;
import app.util3.AppUtils;
import app.dialog3.DialogUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class ExtractVcfTask implements Function0 {
    public final int mode;
    public final ExtractVcfActivity activity;

    public ExtractVcfTask(ExtractVcfActivity extractVcfActivity, int i) {
        this.mode = i;
        this.activity = extractVcfActivity;
    }

    @Override
    public final Object invoke() {
        ExtractVcfActivity extractVcfActivity = this.activity;
        switch (this.mode) {
            case 0:
                int initialCount = ExtractVcfActivity.INITIAL_COUNT;
                extractVcfActivity.dismissProgressDialog();
                ArrayList selected = new ArrayList();
                ArrayList checkedItems = extractVcfActivity.checkedItems;
                // checkedItems is activity state read by other handlers, so it is cleared first to
                // keep results from an earlier run out.
                checkedItems.clear();
                ArrayList items = extractVcfActivity.items;
                if (!items.isEmpty()) {
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        BackupSnapshot backupSnapshot = (BackupSnapshot) it.next();
                        if (backupSnapshot.profile.selected) {
                            selected.add(backupSnapshot);
                            // The flag is reset as each item is taken, so no item stays marked
                            // selected after this run.
                            backupSnapshot.profile.selected = false;
                            // Only the first apks entry is checked; an item with no entries is
                            // never added to checkedItems.
                            if (!backupSnapshot.apks.isEmpty()) {
                                ArrayList imageList = AppUtils.imageList;
                                if (AppUtils.phoneNumberExists(extractVcfActivity.hostContext, ((ProfileRecord) backupSnapshot.apks.get(0)).phoneNumber)) {
                                    checkedItems.add(backupSnapshot);
                                }
                            }
                        }
                    }
                }
                // For example, with 4 selected items of which 1 has a known number, the dialog
                // opens and both click listeners receive all 4 items. With no known numbers, the
                // import starts directly.
                if (!checkedItems.isEmpty()) {
                    ExtractVcfActivity context = extractVcfActivity.hostContext;
                    DialogUtils.showCheckboxDialog(context, new ExtractVcfClickListener(extractVcfActivity, selected, 0), new ExtractVcfClickListener(extractVcfActivity, selected, 1), new SelectAllCheckedListener(extractVcfActivity, 0));
                    return null;
                }
                new ContactsImportTask(extractVcfActivity, selected).execute(new Void[0]);
                return null;
            default:
                int defaultCount = ExtractVcfActivity.INITIAL_COUNT;
                extractVcfActivity.showDefaultProgress();
                return null;
        }
    }
}
