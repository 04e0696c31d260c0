/*
 * Base for dialog fragments that take their context, inflater and ViewModel factory from Hilt. A
 * FragmentComponentManager is created lazily on the first getValue2 call and then reused. Attach
 * wraps the host context once and runs inject, which subclasses override to pull dependencies from
 * that component. Once the view exists, onViewCreated calls setupViews, setListeners and bindData
 * in that order. Subclasses can therefore rely on views being set up before listeners are attached
 * and data is shown.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import app.util.ValueProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseHiltFragment extends DialogFragment implements ValueProvider {
   /**
    * Volatile so that the double-checked creation in getValue2 publishes a fully built manager to
    * other threads.
    */
   public volatile FragmentComponentManager generatedComponent;
   public final Object componentLock = new Object();
   public ContextWrapper componentManager;
   public boolean contextInjected;
   public boolean injected = false;

   public abstract void bindData();

   @Override
   public Context getContext() {
      // Returns null only when the fragment is detached and the get-context fix flag was false at
      // wrapping time; otherwise the wrapper is handed out.
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         ensureComponentManager();
         return this.componentManager;
      }
   }
   public final void ensureComponentManager() {
      if (componentManager == null) {
         componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }
   public void inject() {
      if (!injected) {
         // The flag is set before the cast below, so a failing cast is not retried on a later
         // attach; the cast only checks the component type and stores nothing.
         injected = true;
         ((app.di.ViewModelComponentImpl)getValue2()).getClass();

      }
   }
   @Override
   public void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      // Refuses a re-attach to a different activity, because componentManager wraps the first host
      // and is never rebuilt.
      dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureComponentManager();
      inject();
   }

   public abstract void setListeners();

   @Override
   public void onAttach(Context context) {
      // AndroidX's onAttach(Context) itself calls onAttach(Activity) when the host has an
      // activity, so both overloads run for one attach. The null check in ensureComponentManager
      // and the injected flag keep that to one wrapper and one injection.
      super.onAttach(context);
      ensureComponentManager();
      inject();
   }

   public abstract void setupViews(View view);

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Override
   public final Object getValue2() {
      // Double-checked locking: the unlocked test skips the lock once the manager exists, and the
      // locked test stops two threads from both creating one.
      if (this.generatedComponent == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if (this.generatedComponent == null) {
               this.generatedComponent = new FragmentComponentManager(this);
            }
         }
      }
      return this.generatedComponent.generatedComponent();
   }

   @Override
   @NonNull
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory wraps the default one, so ViewModels of this fragment can receive injected
      // dependencies.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      setupViews(view);
      setListeners();
      bindData();
   }
}
