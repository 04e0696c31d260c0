/*
 * Inflates the bottomsheet_setup_security layout and wires the action button inside its nested
 * content binding to a DispatchClickListener of kind 3. onCreateView must run before bindData,
 * since bindData reads the binding that onCreateView stores, and each method throws if that
 * binding is null.
 */
package app.listeners2;

import app.databinding.ContentBindingBase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import landatro.device.manager.R;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordHelpFragment extends HiltFragmentBaseC {
    public kotlin.jvm.functions.Function0 onReady;
    public ContentBindingBase binding;
    /** Set by HiltFragmentBaseC.inject from the singleton component. */
    public app.core.AppPrefs preferencesStore;

    @Override
    public void inject() {

    }

    @Override
    public void bindData() {
        ContentBindingBase fragPasswordHelp = this.binding;
        if (fragPasswordHelp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The button is reached through the nested content binding rather than a top-level view of
        // the layout.
        fragPasswordHelp.content.actionButton.setOnClickListener(new DispatchClickListener(this, 3));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        ContentBindingBase inflate =
                (ContentBindingBase)
                        DataBindingUtil.inflate(
                                layoutInflater, R.layout.bottomsheet_setup_security, null, false);
        this.binding = inflate;
        ContentBindingBase fragPasswordHelp = this.binding;
        if (fragPasswordHelp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return fragPasswordHelp.getRoot();
    }
}
