/*
 * Binds an item layout from image, title and list views handed in directly; binding changes no
 * view. dirtyFlags starts at 0 and becomes 1 on invalidateAll, which also requests a rebind.
 * executeBindings returns it to 0, and all of these steps run under this object's lock. viewIds
 * maps four view ids to slots 1 to 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class RecyclerItemBinding extends RecyclerItemBaseBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = 0L;

   static {
      viewIds.put(2131364002, 1);
      viewIds.put(2131362080, 2);
      viewIds.put(2131363364, 3);
      viewIds.put(2131362151, 4);
   }

   public RecyclerItemBinding(androidx.databinding.DataBindingComponent component, View root, AppCompatImageView imageView, MaterialTextView titleView, RecyclerView listView) {
      super(component, root, imageView, titleView, listView);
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
      // Accepts any variable id without storing a value, as this class has no variable fields.
      return true;
   }
}
