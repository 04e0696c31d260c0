package dialogs;

import app.apps.query.AppDao2;

import app.appactions.BottomSheetShowListener;
import app.appactions.ClickDispatcher;

import app.databinding.SearchFieldBaseBinding;

import bottomsheet.BaseDialog;
import bottomsheet.BaseDialogFragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

/**
 * Bottom sheet that shows an editable message. Clicks on the label go to a ClickDispatcher built
 * with this fragment and the binding.
 */
public final class InfoDialogFragment extends BaseDialogFragment {
    public SearchFieldBaseBinding binding;
    public AppDao2 settings;
    public String message;

    @Override // bottomsheet.BaseDialogFragment
    public void l0() {
        super.l0();
        Dialog dialog = this.z0;
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        window.setLayout(-1, -1);
        Window window2 = dialog.getWindow();
        window2.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override // bottomsheet.BaseDialogFragment
    public void R() {
        this.U_3 = true;
        Dialog dialog = this.z0;
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.windowAnimations = 2132017400;
            }
        }
        View rootView = this.W;
        View view = rootView != null ? (View) rootView.getParent() : null;
        if (view == null) {
            return;
        }
        view.setBackgroundColor(0);
    }

    @Override // bottomsheet.BaseDialogFragment
    public Dialog D0(Bundle bundle) {
        Dialog dialog = super.D0(bundle);
        dialog.setOnShowListener(new BottomSheetShowListener((BaseDialog) dialog, 1));
        return dialog;
    }

    @Override // bottomsheet.BaseDialogFragment
    public View Y(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent and not attached. The root view is returned to the caller.
        this.binding = (SearchFieldBaseBinding) DataBindingUtil.inflate(inflater, 2131558661, null, false);
        SearchFieldBaseBinding searchFieldBaseBinding = this.binding;
        if (searchFieldBaseBinding != null) {
            String str = this.message;
            // A null message leaves the input with the layout's own text.
            if (str != null) {
                searchFieldBaseBinding.input.setText(str);
            }
            searchFieldBaseBinding.label.setOnClickListener(new ClickDispatcher(13, this, searchFieldBaseBinding));
        }
        SearchFieldBaseBinding searchFieldBaseBinding3 = this.binding;
        return searchFieldBaseBinding3.getRoot();
    }
}
