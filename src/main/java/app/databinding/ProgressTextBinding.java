/*
 * Builds a progress-with-title binding from an inflated root. mapBindings fills a three-slot array
 * via viewIds: slot 0 is the root, slot 1 the ProgressBar and slot 2 the title. The constructor
 * clears the root's tag, attaches this binding to the root and invalidates, setting dirtyFlags to
 * 1. executeBindings only resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ProgressTextBinding extends ProgressTextBaseBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(2131363292, 1);
      viewIds.put(2131363984, 2);
   }

   public ProgressTextBinding(View root) {
      this(root, mapBindings(null, root, 3, null, viewIds));
   }

   // Takes the views mapped once from the layout.
   private ProgressTextBinding(View root, Object[] bindings) {
      super(null, root, (ProgressBar) bindings[1], (MaterialTextView) bindings[2]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Attaching the binding here lets DataBindingUtil.getBinding on the root return this object.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
