/*
 * Shows the PIN pad used for choosing a PIN, using the same layout as the confirm screen. The
 * footer text comes from the navigation arguments, and the indicator dots fill as digits are
 * typed. PIN events go to an AppInfo object, and title and subtitle clicks go to
 * SetPinCodeClickListener objects, each built with this fragment. onCreateView stores the binding
 * that the setup and registration methods read, and every step skips itself when the binding or
 * its view is null.
 */
package landatro.device.manager.applock.navigation_frags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavArgsLazy;

import app.listeners2.SetPinCodeClickListener;
import app.listeners2.SetPinCodeFragmentArgs;
import app.ui3.BaseFragment;
import app.databinding.BasePinLockBinding;
import pinlock.AppInfo;
import providers.OwnerProvider;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SetPinCodeFragment extends BaseFragment {
    public BasePinLockBinding binding;
    /**
     * Public and starts empty. This class never assigns it, so an entered PIN can reach it only
     * through code outside this class.
     */
    public String pinCode = "";
    /**
     * Builds SetPinCodeFragmentArgs from the fragment's arguments on the first getValue call and
     * caches it for later calls.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SetPinCodeFragmentArgs.class), new OwnerProvider(this, 5));

    @Override
    public final void setupView(View view) {
        TextView textView;
        PinLockView pinLockView;
        IndicatorDots indicatorDots;
        Intrinsics.checkNotNullParameter(view, "view");
        BasePinLockBinding basePinLockBinding = this.binding;
        if (!(basePinLockBinding == null || (textView = basePinLockBinding.footer) == null)) {
            // The footer is also set in onCreateView. Both read the same cached arguments, so the
            // text matches.
            textView.setText(((SetPinCodeFragmentArgs) this.viewModel.getValue()).getTitle());
        }
        BasePinLockBinding basePinLockBinding2 = this.binding;
        if (!(basePinLockBinding2 == null || (pinLockView = basePinLockBinding2.pinLock) == null)) {
            pinLockView.attachIndicatorDots(basePinLockBinding2.indicator); // dots that fill while the PIN is entered
        }
        if (!(basePinLockBinding2 == null || (indicatorDots = basePinLockBinding2.indicator) == null)) {
            indicatorDots.setIndicatorType(2);
        }
    }

    /**
     * No data or arguments are read here beyond the lazy title, so both hooks are empty.
     */
    @Override
    public final void loadData() {
    }

    @Override
    public final void readArguments() {
    }

    @Override
    public final void registerFragment() {
        View view;
        BasePinLockBinding basePinLockBinding = this.binding;
        if (!(basePinLockBinding == null || (view = basePinLockBinding.title) == null)) {
            // The title listener gets 0 and the subtitle listener gets 1. A second title listener
            // built with 2 is set further down.
            view.setOnClickListener(new SetPinCodeClickListener(this, 0));
        }
        View view2;
        BasePinLockBinding basePinLockBinding2 = this.binding;
        if (!(basePinLockBinding2 == null || (view2 = basePinLockBinding2.subtitle) == null)) {
            view2.setOnClickListener(new SetPinCodeClickListener(this, 1));
        }
        PinLockView pinLockView;
        BasePinLockBinding basePinLockBinding3 = this.binding;
        if (!(basePinLockBinding3 == null || (pinLockView = basePinLockBinding3.pinLock) == null)) {
            // PIN events go to an AppInfo built with this fragment, while ConfirmPinCodeFragment
            // uses a TaggedDispatcher. The handling of a finished PIN lives in that class.
            pinLockView.setPinLockListener(new AppInfo(this));
        }
        View view3;
        BasePinLockBinding basePinLockBinding4 = this.binding;
        if (!(basePinLockBinding4 == null || (view3 = basePinLockBinding4.title) == null)) {
            // replaces the listener set on title above
            view3.setOnClickListener(new SetPinCodeClickListener(this, 2));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        TextView textView;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Uses the same layout id as ConfirmPinCodeFragment, so both screens share the views of
        // BasePinLockBinding.
        BasePinLockBinding inflate = (BasePinLockBinding) DataBindingUtil.inflate(layoutInflater, 2131558685, viewGroup, false);
        this.binding = inflate;
        if (!(inflate == null || (textView = inflate.footer) == null)) {
            textView.setText(((SetPinCodeFragmentArgs) this.viewModel.getValue()).getTitle());
        }
        // Returns the root view, or null if inflation produced no binding.
        ViewDataBinding basePinLockBinding = this.binding;
        if (basePinLockBinding != null) {
            return basePinLockBinding.getRoot();
        }
        return null;
    }
}
