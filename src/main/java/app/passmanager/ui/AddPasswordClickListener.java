/*
 * Handles clicks on the add-password screen, with the action code given at construction choosing
 * the effect. The effects are adding a blank email or website row, validating the form and saving,
 * opening a color picker, opening the label dialog, or opening an image picker. Email and website
 * rows live in the activity's fieldValues and folders lists and are drawn by its two RecyclerView
 * adapters, so each add must be followed by notifyDataSetChanged. Saving starts only after every
 * check passes, through AppUtils.showInterstitialThen with a saving and a skipping
 * AddPasswordCallback.
 */
package app.passmanager.ui;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.passmanager.AddPasswordActivity;
import app.callbacks.MultiCallback;
import app.databinding.FragmentEditorBase;
import dialogs.ColorPickerDialogFragment;
import dialogs.PasswordDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import listeners2.MultiCallbackListener;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.dialog.PickImageDialog;
import kotlin.text.StringsKt;
import app.utils.AppUtils;

public final class AddPasswordClickListener implements View.OnClickListener {
    /**
     * 0 adds an email row, 1 adds a website row, 2 validates and saves, 3 opens the color picker
     * and 4 the label dialog. 5 and every other value open the image picker.
     */
    public final int action;
    public final AddPasswordActivity activity;

    public AddPasswordClickListener(AddPasswordActivity addPasswordActivity, int i) {
        this.action = i;
        this.activity = addPasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        AddPasswordActivity addPasswordActivity = this.activity;
        switch (action) {
            case 0:
                // An empty string becomes a new blank row; the adapter reads this list, so the
                // refresh below is what makes the row appear.
                addPasswordActivity.fieldValues.add("");
                RecyclerView.Adapter emailAdapter = addPasswordActivity.emailAdapter;
                if (emailAdapter != null) {
                    emailAdapter.notifyDataSetChanged();
                    return;
                } else {
                    // A null adapter means the activity has not set it up yet. The Kotlin helper
                    // always throws, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("adapterEmail");
                    throw null;
                }
            case 1:
                addPasswordActivity.folders.add("");
                RecyclerView.Adapter websiteAdapter = addPasswordActivity.websiteAdapter;
                if (websiteAdapter != null) {
                    websiteAdapter.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterUrl");
                    throw null;
                }
            case 2:
                // Checks run in the order title, password, email list, website list, label. The
                // first failure shows a toast and returns, so the user sees one message at a time.
                // A missing binding, field or text skips that check instead of failing it.
                FragmentEditorBase fragmentEditorBase = addPasswordActivity.binding;
                EditText editText;
                Editable text;
                if (fragmentEditorBase != null && (editText = fragmentEditorBase.dropdownField) != null && (text = editText.getText()) != null) {
                    // Trimming makes a title of only spaces count as empty, e.g. "   " trims to
                    // length 0 and is rejected.
                    CharSequence trimmedTitle = StringsKt.trim(text);
                    if (trimmedTitle != null && trimmedTitle.length() == 0) {
                        Toast.makeText(addPasswordActivity, "Please enter a title", 0).show();
                        return;
                    }
                }
                FragmentEditorBase fragmentEditorBase2 = addPasswordActivity.binding;
                EditText editText2;
                Editable text2;
                if (fragmentEditorBase2 != null && (editText2 = fragmentEditorBase2.inputField) != null && (text2 = editText2.getText()) != null) {
                    CharSequence trimmedPassword = StringsKt.trim(text2);
                    if (trimmedPassword != null && trimmedPassword.length() == 0) {
                        Toast.makeText(addPasswordActivity, "Please enter a password", 0).show();
                        return;
                    }
                }
                // Only the number of rows is checked, so a row still holding the blank string
                // added by case 0 counts toward the minimum of one.
                if (addPasswordActivity.fieldValues.size() == 0) {
                    Toast.makeText(addPasswordActivity, "Please add at least 1 email", 0).show();
                    return;
                }
                if (addPasswordActivity.folders.size() == 0) {
                    Toast.makeText(addPasswordActivity, "Please add at least 1 website", 0).show();
                    return;
                }
                FragmentEditorBase fragmentEditorBase3 = addPasswordActivity.binding;
                EditText editText3;
                Editable text3;
                // searchField carries the label text, and an empty label blocks the save just like
                // a missing title.
                if (fragmentEditorBase3 != null && (editText3 = fragmentEditorBase3.searchField) != null && (text3 = editText3.getText()) != null) {
                    CharSequence trimmedLabel = StringsKt.trim(text3);
                    if (trimmedLabel != null && trimmedLabel.length() == 0) {
                        Toast.makeText(addPasswordActivity, "Please enter/select at least one label", 0).show();
                        return;
                    }
                }
                // The code 0 callback saves and the code 1 callback skips; both are passed, and
                // showInterstitialThen runs them.
                AppUtils.showInterstitialThen(addPasswordActivity, new AddPasswordCallback(addPasswordActivity, 0), new AddPasswordCallback(addPasswordActivity, 1));
                return;
            case 3:
                int i = AddPasswordActivity.REQUEST_CODE;
                // The callback is assigned to the dialog before show so it is in place when the
                // fragment is created.
                MultiCallback multiCallback = new MultiCallback(addPasswordActivity, 5);
                ColorPickerDialogFragment colorPickerDialogFragment = new ColorPickerDialogFragment();
                colorPickerDialogFragment.viewModel = multiCallback;
                colorPickerDialogFragment.show(addPasswordActivity.getSupportFragmentManager(), "");
                return;
            case 4:
                int i2 = AddPasswordActivity.REQUEST_CODE;
                // The title field's focus listener opens this same dialog when no labels exist;
                // the listener has to be set before show.
                MultiCallbackListener multiCallbackListener = new MultiCallbackListener(addPasswordActivity, 4);
                PasswordDialogFragment passwordDialogFragment = new PasswordDialogFragment();
                passwordDialogFragment.listener = multiCallbackListener;
                passwordDialogFragment.show(addPasswordActivity.getSupportFragmentManager(), "");
                return;
            case 5:
                int i3 = AddPasswordActivity.REQUEST_CODE;
                PickSetup tag = new PickSetup();
                PickImageDialog setupDialogFragment = new PickImageDialog();
                Bundle bundle = new Bundle();
                // The default PickSetup travels in the fragment arguments under SETUP_TAG, and
                // fragment arguments are restored if the dialog is recreated.
                bundle.putSerializable("SETUP_TAG", tag);
                setupDialogFragment.setArguments(bundle);
                // No listener of its own: the dialog reports the picked image to this activity (IPickResult).
                setupDialogFragment.setOnPickResult(null);
                // The tag "a" is shared with the default branch, so both paths add the picker
                // under the same tag.
                setupDialogFragment.show(addPasswordActivity.getSupportFragmentManager(), "a");
                return;
            // Identical to case 5, so any code above 4 also opens the image picker.
            default:
                int i4 = AddPasswordActivity.REQUEST_CODE;
                PickSetup tag2 = new PickSetup();
                PickImageDialog setupDialogFragment2 = new PickImageDialog();
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("SETUP_TAG", tag2);
                setupDialogFragment2.setArguments(bundle2);
                setupDialogFragment2.setOnPickResult(null);
                setupDialogFragment2.show(addPasswordActivity.getSupportFragmentManager(), "a");
                return;
        }
    }
}
