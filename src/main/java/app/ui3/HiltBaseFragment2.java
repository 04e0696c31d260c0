/*
 * Hilt-style fragment base whose behaviour depends on a kind fixed in the constructor. Kind 0
 * injects a preferences store into a DriveBackupFragment. Any other kind injects preferences,
 * MyDatabase, a WorkScheduler and the spy-findings database into an AppListFragment4. Both attach
 * callbacks create a Hilt FragmentContextWrapper lazily and then inject once, while getContext and
 * onGetLayoutInflater hand out wrapped contexts so that lookups resolve through the fragment.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;
import app.media.MediaUtils;
import app.work.WorkScheduler;

public abstract class HiltBaseFragment2 extends BaseFragment {

  /**
   * Set once by the subclass constructor: 0 selects the DriveBackupFragment path, and any other
   * value selects the AppListFragment4 path.
   */
  public final int fragmentKind;

  public HiltBaseFragment2(int kind) {
    super();
    fragmentKind = kind;
  }

  public ViewComponentManager.FragmentContextWrapper componentManager;

  /**
   * Read from the Hilt flag when the wrapper is made; when true, getContext keeps returning the
   * wrapper even after the base context is gone.
   */
  public boolean disableGetContext;

  /**
   * Creates the wrapper and reads the flag together, only on the first call, so later calls keep
   * the same wrapper.
   */
  public void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void ensureComponentManagerOnRetain() {
    if (componentManager == null) {
      componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null when there is no base context, for example before attach or after detach,
    // unless the flag disables that check; otherwise it returns the cached wrapper, creating it
    // first if needed.
    switch (fragmentKind) {
      case 0:
        if (super.getContext() == null && !disableGetContext) {
          return null;
        }
        ensureComponentManager();
        return componentManager;
      default:
        if (super.getContext() == null && !disableGetContext) {
          return null;
        }
        ensureComponentManagerOnRetain();
        return componentManager;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    switch (fragmentKind) {
      case 0:
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper manager = componentManager;
        // Rejects an attach to a different activity: if a wrapper already exists, it must belong
        // to the activity that is attaching now.
        MediaUtils.checkArgument(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();

        this.injectIfNeeded();
        break;
      default:
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper manager0 = componentManager;
        MediaUtils.checkArgument(manager0 == null || FragmentComponentManager.findActivity(manager0) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerOnRetain();

        this.injectIfNeeded();
        break;
    }
  }

  @Override
  public final void onAttach(Context context) {
    switch (fragmentKind) {
      case 0:
        super.onAttach(context);
        ensureComponentManager();

        this.injectIfNeeded();
        break;
      default:
        super.onAttach(context);
        ensureComponentManagerOnRetain();

        this.injectIfNeeded();
        break;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    switch (fragmentKind) {
      case 0:
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper around its own context, so views inflated for this
        // fragment see the fragment's Hilt component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
      default:
        LayoutInflater inflater0 = super.onGetLayoutInflater(savedInstanceState);
        return inflater0.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater0, this));
    }
  }

  public boolean injected = false;

  @Override
  public final void injectIfNeeded() {
    switch (fragmentKind) {
      case 0:
        if (!injected) {
          // The flag is set before any field is filled, so repeated attach calls inject only once.
          injected = true;
          // This cast requires the fragment to be a DriveBackupFragment; the preferences store
          // comes from the singleton component.
          ViewModelComponentImpl entryPoint = (ViewModelComponentImpl) generatedComponent();
          ((DriveBackupFragment) this).prefs = ((ViewModelComponentImpl) entryPoint).singletonC.createPreferencesStore();
        }
        break;
      default:
        if (!injected) {
          injected = true;
          ViewModelComponentImpl entryPoint0 = (ViewModelComponentImpl) generatedComponent();
          // Kinds other than 0 require the fragment to be an AppListFragment4; the database,
          // scheduler and findings database come from the singleton component's providers.
          AppListFragment4 fragment = (AppListFragment4) this;
          SingletonComponentImpl sci = ((ViewModelComponentImpl) entryPoint0).singletonC;
          fragment.prefs = sci.createPreferencesStore();
          fragment.database = (MyDatabase) sci.myDatabase.get();
          fragment.appActions = (WorkScheduler) sci.fileStore.get();
          fragment.spyFindingsDatabase = (SpyFindingsDatabase) sci.spyFindingsDatabase.get();
        }
        break;
    }
  }
}
