/*
 * Inflates the button_base layout in onCreateView, then in bindData attaches a
 * DispatchClickListener of kind 0 to its button. ChoosePasswordClickListener shows it with the
 * parent fragment manager. The binding field links the two steps, so bindData needs onCreateView
 * to have run first.
 */
package app.listeners2;

import app.databinding.ButtonBaseBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import landatro.device.manager.R;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmPasswordFragment extends HiltFragmentBase {
    /**
     * Null until onCreateView assigns it. Both methods throw the uninitialized property exception
     * if they find it null.
     */
    public ButtonBaseBinding binding;
    /** Set by HiltFragmentBase.inject from the singleton component. */
    public app.core.AppPrefs preferencesStore;

    @Override
    public void inject() {

    }

    @Override
    public void bindData() {
        // Reading the binding here throws if onCreateView has not yet stored it.
        ButtonBaseBinding fragAccountBenefits = this.binding;
        if (fragAccountBenefits == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DispatchClickListener clickListener = new DispatchClickListener(this, 0);
        fragAccountBenefits.button.setOnClickListener(clickListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        ButtonBaseBinding inflate =
                (ButtonBaseBinding)
                        DataBindingUtil.inflate(
                                layoutInflater, R.layout.button_base, null, false);
        this.binding = inflate;
        ButtonBaseBinding fragAccountBenefits = this.binding;
        if (fragAccountBenefits == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = fragAccountBenefits.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
