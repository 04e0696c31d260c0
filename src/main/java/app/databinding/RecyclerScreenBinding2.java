/*
 * Binding for a screen with a title, a message and a RecyclerView, all passed to the base class.
 * It has no variables or observed fields, so executeBindings only clears dirtyFlags, and viewIdMap
 * maps four view ids to slots 1 to 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScreenBinding2 extends ListHeaderBindingBase {
   public static final SparseIntArray viewIdMap;

   public long dirtyFlags;

   static {
     // Filled once when the class loads.
     viewIdMap = new SparseIntArray();
     viewIdMap.put(2131363870, 1);
     viewIdMap.put(2131363871, 2);
     viewIdMap.put(2131363827, 3);
     viewIdMap.put(2131363354, 4);
   }

   public RecyclerScreenBinding2(View _root, TextView title, TextView message, DataBindingComponent _bindingComponent, RecyclerView recycler) {
     // Arguments are forwarded in the order received, with the root first and the component
     // fourth, to match the base constructor.
     super(_root, title, message, _bindingComponent, recycler);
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
       if (this.dirtyFlags != 0L) {

         return true;
       }
     }

     return false;
   }

   @Override
   public final void invalidateAll() {
     synchronized (this) {
       // invalidateAll sets bit 1, and the next executeBindings clears it.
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
     // Returns true for any id, without storing the value.
     return true;
   }
 }
