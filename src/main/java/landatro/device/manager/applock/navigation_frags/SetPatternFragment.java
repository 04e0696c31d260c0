/*
 * Shows a pattern-drawing screen whose message text comes from the navigation arguments. Drawn
 * patterns are routed to a PatternCallback and title clicks to a DispatchClickListener, and each
 * is built with this fragment. onCreateView stores the inflated binding, which setupView and
 * registerFragment read. Each of them skips its step when the binding or its target view is null.
 */
package landatro.device.manager.applock.navigation_frags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavArgsLazy;

import app.listeners2.DispatchClickListener;
import app.listeners2.SetPatternFragmentArgs;
import app.ui3.BaseFragment;
import app.databinding.PatternLockBindingBase;
import app.lock.PatternCallback;
import providers.OwnerProvider;

import com.andrognito.patternlockview.PatternLockView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SetPatternFragment extends BaseFragment {
    public PatternLockBindingBase binding;
    /**
     * Public and starts empty. Nothing in this class assigns it, so any other value can only come
     * from code outside it.
     */
    public String pattern = "";
    /**
     * Builds SetPatternFragmentArgs from the fragment's arguments on the first getValue call, then
     * caches it.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SetPatternFragmentArgs.class), new OwnerProvider(this, 4));

    @Override
    public final void setupView(View view) {
        TextView messageView;
        Intrinsics.checkNotNullParameter(view, "view");
        PatternLockBindingBase patternLockBindingBase = this.binding;
        if (!(patternLockBindingBase == null || (messageView = patternLockBindingBase.messageView) == null)) {
            // Reads viewModel directly instead of calling getArgs. Both go through the same cached
            // instance, so the title is the same either way.
            messageView.setText(((SetPatternFragmentArgs) this.viewModel.getValue()).getTitle());
        }
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void readArguments() {
    }

    @Override
    public final void registerFragment() {
        PatternLockBindingBase patternLockBindingBase = this.binding;
        if (patternLockBindingBase != null) {
            PatternLockView patternLockView2 = patternLockBindingBase.patternLockView;
            if (patternLockView2 != null) {
                // addPatternLockListener adds a listener rather than replacing one, so each call
                // of registerFragment puts another callback on the view.
                patternLockView2.addPatternLockListener(new PatternCallback(this, 3));
            }
        }
        PatternLockBindingBase patternLockBindingBase2 = this.binding;
        if (patternLockBindingBase2 != null) {
            View titleView = patternLockBindingBase2.titleView;
            if (titleView != null) {
                // Built with this fragment and 2. UserInfoFragment uses the same listener class
                // with 4.
                titleView.setOnClickListener(new DispatchClickListener(this, 2));
            }
        }
    }

    public final SetPatternFragmentArgs getArgs() {
        // The cast is needed because the lazy holder is used as a raw type.
        return (SetPatternFragmentArgs) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Attach is false because the fragment manager adds the returned view to the container.
        PatternLockBindingBase inflate = (PatternLockBindingBase) DataBindingUtil.inflate(layoutInflater, 2131558684, viewGroup, false);
        this.binding = inflate;
        if (inflate != null) {
            // With no binding, no view is returned.
            return inflate.getRoot();
        }
        return null;
    }
}
