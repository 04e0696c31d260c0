/*
 * Builds the main content binding from an inflated root, with the included toolbar's binding as a
 * child. The static block runs before any constructor and sets up a six-slot layout: slot 1
 * receives the toolbar's binding and slots 2 to 5 get views by id. Dirty state uses two bits: bit
 * 1 comes from invalidateAll and bit 0 from a whole-toolbar change. Invalidation, lifecycle,
 * pending checks and execution are each passed on to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class MainContentBinding extends MainContentBaseBinding {
   public static final ViewDataBinding.IncludedLayouts includes;
   public static final SparseIntArray viewIds;
   public long dirtyFlags = -1L;

   public MainContentBinding(View root) {
      this(root, mapBindings(null, root, 6, includes, viewIds));
   }

   // Takes the views mapped once from the layout.
   private MainContentBinding(View root, Object[] bindings) {
      super(null, root, (ToolbarBinding) bindings[1], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4], (LinearLayout) bindings[3], (RecyclerView) bindings[2]);
      androidx.databinding.ViewDataBinding toolbar = this.includedToolbar;
      if (toolbar != null) {
         // Makes this binding the toolbar binding's container, so the toolbar's rebinds are
         // carried out through this one.
         setContainedBinding(toolbar);
      }

      ((ConstraintLayout) bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

      // Runs the toolbar's pending bindings in the same pass, after this binding's own flags are
      // cleared.
      executeBindingsOn(this.includedToolbar);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.includedToolbar.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Example: the flags are 2 after this line. A whole-toolbar change then ORs in 1 for 3,
         // and executeBindings resets them to 0.
         this.dirtyFlags = 2L;
      }

      this.includedToolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }

      // Only a change of the whole included toolbar marks this binding dirty.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.includedToolbar.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }

   static {
      ViewDataBinding.IncludedLayouts included = new ViewDataBinding.IncludedLayouts(6);
      includes = included;
      // Index 0 is the root, which includes one layout tagged layout_toolbar. Its binding goes
      // into slot 1, which is why the constructor casts bindings[1] to ToolbarBinding.
      included.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{2131558785});
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(2131363376, 2);
      ids.put(2131363029, 3);
      ids.put(2131362868, 4);
      ids.put(2131362862, 5);
   }
}
