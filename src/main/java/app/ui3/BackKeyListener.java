/*
 * Handles key presses on a dialog opened by a fragment. Back turns off one flag on the owning
 * fragment and dismisses the dialog, and the action decides which fragment type and flag are used.
 */
package app.ui3;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final int action;
    public final androidx.fragment.app.Fragment fragment;

    public BackKeyListener(int action, androidx.fragment.app.Fragment ownerFragment) {
        this.action = action;
        this.fragment = ownerFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Action 0 expects a ContactSelectionFragment owner and clears its filter mode. Any other
        // action expects a ListFragment and clears its multi-select mode.
        switch (this.action) {
            case 0:
                // 4 is KeyEvent.KEYCODE_BACK. Back dismisses the dialog and is consumed; other
                // keys get the dialog's default key handling.
                if (keyCode == 4) {
                    ((ContactSelectionFragment) this.fragment).isFilterMode = false;
                    dialogInterface.dismiss();
                }
                return keyCode == 4;
            default: {
                // Unlike case 0, this cast runs for every key, so a wrong owner type fails even
                // when the key is not Back.
                ListFragment listFragment = (ListFragment) this.fragment;
                if (keyCode == 4) {
                    listFragment.multiSelectMode = false;
                    dialogInterface.dismiss();
                }
                return keyCode == 4;
            }
        }
    }
}
