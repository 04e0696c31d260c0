package app.fragments;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the lock-setup bottom sheets' Hilt bases (HiltFragmentBase, HiltFragmentBaseB,
 * HiltFragmentBaseC; their callers show and dismiss them as sheets): it serves the fragment's Hilt component, and once the view exists it runs the
 * subclass's setup steps in order: initData, bindData, bindListeners. inject is where the Hilt bases
 * fill the subclass's fields; the bases call it on attach.
 */
public abstract class BaseAppFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    public void inject() {
    }

    public void initData() {
    }

    public void bindData() {
    }

    public void bindListeners() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        bindData();
        bindListeners();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
