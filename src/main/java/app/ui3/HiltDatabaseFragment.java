/*
 * Hilt-style fragment base that gives an AppListFragment2 a fragment-bound context wrapper and
 * injects its preferences store and MyDatabase once. ensureComponentManager creates the wrapper
 * lazily, either on attach or on getContext, and the layout inflater is cloned over a wrapped
 * context. injectIfNeeded runs after each attach but fills the fields only the first time, because
 * its flag is set before the component is read.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import landatro.device.manager.room.main.MyDatabase;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;
import app.media.MediaUtils;

/**
 * Base fragment that injects the preferences and the database.
 */
public abstract class HiltDatabaseFragment extends BaseFragment {

  public ViewComponentManager.FragmentContextWrapper componentManager;

  /**
   * Hilt flag read at the same time as the wrapper is made; when true, getContext keeps returning
   * the wrapper even after the base context is gone.
   */
  public boolean disableGetContext;

  public final void ensureComponentManager() {
    if (componentManager == null) {
        componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no base context the fragment is not attached, so null is returned unless the flag turns
    // off that check.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper manager = componentManager;
    // An existing wrapper must belong to the activity that is attaching, so a retained fragment
    // that is reattached elsewhere fails here.
    MediaUtils.checkArgument(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();

    this.injectIfNeeded();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();

    this.injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public boolean injected = false;

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ViewModelComponentImpl entryPoint = (ViewModelComponentImpl) generatedComponent();
      // Valid only when the fragment is an AppListFragment2; any other subclass fails this cast.
      AppListFragment2 fragment = (AppListFragment2) this;
      SingletonComponentImpl sci = ((ViewModelComponentImpl) entryPoint).singletonC;
      fragment.prefs = sci.createPreferencesStore();
      fragment.myDatabase = (MyDatabase) sci.myDatabase.get();
    }
  }
}
