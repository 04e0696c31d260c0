/*
 * Binding for a layout with a root ConstraintLayout, a scroll view, a button row and two buttons,
 * built from the inflated root alone. The public constructor asks mapBindings to find the views
 * and place them into five slots using viewIdMap. The private one casts the slots and passes the
 * two buttons up to ButtonPairBinding. There are no variables or observed fields: the dirty flag
 * is set at the end of construction and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class NestedFormImpl extends ButtonPairBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdMap.put(2131363424, 1);
      viewIdMap.put(2131362083, 2);
      viewIdMap.put(2131362090, 3);
      viewIdMap.put(2131362062, 4);
   }

   public NestedFormImpl(View root) {
      this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIdMap));
   }

   // bindings holds the views mapped from the inflated layout
   private NestedFormImpl(View root, Object[] bindings) {
      // Slot 4 becomes the first button argument and slot 3 the second; a view of another type in
      // any slot makes its cast throw ClassCastException.
      super((DataBindingComponent)null, root, (MaterialButton)bindings[4], (MaterialButton)bindings[3]);
      // these views get no field; they are only checked for their type
      LinearLayout buttonRow = (LinearLayout)bindings[2];
      NestedScrollView scrollView = (NestedScrollView)bindings[1];
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      // Replaces the initial -1 in dirtyFlags with 1 and requests a rebind, so the binding stays
      // pending until its first executeBindings.
      this.invalidateAll();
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
      return true;
   }
}
