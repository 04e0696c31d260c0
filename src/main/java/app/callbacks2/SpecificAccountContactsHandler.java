/*
 * Callbacks for the account contacts screen, chosen by kind. Kind 1, and every kind other than 0,
 * 1 or 2, shows the default progress. Kinds 0 and 2 dismiss the progress dialog, collect the
 * selected contacts from the search results or from the full list, and start a task. Kind 0 passes
 * lookup keys to MediaLoaderTask, and kind 2 passes ids and phone numbers to ContactsFilterTask
 * kind 0.
 */
package app.callbacks2;

import landatro.device.manager.activity.SpecificAccountContactsActivity;

import app.databinding.FormInputBinding;
import app.model3.BackupSnapshot;
import app.adapter.MediaLoaderTask;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class SpecificAccountContactsHandler implements Function0 {
    // Selects which of the bundled actions this instance runs
    public final int kind;
    public final SpecificAccountContactsActivity activity;

    public SpecificAccountContactsHandler(SpecificAccountContactsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SpecificAccountContactsActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int defaultIndex = SpecificAccountContactsActivity.DEFAULT_INDEX;
                activity.dismissProgressDialog();
                ArrayList phoneNumbers = new ArrayList();
                // While a search is shown, only the filtered contacts are taken
                if (activity.searching && !((FormInputBinding) activity.binding.searchBar).inputField.getText().toString().isEmpty()) {
                    for (BackupSnapshot contactProfileRecord : activity.filteredContacts) {
                        if (contactProfileRecord.profile.selected) {
                            phoneNumbers.add(contactProfileRecord.profile.lookUPKey);
                        }
                    }
                } else {
                    Iterator<BackupSnapshot> it = activity.allContacts.iterator();
                    while (it.hasNext()) {
                        BackupSnapshot next = it.next();
                        if (next.profile.selected) {
                            phoneNumbers.add(next.profile.lookUPKey);
                            // Only this full-list path clears each selected flag after collecting
                            // it. The search path and kind 2 leave the flags set.
                            next.profile.selected = false;
                        }
                    }
                }
                new MediaLoaderTask(activity, phoneNumbers).execute(new Void[0]);
                return null;
            }
            case 1: {
                int defaultIndex = SpecificAccountContactsActivity.DEFAULT_INDEX;
                activity.showDefaultProgress();
                return null;
            }
            case 2: {
                int defaultIndex = SpecificAccountContactsActivity.DEFAULT_INDEX;
                activity.dismissProgressDialog();
                ArrayList names = new ArrayList();
                ArrayList phoneNumbers = new ArrayList();
                // The rule is the same as in kind 0: an active search with non-empty text uses
                // filteredContacts, and a search with empty text falls back to allContacts.
                if (activity.searching && !((FormInputBinding) activity.binding.searchBar).inputField.getText().toString().isEmpty()) {
                    for (BackupSnapshot contactProfileRecord : activity.filteredContacts) {
                        if (contactProfileRecord.profile.selected) {
                            names.add(contactProfileRecord.profile.id);
                            // Ids and numbers are added in pairs, so index i of both lists always
                            // refers to the same contact.
                            phoneNumbers.add(contactProfileRecord.profile.phoneNumber);
                        }
                    }
                } else {
                    Iterator<BackupSnapshot> it = activity.allContacts.iterator();
                    while (it.hasNext()) {
                        BackupSnapshot next = it.next();
                        if (next.profile.selected) {
                            names.add(next.profile.id);
                            phoneNumbers.add(next.profile.phoneNumber);
                        }
                    }
                }
                // Kind 0 deletes the contacts by contact id. Its follow-up pass then drops the deleted
                // contacts from the loaded lists.
                new ContactsFilterTask(activity, names, phoneNumbers, 0).execute(new Void[0]);
                return null;
            }
            default: {
                int defaultIndex = SpecificAccountContactsActivity.DEFAULT_INDEX;
                // Any kind other than 0, 1 or 2 shows the default progress, just like kind 1.
                activity.showDefaultProgress();
                return null;
            }
        }
    }
}
