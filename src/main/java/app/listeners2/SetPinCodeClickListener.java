/*
 * Handles clicks on the PIN setup screen, with kind fixed at construction. Kind 0 and every value
 * other than 1 pop the back stack; kind 1 moves on to a further PIN screen carrying the fragment's
 * pinCode. Every branch finds the NavController from the fragment's binding root, so a click after
 * the binding is gone fails the null check and throws.
 */
package app.listeners2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.core.StringUtils;

import landatro.device.manager.R;
import landatro.device.manager.applock.navigation_frags.SetPinCodeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SetPinCodeClickListener implements View.OnClickListener {
    public final int kind;
    public final SetPinCodeFragment fragment;

    public SetPinCodeClickListener(SetPinCodeFragment applockSetPinFragment, int i) {
        this.kind = i;
        this.fragment = applockSetPinFragment;
    }

    @Override
    public final void onClick(View view) {
        // Stays null when the binding is null, which makes Intrinsics.checkNotNull throw before
        // any navigation.
        View view2 = null;
        SetPinCodeFragment applockSetPinFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ViewDataBinding setPin = applockSetPinFragment.binding;
                if (setPin != null) {
                    view2 = setPin.getRoot();
                }
                Intrinsics.checkNotNull(view2);
                androidx.navigation.Navigation.findNavController(view2).navigateUp();
                return;
            case 1:
                // Acts only when the password argument this screen received is blank by
                // StringUtils.isBlank. With a non-blank password this click does nothing.
                if (StringUtils.isBlank(((SetPinCodeFragmentArgs) applockSetPinFragment.viewModel.getValue()).getPassword())) {
                    // ActionSetPinToSetPin2 has no two-argument constructor, so the map is filled
                    // here with the same null checks that ActionSetPatternToSetPattern2's
                    // constructor makes.
                    ActionSetPinToSetPin2 actionSetPinFrgToSetPinFrgNoPin = new ActionSetPinToSetPin2();
                    String stringByVersion = applockSetPinFragment.getString(R.string.setCode);
                    if (stringByVersion == null) {
                        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                    }
                    actionSetPinFrgToSetPinFrgNoPin.values.put("title", stringByVersion);
                    // The fragment's pinCode becomes the next screen's password argument. A null
                    // pinCode throws before any navigation.
                    String value = applockSetPinFragment.pinCode;
                    if (value == null) {
                        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
                    }
                    actionSetPinFrgToSetPinFrgNoPin.values.put("password", value);
                    ViewDataBinding applockSetPinFragment2 = applockSetPinFragment.binding;
                    if (applockSetPinFragment2 != null) {
                        view2 = applockSetPinFragment2.getRoot();
                    }
                    Intrinsics.checkNotNull(view2);
                    androidx.navigation.Navigation.findNavController(view2).navigate(actionSetPinFrgToSetPinFrgNoPin);
                    return;
                }
                return;
            default:
                ViewDataBinding applockSetPinFragment3 = applockSetPinFragment.binding;
                if (applockSetPinFragment3 != null) {
                    view2 = applockSetPinFragment3.getRoot();
                }
                Intrinsics.checkNotNull(view2);
                androidx.navigation.Navigation.findNavController(view2).navigateUp();
                return;
        }
    }
}
