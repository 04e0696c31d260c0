/*
 * Shows a bottom sheet with a text field that is prefilled with a message, and a label whose click
 * goes to a ClickDispatcher. Callers set message before the view is created, because onCreateView
 * reads it only once. onStart stretches the window to full size and gives it a transparent
 * background. onResume sets the window animation attribute and makes the sheet container
 * transparent.
 */
package dialogs;

import app.apps.query.AppDao2;

import app.appactions.BottomSheetShowListener;
import app.appactions.ClickDispatcher;

import app.databinding.SearchFieldBaseBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

public final class InfoDialogFragment extends BottomSheetDialogFragment {
    public SearchFieldBaseBinding binding;
    public AppDao2 settings;
    public String message;

    @Override // bottomsheet.BaseDialogFragment
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() is null when no dialog has been created for this fragment, and then the
        // window is left alone.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        window.setLayout(-1, -1);
        Window window2 = dialog.getWindow();
        // A ColorDrawable of 0 is transparent, so only the sheet's own drawing is visible.
        window2.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override // bottomsheet.BaseDialogFragment
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.windowAnimations = 2132017400;
            }
        }
        View rootView = getView();
        View view = rootView != null ? (View) rootView.getParent() : null;
        if (view == null) {
            return;
        }
        // Clears the dialog-owned container behind the root view, as the other sheets in this
        // package do.
        view.setBackgroundColor(0);
    }

    @Override // bottomsheet.BaseDialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        dialog.setOnShowListener(new BottomSheetShowListener((BottomSheetDialog) dialog, 1));
        return dialog;
    }

    @Override // bottomsheet.BaseDialogFragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (SearchFieldBaseBinding) DataBindingUtil.inflate(inflater, 2131558661, null, false);
        SearchFieldBaseBinding searchFieldBaseBinding = this.binding;
        if (searchFieldBaseBinding != null) {
            String str = this.message;
            // A null message leaves whatever text the layout defines.
            if (str != null) {
                searchFieldBaseBinding.input.setText(str);
            }
            // The dispatcher gets both the fragment and this binding, so its handler can reach the
            // views as well as the sheet.
            searchFieldBaseBinding.label.setOnClickListener(new ClickDispatcher(13, this, searchFieldBaseBinding));
        }
        SearchFieldBaseBinding searchFieldBaseBinding3 = this.binding;
        return searchFieldBaseBinding3.getRoot();
    }
}
