/*
 * Binds a screen that includes the toolbar layout, passing its images, texts, frame and layouts to
 * the base class. It tracks the included toolbar binding, reached as toolbarLayout, as its one
 * observed child. Bit 1 of mDirtyFlags marks a toolbar change report and bit 2 a full
 * invalidation. invalidateAll sets bit 2, invalidates the toolbar and requests a rebind,
 * executeBindings clears the flags and rebinds the toolbar, and the toolbar also receives this
 * binding's lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

public final class ToolbarScreenBinding extends CardListBindingBase {
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
   // View id -> index in the bound views array
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      // Slot 0 includes layout_toolbar with its binding at slot 1; the ids then fill slots 2 to
      // 19, 20 slots in all.
      sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{2131558785});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362852, 2);
      sViewsWithIds.put(2131363880, 3);
      sViewsWithIds.put(2131363992, 4);
      sViewsWithIds.put(2131362392, 5);
      sViewsWithIds.put(2131363901, 6);
      sViewsWithIds.put(2131363961, 7);
      sViewsWithIds.put(2131363960, 8);
      sViewsWithIds.put(2131363983, 9);
      sViewsWithIds.put(2131362858, 10);
      sViewsWithIds.put(2131362861, 11);
      sViewsWithIds.put(2131362876, 12);
      sViewsWithIds.put(2131362874, 13);
      sViewsWithIds.put(2131362870, 14);
      sViewsWithIds.put(2131362393, 15);
      sViewsWithIds.put(2131362859, 16);
      sViewsWithIds.put(2131362871, 17);
      sViewsWithIds.put(2131362157, 18);
      sViewsWithIds.put(2131361981, 19);
   }

   public ToolbarScreenBinding(DataBindingComponent bindingComponent, View root, FrameLayout frameLayout, TextView text1, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, ToolbarBinding toolbar, AppCompatImageView image1, AppCompatImageView image2, AppCompatImageView image3, AppCompatImageView image4, AppCompatImageView image5, TextView text2, TextView text3, TextView text4) {
      // Twelve views and the toolbar binding go to the base class. No id lookup,
      // setContainedBinding or invalidateAll happens here, so mDirtyFlags starts at 0.
      super(bindingComponent, root, frameLayout, text1, constraintLayout1, constraintLayout2, toolbar, image1, image2, image3, image4, image5, text2, text3, text4);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
      executeBindingsOn(this.toolbarLayout);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      if (this.toolbarLayout.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Overwrites any bit 1 with 2, which already asks for a full rebind.
         this.mDirtyFlags = 2L;
      }
      this.toolbarLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      // Example: flags 2 plus a toolbar report with fieldId 0 gives 3 and returns true; any other
      // local field id returns false at once.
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
      this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Reports every variable as set, storing none.
      return true;
   }

    /** The included layout's binding (toolbarLayout), under the name the app's mapper reads. */
    public final ToolbarBinding toolbar = toolbarLayout;
}
