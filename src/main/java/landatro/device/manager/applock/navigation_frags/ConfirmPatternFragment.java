/*
 * Shows a pattern-confirmation screen: it inflates a pattern-lock layout, sets the message from
 * the navigation arguments and attaches a pattern listener and a click listener on the title view.
 * The binding can be null, and every view access checks for that before use.
 */
package landatro.device.manager.applock.navigation_frags;

import providers.OwnerProvider;

import app.lock.PatternCallback;

import app.listeners2.ConfirmPatternFragmentArgs;
import app.listeners2.DispatchClickListener;
import app.listeners2.HiltConfirmPatternFragment;

import app.databinding.PatternLockBindingBase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.andrognito.patternlockview.PatternLockView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavArgsLazy;

public final class ConfirmPatternFragment extends HiltConfirmPatternFragment {
    public PatternLockBindingBase binding;
    /**
     * The navigation arguments are parsed from the fragment's arguments on first access and reused
     * by setupView and getArgs.
     */
    public final NavArgsLazy viewModel$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ConfirmPatternFragmentArgs.class), new OwnerProvider(this, 2));

    @Override
    public final void setupView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PatternLockBindingBase patternLockBindingBase = this.binding;
        // Every binding access is null-checked, because onCreateView returns a null root when
        // inflation gives no binding.
        if (patternLockBindingBase != null) {
            TextView messageView = patternLockBindingBase.messageView;
            if (messageView != null) {
                messageView.setText(((ConfirmPatternFragmentArgs) viewModel$delegate.getValue()).getTitle());
            }
        }
    }

    @Override
    public final void loadData() {}

    @Override
    public final void readArguments() {}

    @Override
    public final void registerFragment() {
        PatternLockBindingBase patternLockBindingBase = this.binding;
        if (patternLockBindingBase != null) {
            PatternLockView patternLockView = patternLockBindingBase.patternLockView;
            if (patternLockView != null) {
                // The same PatternCallback class used by the lock screen, created here with index
                // 2 and this fragment.
                patternLockView.addPatternLockListener(new PatternCallback(this, 2));
            }
        }
        PatternLockBindingBase patternLockBindingBase2 = this.binding;
        if (patternLockBindingBase2 != null) {
            View titleView = patternLockBindingBase2.titleView;
            if (titleView != null) {
                // A tap on the title view goes to a DispatchClickListener created with index 1.
                titleView.setOnClickListener(new DispatchClickListener(this, 1));
            }
        }
    }

    public final ConfirmPatternFragmentArgs getArgs() {
        return (ConfirmPatternFragmentArgs) viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        PatternLockBindingBase patternLockBindingBase = (PatternLockBindingBase) DataBindingUtil.inflate(inflater, 2131558684, group, false);
        binding = patternLockBindingBase;
        return patternLockBindingBase != null ? patternLockBindingBase.getRoot() : null;
    }
}
