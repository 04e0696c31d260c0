/*
 * Concrete binding for the list panel layout, with no variables and nothing observed. Its one
 * piece of state, mDirtyFlags, is set to 1 by invalidateAll, cleared by executeBindings and tested
 * by hasPendingBindings, each under a lock on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ListPanelBinding extends ListPanelBaseBinding {
   // View id -> index in the bound views array
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Eight ids map to slots 1 to 8 of the bound views array.
      sViewsWithIds.put(2131363609, 1);
      sViewsWithIds.put(2131363414, 2);
      sViewsWithIds.put(2131363326, 3);
      sViewsWithIds.put(2131363415, 4);
      sViewsWithIds.put(2131363325, 5);
      sViewsWithIds.put(2131363121, 6);
      sViewsWithIds.put(2131362747, 7);
      sViewsWithIds.put(2131362746, 8);
   }

   public ListPanelBinding(DataBindingComponent bindingComponent, View root, TextView title, LinearLayout container, TextView subtitle, ProgressBar progressPrimary, ProgressBar progressSecondary, RecyclerView recyclerView, RelativeLayout rootLayout) {
      // The seven views go straight to the base class; mDirtyFlags starts at 0, so
      // hasPendingBindings is false until invalidateAll runs.
      super(bindingComponent, root, title, container, subtitle, progressPrimary, progressSecondary, recyclerView, rootLayout);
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
      // Schedules executeBindings; after flags 1 and then that rebind, hasPendingBindings goes
      // from true back to false.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No field is observed, so any change report returns false.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
}
