/*
 * Builds an image-and-text item binding from an inflated root. mapBindings fills a four-slot array
 * through viewIds, with slot 0 being the root. The private constructor hands slot 1 over as the
 * image, slot 3 as the title and slot 2 as the subtitle. It then attaches this binding to the root
 * and invalidates, leaving dirtyFlags at 1 until executeBindings clears it; binding itself changes
 * no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextItemBinding extends ImageTextBaseBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(2131362852, 1);
      viewIds.put(2131364002, 2);
      viewIds.put(2131363840, 3);
   }

   public ImageTextItemBinding(View root) {
      this(root, mapBindings(null, root, 4, null, viewIds));
   }

   // Takes the views mapped once from the layout.
   private ImageTextItemBinding(View root, Object[] bindings) {
      super(null, root, (AppCompatImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.setRootTag(root);
      // Sets dirtyFlags to 1 and requests the first rebind, after which executeBindings drops it
      // back to 0.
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
