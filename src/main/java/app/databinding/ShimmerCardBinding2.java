/*
 * Binding for a card placeholder inside a ShimmerFrameLayout. It maps a card, a check box and two
 * text views into locals only, keeps no view fields and has no variables, so executeBindings only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ShimmerCardBinding2 extends BaseBinding {
   public static final SparseIntArray viewIdMap;

   public long dirtyFlags;

   static {
     // Assigns four view ids to slots 1 to 4. Slot 0 is the shimmer root.
     viewIdMap = new SparseIntArray();
     viewIdMap.put(2131362262, 1);
     viewIdMap.put(2131363803, 2);
     viewIdMap.put(2131363912, 3);
     viewIdMap.put(2131362326, 4);
   }

   public ShimmerCardBinding2(View root) {
     super(0, root, null);
     // Five slots with no include table. The casts below expect slot 1 to hold the card, slots 2
     // and 3 the texts, and slot 4 the check box.
     final Object[] bindings = ViewDataBinding.mapBindings(null, root, 5, null, viewIdMap);
     // Fully dirty until invalidateAll sets it to 1.
     this.dirtyFlags = -1L;
     MaterialCardView card = (MaterialCardView) bindings[1];
     MaterialCheckBox checkBox = (MaterialCheckBox) bindings[4];
     TextView textView = (TextView) bindings[2];
     textView = (TextView) bindings[3];
     ((ShimmerFrameLayout) bindings[0]).setTag(null);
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
       // Returns false only when no bit is set.
       if (this.dirtyFlags == 0L) {
         return false;
       }
     }

     return true;
   }

   @Override
   public final void invalidateAll() {
     synchronized (this) {
       // Bit 1 is the only bit used, and executeBindings clears it.
       this.dirtyFlags = 1L;
     }

     this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
     return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
     // Accepts any id and stores nothing.
     return true;
   }
 }
