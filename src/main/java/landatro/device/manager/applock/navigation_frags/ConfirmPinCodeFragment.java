/*
 * Shows a PIN pad whose footer text comes from the navigation arguments and whose indicator dots
 * fill as digits are entered. Click and PIN events are handed to listener objects that are each
 * built with this fragment. onCreateView inflates the layout and stores the binding, which
 * setupView and registerFragment then read. Each step first checks the binding and its target view
 * for null, so a call made before inflation, or for a view missing from the binding, does nothing.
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

import app.listeners2.ConfirmPinCodeFragmentArgs;
import app.listeners2.PinCodeClickListener;
import app.ui3.BaseFragment;
import app.databinding.BasePinLockBinding;
import webkit.feature.TaggedDispatcher;
import providers.OwnerProvider;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ConfirmPinCodeFragment extends BaseFragment {
    /**
     * Null until onCreateView runs, and it stays null if inflation yields no binding. Every method
     * here tests it before use.
     */
    public BasePinLockBinding binding;
    /**
     * NavArgsLazy gets the generated argument class and a producer for the arguments bundle. It
     * builds ConfirmPinCodeFragmentArgs on the first getValue call and returns the cached instance
     * after that.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ConfirmPinCodeFragmentArgs.class), new OwnerProvider(this, 3));

    @Override
    public final void setupView(View view) {
        PinLockView pinLockView;
        IndicatorDots indicatorDots;
        TextView textView;
        Intrinsics.checkNotNullParameter(view, "view");
        BasePinLockBinding basePinLockBinding = this.binding;
        if (!(basePinLockBinding == null || (textView = basePinLockBinding.footer) == null)) {
            // The same title is also written in onCreateView. Both writes read it from the one
            // lazily built arguments object, so they show the same text.
            textView.setText(getViewModel().getTitle());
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
     * This screen takes no input beyond the lazy title, so loadData and readArguments are left
     * empty.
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
            // Each PinCodeClickListener gets this fragment and a different integer: 0 here, 1 for
            // the subtitle, and 2 for the later title listener.
            view.setOnClickListener(new PinCodeClickListener(this, 0));
        }
        View view2;
        BasePinLockBinding basePinLockBinding2 = this.binding;
        if (!(basePinLockBinding2 == null || (view2 = basePinLockBinding2.subtitle) == null)) {
            view2.setOnClickListener(new PinCodeClickListener(this, 1));
        }
        PinLockView pinLockView;
        BasePinLockBinding basePinLockBinding3 = this.binding;
        if (!(basePinLockBinding3 == null || (pinLockView = basePinLockBinding3.pinLock) == null)) {
            // PIN entry events go to a TaggedDispatcher built with this fragment and 5. What
            // happens on a finished PIN is decided in that class, not here.
            pinLockView.setPinLockListener(new TaggedDispatcher(this, 5));
        }
        View view3;
        BasePinLockBinding basePinLockBinding4 = this.binding;
        if (!(basePinLockBinding4 == null || (view3 = basePinLockBinding4.title) == null)) {
            // replaces the listener set on title above
            view3.setOnClickListener(new PinCodeClickListener(this, 2));
        }
    }

    public final ConfirmPinCodeFragmentArgs getViewModel() {
        // The cast is needed because the field uses NavArgsLazy as a raw type, so getValue returns
        // Object.
        return (ConfirmPinCodeFragmentArgs) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        TextView textView;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is inflated with attach set to false, because the fragment manager adds the
        // returned root to the container itself.
        BasePinLockBinding inflate = (BasePinLockBinding) DataBindingUtil.inflate(layoutInflater, 2131558685, viewGroup, false);
        this.binding = inflate;
        if (!(inflate == null || (textView = inflate.footer) == null)) {
            textView.setText(getViewModel().getTitle());
        }
        // Returns the binding's root, or null when inflation gave no binding, in which case the
        // fragment has no view.
        ViewDataBinding basePinLockBinding = this.binding;
        if (basePinLockBinding != null) {
            return basePinLockBinding.getRoot();
        }
        return null;
    }
}
