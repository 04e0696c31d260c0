/*
 * Concrete binding for the search field layout, with no variables. mDirtyFlags is its only state:
 * invalidateAll sets it to 1, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class SearchFieldBinding extends SearchFieldBaseBinding {
   // View id -> index in the bound views array
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Two ids map to slots 1 and 2, after the root at slot 0.
      sViewsWithIds.put(2131362565, 1);
      sViewsWithIds.put(2131362149, 2);
   }

   public SearchFieldBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView label, EditText input) {
      // Takes the label and input already found; mDirtyFlags starts at 0.
      super(bindingComponent, root, label, input);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Declines every report, since no field is observed.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Accepts any variable id without storing it.
      return true;
   }
}
