/*
 * Binding for a layout that includes a toolbar layout, built from the inflated root alone. The
 * public constructor asks mapBindings to fill seven slots, one of them with the included layout's
 * binding. The private one passes two images and that child binding up to ItemRowActionsBinding,
 * links the child as contained and marks everything dirty. From then on, executeBindings,
 * invalidateAll, hasPendingBindings and setLifecycleOwner each act on this binding and then on the
 * child held in toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;


public final class ToolbarContentBinding4 extends ItemRowActionsBinding {
   public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags = -1L;

   static {
      // The view in slot 0 includes layout_new_toolbar, whose binding goes to slot 1; viewIdMap
      // fills slots 2 to 6, which makes seven slots in all.
      includedLayouts.setIncludes(0, new String[]{"layout_new_toolbar"}, new int[]{1}, new int[]{2131558780});
      viewIdMap = new SparseIntArray();
      viewIdMap.put(2131362386, 2);
      viewIdMap.put(2131362915, 3);
      viewIdMap.put(2131363840, 4);
      viewIdMap.put(2131362096, 5);
      viewIdMap.put(2131362126, 6);
   }

   public ToolbarContentBinding4(View root) {
      this(root, ViewDataBinding.mapBindings(null, root, 7, includedLayouts, viewIdMap));
   }

   // bindings holds the views mapped from the inflated layout
   private ToolbarContentBinding4(View root, Object[] bindings) {
      // Slots 5 and 6 become the two image arguments and slot 1 the included binding; a slot
      // holding another type makes its cast throw ClassCastException.
      super((DataBindingComponent)null, root, (AppCompatImageView)bindings[5], (AppCompatImageView)bindings[6], (ConstraintTextBinding)bindings[1]);
      // these views get no field; they are only checked for their type
      ConstraintLayout contentLayout = (ConstraintLayout)bindings[2];
      AppCompatImageView headerImage = (AppCompatImageView)bindings[3];
      MaterialTextView titleView = (MaterialTextView)bindings[4];
      ViewDataBinding includedToolbar = this.toolbar;
      if (includedToolbar != null) {
         // Makes this binding the child's container, so a rebind the child requests is passed up
         // to this binding.
         setContainedBinding(includedToolbar);
      }

      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      // Replaces the initial -1 with 2 and invalidates the child through this.toolbar without a
      // null check, so construction needs the included binding present.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      executeBindingsOn(this.toolbar);
   }

   @Override
   public final boolean hasPendingBindings() {
      boolean pending;
      synchronized(this) {
         pending = this.dirtyFlags != 0L;
      }

      return pending ? true : this.toolbar.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.toolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId == 0) {
         ConstraintTextBinding toolbarBinding = (ConstraintTextBinding)object;
         if (fieldId == 0) {
            boolean changed;
            synchronized(this) {
               // A change in field 0 of the included binding sets bit 1: flags 0 become 1 and
               // hasPendingBindings turns true, while bit 2 is left for invalidateAll.
               this.dirtyFlags |= 1L;
               changed = true;
            }

            return changed;
         }
      }

      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.toolbar.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int localFieldId, Object variable) {
      return true;
   }
}
