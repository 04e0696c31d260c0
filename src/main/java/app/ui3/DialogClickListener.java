/*
 * Handles clicks in the contact filter dialog. Action 0 only leaves filter mode and closes the
 * dialog. Any other action also asks ContactsRepository to refresh contacts, passing a
 * ContactsUpdateCallback in its filtering mode.
 */
package app.ui3;

import android.app.Dialog;
import android.view.View;

import app.data.contacts.ContactsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final ContactSelectionFragment owner;
    public final Dialog dialog;

    public DialogClickListener(ContactSelectionFragment contactSelectionFragment, Dialog dialog, int action) {
        this.action = action;
        this.owner = contactSelectionFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.owner.isFilterMode = false;
                this.dialog.dismiss();
                return;
            default:
                ContactSelectionFragment contactSelectionFragment = this.owner;
                contactSelectionFragment.isFilterMode = false;
                ContactsRepository contactsRepository = contactSelectionFragment.contactsRepository;
                // This Kotlin-style check throws when the repository was never set. The throw null
                // after it is never reached.
                if (contactsRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contactsRepository");
                    throw null;
                }
                // The dialog closes right after the refresh is requested, and the callback checks
                // again that the fragment still has an activity before it touches the UI.
                ContactsRepository.refreshContacts(contactsRepository, new ContactsUpdateCallback(contactSelectionFragment, 1));
                this.dialog.dismiss();
                return;
        }
    }
}
