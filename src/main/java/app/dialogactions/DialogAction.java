package app.dialogactions;

import android.content.DialogInterface;
import android.net.Uri;

import app.dialog.DialogActionListener;
import landatro.device.manager.activity.ExportContactsActivity;

/**
 * The yes/no buttons of a confirmation dialog (BaseActivity.showInfoDialog): onDismiss is yes,
 * onCancel is no. Kind 17 is the contacts backup confirmation: yes exports the selected contacts
 * into the picked folder (payload), no only closes the dialog.
 */
public final class DialogAction implements DialogActionListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DialogAction(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        dialog.dismiss();
        ((ExportContactsActivity) this.target).exportSelectedContacts((Uri) this.payload);
    }
}
