package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScreenBinding2 extends ListHeaderBindingBase {
   public static final SparseIntArray viewIdMap;

   public long dirtyFlags;

   static {
     viewIdMap = new SparseIntArray();
     viewIdMap.put(2131363870, 1);
     viewIdMap.put(2131363871, 2);
     viewIdMap.put(2131363827, 3);
     viewIdMap.put(2131363354, 4);
   }

   /**
    * Argument order differs from its siblings: the root comes first and the binding component
    * fourth.
    */
   public RecyclerScreenBinding2(View _root, TextView title, TextView message, c_2 _bindingComponent, RecyclerView recycler) {
     // dirtyFlags is not touched here, so it stays 0 and R() is false until T() sets 1.
     super(_root, title, message, _bindingComponent, recycler);
   }

   @Override
   public final void O() {
     synchronized (this) {
       this.dirtyFlags = 0L;
     }
   }

   @Override
   public final boolean R() {
     synchronized (this) {
       if (this.dirtyFlags != 0L) {

         return true;
       }
     }

     return false;
   }

   @Override
   public final void T() {
     synchronized (this) {
       this.dirtyFlags = 1L;
     }

     this.Y();
   }

   @Override
   public final boolean W(int localFieldId, int fieldId, Object obj) {
     return false;
   }

   @Override
   public final boolean b0(int variableId, Object variable) {
     return true;
   }
 }
