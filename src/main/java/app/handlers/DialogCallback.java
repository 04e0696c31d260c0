package app.handlers;

import android.content.DialogInterface;

import app.dialog.DialogActionListener;

/**
 * The button of a one-button notice dialog (BaseActivity.showInfoDialog), such as the contacts
 * backup warning and the local-backup offer; kind 18 only closes the dialog, whichever way it closes.
 */
public final class DialogCallback implements DialogActionListener {
    public final int kind;

    public DialogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        dialog.dismiss();
    }
}
