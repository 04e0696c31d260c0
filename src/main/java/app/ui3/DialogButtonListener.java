/*
 * Dialog button click handler that forwards each click to a DialogActionListener and picks the
 * callback by kind: kinds 0 and 2 call onDismiss, while kind 1 and every other kind call onCancel.
 * The which argument is never read, and a null listener makes the click do nothing.
 */
package app.ui3;

import android.content.DialogInterface;

import app.dialog.DialogActionListener;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DialogActionListener dialogOwner;

    public DialogButtonListener(DialogActionListener listener, int kind) {
        this.kind = kind;
        this.dialogOwner = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                DialogActionListener owner = dialogOwner;
                // The null check lets the handler be built without a receiver.
                if (owner != null) {
                    owner.onDismiss(dialog);
                }
                break;
            case 1:
                owner = dialogOwner;
                if (owner != null) {
                    owner.onCancel(dialog);
                }
                break;
            case 2:
                owner = dialogOwner;
                if (owner != null) {
                    owner.onDismiss(dialog);
                }
                break;
            default:
                owner = dialogOwner;
                if (owner != null) {
                    owner.onCancel(dialog);
                }
                break;
        }
    }
}
