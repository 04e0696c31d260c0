/*
 * Binds a photo item from views handed in directly; its binding steps change no view. dirtyFlags
 * starts at 0, and invalidateAll sets it to 1 and requests a rebind. executeBindings clears it
 * under the same lock that hasPendingBindings reads. The static viewIds table maps three view ids
 * to slots 1 to 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoItemBinding extends PhotoItemBaseBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = 0L;

   static {
      viewIds.put(2131362841, 1);
      viewIds.put(2131362741, 2);
      viewIds.put(2131363784, 3);
   }

   public PhotoItemBinding(androidx.databinding.DataBindingComponent component, View root, AppCompatImageView imageView, PhotoView photoView, TextView captionView) {
      super(component, root, imageView, photoView, captionView);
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
      // Returns false because this binding observes no fields, so no change can mark it dirty.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
