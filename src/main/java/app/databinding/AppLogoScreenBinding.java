/*
 * Binds the app logo screen's views and its included layout. Bit 1 of mDirtyFlags records a change
 * reported by the included binding, and bit 2 records a full invalidation. invalidateAll sets bit
 * 2 and schedules a rebind, and executeBindings clears the flags and runs the included binding's
 * rebinding. hasPendingBindings checks this binding's flags, then the included binding's own
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


public final class AppLogoScreenBinding extends AppLogoBaseBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
   // View id -> index in the bound views array
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      // Slot 0, the root, contains one include, layout_app_logo, and its binding goes to slot 1.
      sIncludes.setIncludes(0, new String[]{"layout_app_logo"}, new int[]{1}, new int[]{2131558770});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131364002, 2);
      sViewsWithIds.put(2131362854, 3);
      sViewsWithIds.put(2131363993, 4);
      sViewsWithIds.put(2131363840, 5);
      sViewsWithIds.put(2131363034, 6);
      sViewsWithIds.put(2131363039, 7);
      sViewsWithIds.put(2131363027, 8);
      sViewsWithIds.put(2131363030, 9);
      sViewsWithIds.put(2131363019, 10);
      sViewsWithIds.put(2131363041, 11);
      sViewsWithIds.put(2131362701, 12);
      sViewsWithIds.put(2131363847, 13);
      sViewsWithIds.put(2131362122, 14);
   }

   public AppLogoScreenBinding(View root) {
      // mapBindings fills a 15-slot array: slot 0 holds the root, slot 1 the included binding, and
      // slots 2 to 14 the views listed in sViewsWithIds.
      this(root, ViewDataBinding.mapBindings(null, root, 15, sIncludes, sViewsWithIds));
   }

   private AppLogoScreenBinding(View root, Object[] bindings) {
      // Each cast throws ClassCastException if the view found at that slot has another type; slot
      // 14 becomes the button, 3 the image and 13 the text.
      super(null, root, (Button) bindings[14], (AbstractEmptyBinding) bindings[1], (AppCompatImageView) bindings[3], (TextView) bindings[13]);
      this.mDirtyFlags = -1L;
      ViewDataBinding include = this.toolbarInclude;
      if (include != null) {
         // Makes this binding the parent of the included one, so the included binding's rebinds
         // run through this binding.
         setContainedBinding(include);
      }

      ((ConstraintLayout) bindings[0]).setTag(null);
      this.setRootTag(root);
      // Replaces the -1 set above with 2 and schedules the first rebind.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
      executeBindingsOn(this.toolbarInclude);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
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
      this.toolbarInclude.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      AbstractEmptyBinding include = (AbstractEmptyBinding) object;
      // Any change of the included layout marks this binding dirty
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
      this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
