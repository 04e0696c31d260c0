/*
 * Forwards dialog button taps: index 0 calls the fragment's onPositiveClick, and any other index
 * calls onNegativeClick, each receiving the fragment itself.
 */
package app.dialog2;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DialogButtonListener implements View.OnClickListener {
    public final int index;
    public final ConfirmDialogFragment fragment;

    public DialogButtonListener(ConfirmDialogFragment confirmDialogFragment, int i) {
        this.index = i;
        this.fragment = confirmDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ConfirmDialogFragment confirmDialogFragment = this.fragment;
                // The callback is read at tap time, so one assigned after initListeners still
                // works; when it is null the tap does nothing.
                Function1 function1 = confirmDialogFragment.onPositiveClick;
                if (function1 != null) {
                    function1.invoke(confirmDialogFragment);
                    return;
                }
                return;
            default:
                ConfirmDialogFragment confirmDialogFragment2 = this.fragment;
                Function1 function12 = confirmDialogFragment2.onNegativeClick;
                if (function12 != null) {
                    function12.invoke(confirmDialogFragment2);
                    return;
                }
                return;
        }
    }
}
