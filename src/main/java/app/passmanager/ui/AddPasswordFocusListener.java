/*
 * Reacts to focus changes on the add-password form and acts only when a view gains focus. With
 * code 0 the target is the activity, and focusing opens the label dialog while its labelCount is
 * 0. With any other code the target is the view binding, and focusing opens the label field's
 * dropdown.
 */
package app.passmanager.ui;

import android.view.View;

import landatro.device.manager.passmanager.AddPasswordActivity;
import app.databinding.FragmentEditorBase;
import dialogs.PasswordDialogFragment;
import listeners2.MultiCallbackListener;

public final class AddPasswordFocusListener implements View.OnFocusChangeListener {
    public final int action;
    /**
     * Cast to AddPasswordActivity for code 0 and to FragmentEditorBase otherwise, so the object
     * and code must match or the cast throws.
     */
    public final Object target;

    public AddPasswordFocusListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                AddPasswordActivity addPasswordActivity = (AddPasswordActivity) obj;
                // labelCount is written by LoadEntryCountCoroutine. Losing focus, or any nonzero
                // count, leaves the dialog closed.
                if (addPasswordActivity.labelCount == 0 && z) {
                    MultiCallbackListener multiCallbackListener = new MultiCallbackListener(addPasswordActivity, 4);
                    PasswordDialogFragment passwordDialogFragment = new PasswordDialogFragment();
                    passwordDialogFragment.listener = multiCallbackListener;
                    passwordDialogFragment.show(addPasswordActivity.getSupportFragmentManager(), "");
                    return;
                }
                return;
            default:
                int i2 = AddPasswordActivity.REQUEST_CODE;
                FragmentEditorBase fragmentEditorBase = (FragmentEditorBase) obj;
                if (z) {
                    // Opening the dropdown on focus lists the choices without the user typing
                    // first.
                    fragmentEditorBase.searchField.showDropDown();
                    return;
                }
                return;
        }
    }
}
