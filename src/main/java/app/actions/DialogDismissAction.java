package app.actions;

import android.view.View;

/**
 * The cancel action of a confirmation dialog. DialogButtonClickListener dismisses the dialog
 * before it calls this, so cancelling does nothing more; kind tells the dialogs apart.
 */
public final class DialogDismissAction implements View.OnClickListener {
    public final int kind;

    public DialogDismissAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
