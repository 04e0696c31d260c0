/*
 * Adapts a View.OnClickListener to the button callback of a DialogInterface. A button press closes
 * the dialog and then forwards the click. Every kind, including unknown values, runs the same two
 * steps.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    /**
     * Set by the caller, but onClick does identical work for each value.
     */
    public final int kind;
    /**
     * Optional. When null, a button press only dismisses the dialog.
     */
    public final View.OnClickListener listener;

    public DialogButtonClickListener(int i, View.OnClickListener onClickListener) {
        this.kind = i;
        this.listener = onClickListener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        View.OnClickListener onClickListener;
        View.OnClickListener onClickListener2;
        View.OnClickListener onClickListener3;
        View.OnClickListener onClickListener4;
        // Dismiss runs before the forwarded call. The forwarded call gets a null View, because
        // this callback receives only the dialog and a button index, so forwarded listeners must
        // not use their argument. The button index is dropped, so they cannot tell which button
        // was pressed.
        switch (this.kind) {
            case 0:
                dialogInterface.dismiss();
                onClickListener = this.listener;
                if (onClickListener != null) {
                    onClickListener.onClick(null);
                    return;
                }
                return;
            case 1:
                dialogInterface.dismiss();
                onClickListener2 = this.listener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(null);
                    return;
                }
                return;
            case 2:
                dialogInterface.dismiss();
                onClickListener3 = this.listener;
                if (onClickListener3 != null) {
                    onClickListener3.onClick(null);
                    return;
                }
                return;
            default:
                dialogInterface.dismiss();
                onClickListener4 = this.listener;
                if (onClickListener4 != null) {
                    onClickListener4.onClick(null);
                    return;
                }
                return;
        }
    }
}
