/*
 * Closes a selection dialog on the back key and clears the multi-select flag of the fragment it
 * was built with.
 */
package app.ui3;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

public final class DismissKeyListener implements DialogInterface.OnKeyListener {


    /**
     * 0 means the target is an AppSelectFragment2, 1 a FileSelectFragment, and any other value an
     * AppSelectFragment. A mismatch throws ClassCastException when back is pressed.
     */
    public final int type;
    public final Fragment target;
    public DismissKeyListener(int i, Fragment current) {
        this.type = i;
        this.target = current;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back clears the selection flag and dismisses the dialog; other keys are passed on.
        switch (type) {
            case 0 :

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    AppSelectFragment2 appSelectFragment2 = (AppSelectFragment2) target;
                    appSelectFragment2.multiSelectMode = false;
                    dialog.dismiss();
                }
                // Returning true marks back as consumed, so the dialog's default back handling is
                // skipped.
                return keyCode == KeyEvent.KEYCODE_BACK;

            case 1:

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    ((FileSelectFragment)target).multiSelectMode = false;
                    dialog.dismiss();
                }
                return keyCode == KeyEvent.KEYCODE_BACK;


            default:

                if(keyCode == KeyEvent.KEYCODE_BACK){
                    ((AppSelectFragment)target).isMultiSelectionEnabled = false;
                    dialog.dismiss();
                }
                return keyCode == KeyEvent.KEYCODE_BACK;
        }
    }
}
