/*
 * Builds the swipe-refresh list binding from an inflated root, with the included toolbar's binding
 * as a child. mapBindings fills six slots: 0 is the root, 1 the toolbar binding from the include
 * set up in the static block, and 2 to 5 views found by id. Dirty state uses two bits: 2 from
 * invalidateAll and 1 from a whole-toolbar change. invalidateAll, setLifecycleOwner,
 * hasPendingBindings and executeBindings each also act on the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

public final class SwipeRecyclerBinding extends SwipeRecyclerBaseBinding {
   public static final ViewDataBinding.IncludedLayouts includes;
   public static final SparseIntArray viewIds;
   public long dirtyFlags = -1L;

   public SwipeRecyclerBinding(View root) {
      this(root, mapBindings(null, root, 6, includes, viewIds));
   }

   // Takes the views mapped once from the layout.
   private SwipeRecyclerBinding(View root, Object[] bindings) {
      super(null, root, (FrameLayout) bindings[5], (ToolbarBinding) bindings[1], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2], (TextView) bindings[4]);
      androidx.databinding.ViewDataBinding toolbar = this.toolbarInclude;
      if (toolbar != null) {
         // Makes this binding the toolbar binding's container, so the toolbar's rebinds run
         // through this one.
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

      // Runs the toolbar's pending bindings in the same pass, once this binding's flags are
      // cleared.
      executeBindingsOn(this.toolbarInclude);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Checked after the lock is released. A pending toolbar makes the whole binding count as
      // pending even when its own flags are 0.
      if (this.toolbarInclude.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Example: invalidateAll leaves 2. A later whole-toolbar change ORs in 1 for 3, and
         // executeBindings clears both bits at once.
         this.dirtyFlags = 2L;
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
      // Passes the owner on, so observers inside the toolbar binding follow the same lifecycle.
      this.toolbarInclude.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }

   static {
      ViewDataBinding.IncludedLayouts included = new ViewDataBinding.IncludedLayouts(6);
      includes = included;
      // For root index 0, the third array names the slot that gets the included binding (1), and
      // the fourth gives the layout resource expected there.
      included.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{2131558785});
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(2131363619, 2);
      ids.put(2131363376, 3);
      ids.put(2131363899, 4);
      ids.put(2131361981, 5);
   }
}
