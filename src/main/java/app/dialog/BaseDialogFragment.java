package app.dialog;

import android.os.Bundle;
import android.view.View;

import app.core.AppPrefs;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the app's Hilt dialog sheets (ConfirmDialogFragment through HiltBaseFragment): serves the
 * fragment component that the subclass's inject() reads, and fixes the view setup order in
 * onViewCreated: initViews, then initListeners.
 */
public abstract class BaseDialogFragment extends app.appactions.BaseDialogFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManagerHolder;
    public final Object componentLock = new Object();
    public AppPrefs prefs;

    public abstract void inject();

    public abstract void initViews();

    public abstract void initListeners();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
    }

    /** Closes this dialog. */
    public final void dismissDialog() {
        dismiss();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManagerHolder == null) {
            synchronized (componentLock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerHolder.generatedComponent();
    }
}
