package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.c_2;

/**
 * Binding with no includes. The only dirty value is 1.
 */
public final class SearchFieldBinding extends SearchFieldBaseBinding {
   // View id -> index in the bound views array
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Only two ids, at slots 1 and 2.
      sViewsWithIds.put(2131362565, 1);
      sViewsWithIds.put(2131362149, 2);
   }

   public SearchFieldBinding(c_2 bindingComponent, View root, AppCompatTextView label, EditText input) {
      super(bindingComponent, root, label, input);
   }

   @Override
   public final void O() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean R() {
      synchronized (this) {
         // Any nonzero value counts as dirty.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void T() {
      synchronized (this) {
         // Set under the lock. Y runs after the lock is released.
         this.mDirtyFlags = 1L;
      }
      this.Y();
   }

   /**
    * No fields are watched, so no change is ever reported.
    */
   @Override
   public final boolean W(int localFieldId, int fieldId, Object object) {
      return false;
   }

   /**
    * Any variable id is accepted, and nothing is stored.
    */
   @Override
   public final boolean b0(int variableId, Object variable) {
      return true;
   }
}
