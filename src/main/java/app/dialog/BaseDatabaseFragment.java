/*
 * Extends BaseHiltFragment with a second context wrapper and an injection step that fills a
 * GroupDialogFragment's database from the app's singleton component. Attach calls reach
 * BaseHiltFragment first through super. Its virtual call to inject lands in this class, so the
 * database is set during that call. The hiltInjected flag then turns the later inject calls here
 * into no-ops.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import app.di.ViewModelComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import landatro.device.manager.room.main.MyDatabase;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class BaseDatabaseFragment extends BaseHiltFragment {
   /**
    * This wrapper is separate from BaseHiltFragment's componentManager; getContext in this class
    * returns this one.
    */
   public ContextWrapper hiltComponentManager;
   /**
    * Set from Hilt's get-context fix flag; when true, getContext keeps returning the wrapper even
    * after the fragment is detached.
    */
   public boolean hiltContextInjected;
   public boolean hiltInjected = false;

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.hiltContextInjected) {
         return null;
      } else {
         initComponentManager();
         return this.hiltComponentManager;
      }
   }

   @Override
   public final void inject() {
      if (!this.hiltInjected) {
         this.hiltInjected = true;
         // Casts this to GroupDialogFragment, so any other subclass fails here with
         // ClassCastException.
         GroupDialogFragment fragment = (GroupDialogFragment)this;
         fragment.database = (MyDatabase) ((ViewModelComponentImpl)getValue2()).singletonC.myDatabase.get();
      }
   }

   public final void initComponentManager() {
      if (this.hiltComponentManager == null) {
         hiltComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         hiltContextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      // Refuses a second attach to a different activity, because the cached wrapper is bound to
      // the first one.
      dagger.hilt.internal.Preconditions.checkState(this.hiltComponentManager == null || FragmentComponentManager.findActivity(this.hiltComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initComponentManager();
      inject();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initComponentManager();
      inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // super already returns an inflater cloned by BaseHiltFragment; this clones it once more
      // around the same fragment.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }
}
