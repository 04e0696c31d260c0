/*
 * Builds a progress-and-buttons binding from an inflated root. mapBindings fills a seven-slot
 * array using the viewIds table, and the private constructor casts the slots into the parent's
 * fields. Construction ends by attaching this binding to the root and invalidating, so dirtyFlags
 * goes from its initial -1 to 1 and a rebind is requested. executeBindings only clears the flags,
 * so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonsProgressBinding extends ProgressButtonBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(2131362852, 1);
      viewIds.put(2131363899, 2);
      viewIds.put(2131362670, 3);
      viewIds.put(2131363289, 4);
      viewIds.put(2131362153, 5);
      viewIds.put(2131362080, 6);
   }

   public ButtonsProgressBinding(View root) {
      // Slot 0 holds the root, and the table places six views in slots 1 to 6. For example, the
      // view keyed 2131362080 goes to slot 6, which becomes the first MaterialButton argument.
      this(root, mapBindings(null, root, 7, null, viewIds));
   }

   // Takes the views mapped once from the layout.
   private ButtonsProgressBinding(View root, Object[] bindings) {
      super(null, root, (MaterialButton) bindings[6], (MaterialButton) bindings[5], (TextView) bindings[3], (ProgressBar) bindings[4], (TextView) bindings[2]);
      ((ConstraintLayout) bindings[0]).setTag(null);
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
