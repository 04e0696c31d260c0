/*
 * Concrete binding for the main screen, built from views already found, with the included toolbar
 * binding as its only observed child. mDirtyFlags holds bit 1 for a toolbar change report and bit
 * 2 for a full invalidation. invalidateAll sets bit 2, invalidates the toolbar and schedules a
 * rebind, and executeBindings clears the flags and then runs the toolbar's rebinding. Two extra
 * fields expose the root view and the toolbar binding under other names.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public final class MainScreenBinding2 extends MainScreenBaseBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(32);
   // View id -> index in the bound views array
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      // Slot 0 holds one include, layout_toolbar, whose binding takes slot 1; the listed ids take
      // slots 2 to 31.
      sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{2131558785});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131363880, 2);
      sViewsWithIds.put(2131362268, 3);
      sViewsWithIds.put(2131363587, 4);
      sViewsWithIds.put(2131362550, 5);
      sViewsWithIds.put(2131362040, 6);
      sViewsWithIds.put(2131363724, 7);
      sViewsWithIds.put(2131362897, 8);
      sViewsWithIds.put(2131362896, 9);
      sViewsWithIds.put(2131363904, 10);
      sViewsWithIds.put(2131363869, 11);
      sViewsWithIds.put(2131363874, 12);
      sViewsWithIds.put(2131364004, 13);
      sViewsWithIds.put(2131364009, 14);
      sViewsWithIds.put(2131362246, 15);
      sViewsWithIds.put(2131363588, 16);
      sViewsWithIds.put(2131362551, 17);
      sViewsWithIds.put(2131362041, 18);
      sViewsWithIds.put(2131363725, 19);
      sViewsWithIds.put(2131362643, 20);
      sViewsWithIds.put(2131362642, 21);
      sViewsWithIds.put(2131363859, 22);
      sViewsWithIds.put(2131363872, 23);
      sViewsWithIds.put(2131363875, 24);
      sViewsWithIds.put(2131364005, 25);
      sViewsWithIds.put(2131364010, 26);
      sViewsWithIds.put(2131363474, 27);
      sViewsWithIds.put(2131363356, 28);
      sViewsWithIds.put(2131363586, 29);
      sViewsWithIds.put(2131362549, 30);
      sViewsWithIds.put(2131361981, 31);
   }

   public MainScreenBinding2(DataBindingComponent bindingComponent, View root, FrameLayout frameLayout, MaterialCardView cardOne, MaterialCardView cardTwo, ConstraintLayout constraintRoot, TextView titleText, ProgressBar progressBar, ToolbarBinding toolbarInclude, TextView subtitleText, ProgressBar progressBarSecondary, RecyclerView recyclerView, View dividerView, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
      // The views come in already found, so this constructor calls neither setContainedBinding nor
      // invalidateAll, and mDirtyFlags starts at 0.
      super(bindingComponent, root, frameLayout, cardOne, cardTwo, constraintRoot, titleText, progressBar, toolbarInclude, subtitleText, progressBarSecondary, recyclerView, dividerView, labelOne, labelTwo, labelThree, labelFour);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
      // Clears this binding's flags first, then runs the toolbar's rebinding; no view of this
      // layout is set here.
      executeBindingsOn(this.toolbarInclude);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // Read after the lock is released, so only this binding's flags are held under it.
      if (this.toolbarInclude.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      // Marks the toolbar dirty too, so the executeBindingsOn call in the next rebind has work to
      // do.
      this.toolbarInclude.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      // fieldId 0 is the data binding id for all properties. Example: with flags 0, a toolbar
      // report with fieldId 0 makes them 1 and returns true; fieldId 3 leaves them 0 and returns
      // false.
      ToolbarBinding toolbar = (ToolbarBinding) object;
      // Any change of the included toolbar marks this binding dirty
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Gives the toolbar binding the same lifecycle owner as this binding.
      this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returns true for every variable id without storing anything.
      return true;
   }

    /** The layout's root view, under the name the app's mapper reads. */
    public final View rootLayout = getRoot();
    /** The included layout's binding (toolbarInclude), under the name the app's mapper reads. */
    public final ToolbarBinding toolbar = toolbarInclude;
}
