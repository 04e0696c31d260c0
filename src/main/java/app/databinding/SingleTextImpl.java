/*
 * Concrete binding for a one-text layout: it passes its TextView to SingleTextBinding2 and binds
 * no data. dirtyFlags, guarded by the object's lock, is set to 1 by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class SingleTextImpl extends SingleTextBinding2 {
   /**
    * Pairs two view ids with slots 1 and 2.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdMap.put(2131362807, 1);
      viewIdMap.put(2131363784, 2);
   }

   public SingleTextImpl(DataBindingComponent bindingComponent, View root, TextView tooltip) {
      super(bindingComponent, root, tooltip);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      boolean pending;
      synchronized(this) {
         pending = this.dirtyFlags != 0L;
      }

      return pending;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int localFieldId, Object variable) {
      // Returns true for every id without storing the value.
      return true;
   }
}
