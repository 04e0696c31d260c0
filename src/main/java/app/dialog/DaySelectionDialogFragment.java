/*
 * A full-screen dialog on a transparent background that lists the seven days, some of them
 * preselected from selectedDays. Each onCreateView rebuilds the day list, marks entries found in
 * selectedDays and hands the list to a MultiItemAdapter. It then wires the title and subtitle
 * views to DaySelectClickListener modes 0 and 1, which read that same list and report to callback.
 * The class carries its own copy of the Hilt wrapping: a lazily created component manager, a
 * context wrapper made on attach, and a one-time injection that only checks the component type.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.callbacks.ActionHandler;
import app.databinding.ListHeaderBinding;
import app.handler2.HybridHandler;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import app.model3.DayNameModel;
import app.security.snapshot.MultiItemAdapter;
import app.util.ValueProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import landatro.device.manager.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DaySelectionDialogFragment extends DialogFragment
        implements ValueProvider {
    /**
     * Days to show as selected when the view is built; it is read only in onCreateView, so it has
     * to be set before then.
     */
    public java.util.ArrayList selectedDays;

    public boolean injected;

    public MultiItemAdapter adapter;

    /**
     * Replaced in every onCreateView. The adapter and DaySelectClickListener share this one list,
     * so the selected flags on its entries are what mode 0 reports.
     */
    public ArrayList days = new ArrayList();

    public ContextWrapper componentManager;
    public ListHeaderBinding binding;
    /**
     * Receives the chosen days; when null, both actions only dismiss the dialog.
     */
    public ActionHandler callback;
    public boolean contextInjected;
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Declared final, so it is assigned in the instance initializer at the end of the class.
     */
    public final Object componentLock;

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and the get-context fix flag was false when the wrapper
        // was made.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initComponentManager();
            return this.componentManager;
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Same once-only guard as in onAttach(Context); whichever overload runs first does the
        // type check.
        if (!injected) {
            injected = true;
            ((app.di.ViewModelComponentImpl) getValue2()).getClass();
        }
    }

    @Override
    @NonNull
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before the dialog's
            // content is set, which is why it happens here.
            window.requestFeature(1);
        }
        return dialog;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            ((app.di.ViewModelComponentImpl) getValue2()).getClass();
        }
    }

    @Override
    @NonNull
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        ArrayList list = new ArrayList();
        // Mon to Sat carry codes 2 to 7, and Sun carries code 1 but is listed last, so list
        // position and code differ.
        list.add(new DayNameModel(2, "Mon"));
        list.add(new DayNameModel(3, "Tue"));
        list.add(new DayNameModel(4, "Wed"));
        list.add(new DayNameModel(5, "Thu"));
        list.add(new DayNameModel(6, "Fri"));
        list.add(new DayNameModel(7, "Sat"));
        list.add(new DayNameModel(1, "Sun"));

        this.days = list;
        if (selectedDays != null) {

            // contains and indexOf compare with DayNameModel.equals, so a preselected day must be
            // equal by that method rather than the same object. A day with no match is skipped,
            // and each match marks only the first equal entry.
            for (DayNameModel item : (ArrayList<DayNameModel>) selectedDays) {
                if (days.contains(item)) {
                    ((DayNameModel) days.get(days.indexOf(item))).selected = true;
                }
            }
        }

        this.adapter = new MultiItemAdapter(days, new HybridHandler(this, 28));

        // Inflated without attaching to container; the dialog adds the returned root itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.list_header, container, false);


        binding =  (ListHeaderBinding) viewDataBinding;

        MultiItemAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }

        binding.listView.setAdapter(adapter);

        // The title view acts as the confirm action (mode 0) and the subtitle view as the weekdays
        // shortcut (mode 1).
        binding.titleView.setOnClickListener(new DaySelectClickListener(this, 0));
        binding.subtitleView.setOnClickListener(new DaySelectClickListener(this, 1));

        ViewDataBinding viewDataBinding2 = this.binding;
        return viewDataBinding2.getRoot();
    }

    @Override
    public final Object getValue2() {
        if (generatedComponent == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window layoutWindow = dialog.getWindow();
            if (layoutWindow != null) {
                // -1 is MATCH_PARENT for both width and height, so the dialog fills the screen.
                layoutWindow.setLayout(-1, -1);
            }

            Window backgroundWindow = dialog.getWindow();
            if (backgroundWindow != null) {
                // Color 0 is fully transparent, so only the layout's own background shows.
                backgroundWindow.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

    }

    {
        // Runs before the constructor body; componentLock is final and gets its only value here.
        selectedDays = null;
        componentLock = new Object();
        injected = false;
    }

}
