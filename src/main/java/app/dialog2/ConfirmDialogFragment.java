/*
 * Shows a confirmation dialog whose four texts come lazily from the fragment arguments through
 * DialogTextProvider and whose two buttons forward taps to optional callbacks through
 * DialogButtonListener. onCreateView must assign the binding before initViews or initListeners
 * touch it, since getBinding throws until then.
 */
package app.dialog2;

import app.databinding.TextStatsBaseBinding;

import kotlin.Lazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogFragment extends HiltBaseFragment {
    public TextStatsBaseBinding binding;
    public Function1 onPositiveClick;
    public Function1 onNegativeClick;
    /**
     * Each Lazy runs its provider on the first getValue and caches the result, so argument changes
     * after that first read are not seen; indices 0 to 3 pick title, message, positive and
     * negative text.
     */
    public final Lazy titleText = kotlin.LazyKt.lazy(new DialogTextProvider(this, 0));
    public final Lazy messageText = kotlin.LazyKt.lazy(new DialogTextProvider(this, 1));
    public final Lazy positiveText = kotlin.LazyKt.lazy(new DialogTextProvider(this, 2));
    public final Lazy negativeText = kotlin.LazyKt.lazy(new DialogTextProvider(this, 3));

    public final TextStatsBaseBinding getBinding() {
        TextStatsBaseBinding textStatsBaseBinding = this.binding;
        if (textStatsBaseBinding != null) {
            return textStatsBaseBinding;
        }
        // Throws when the binding is read before onCreateView, so the following line is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false, so the root is returned to the framework instead of being added
        // to viewGroup here.
        TextStatsBaseBinding textStatsBaseBinding = (TextStatsBaseBinding) DataBindingUtil.inflate(layoutInflater, 2131558527, viewGroup, false);
        Intrinsics.checkNotNullParameter(textStatsBaseBinding, "<set-?>");
        this.binding = textStatsBaseBinding;
        return getBinding().getRoot();
    }

    @Override
    public final void initViews() {
        // Text views map as fourthText title, thirdText message, secondText positive and firstText
        // negative.
        getBinding().fourthText.setText((String) this.titleText.getValue());
        getBinding().thirdText.setText((String) this.messageText.getValue());
        getBinding().secondText.setText((String) this.positiveText.getValue());
        getBinding().firstText.setText((String) this.negativeText.getValue());
        // No negative label: hide the negative button.
        if (((String) this.negativeText.getValue()).length() == 0) {
            // GONE also frees the button's layout space, and a gone view cannot be tapped even
            // though initListeners still gives it a listener.
            getBinding().firstText.setVisibility(8);
        }
    }

    @Override
    public final void initListeners() {
        // The positive button gets index 0 and the negative button index 1, which
        // DialogButtonListener maps to the two callbacks.
        getBinding().secondText.setOnClickListener(new DialogButtonListener(this, 0));
        getBinding().firstText.setOnClickListener(new DialogButtonListener(this, 1));
    }
}
