/*
 * Concrete binding for the card layout: it passes its divider, icon and text straight to
 * SimpleCardBinding and keeps only a dirty flag. invalidateAll sets the flag to 1 and requests a
 * rebind, and executeBindings clears it without touching the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class SimpleCardImpl extends SimpleCardBinding {
   /**
    * Pairs three view ids with slots 1, 2 and 3.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdMap.put(2131362833, 1);
      viewIdMap.put(2131362784, 2);
      viewIdMap.put(2131363321, 3);
   }

   public SimpleCardImpl(DataBindingComponent bindingComponent, View root, View actionDivider, AppCompatImageView actionIcon, TextView actionText) {
      super(bindingComponent, root, actionDivider, actionIcon, actionText);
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
      // No fields are observed, so every change event is refused.
      return false;
   }

   @Override
   public final boolean setVariable(int localFieldId, Object variable) {
      return true;
   }
}
