/*
 * Binding for a picker row. It maps five views, keeps only the FrameLayout root as a field and has
 * no variables, so executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class PickerItemBinding extends BaseBinding {
   public static final SparseIntArray viewIdMap;

   public long dirtyFlags;
   public final FrameLayout rootLayout;

   static {
     viewIdMap = new SparseIntArray();
     viewIdMap.put(2131362954, 1);
     viewIdMap.put(2131363225, 2);
     viewIdMap.put(2131362122, 3);
     viewIdMap.put(2131362075, 4);
   }

   public PickerItemBinding(View root) {
     super(0, root, null);
     // Five slots with no include table. viewIdMap assigns four view ids to slots 1 to 4, and slot
     // 0 is the root.
     final Object[] bindings = ViewDataBinding.mapBindings(null, root, 5, null, viewIdMap);
     // Starts fully dirty until invalidateAll sets it to 1.
     this.dirtyFlags = -1L;
     TextView textView = (TextView) bindings[4];
     textView = (TextView) bindings[3];
     textView = (TextView) bindings[1];
     NumberPicker picker = (NumberPicker) bindings[2];
     this.rootLayout = (FrameLayout) bindings[0];
     this.rootLayout.setTag(null);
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
       // Returns false only when every bit is clear. Any set bit reports pending.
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
   public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
     return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
     // Accepts any id and stores nothing.
     return true;
   }
 }
