/*
 * Concrete binding for the list screen layout: its fourteen views are passed in already found and
 * go straight to ListScreenBinding4. It has no variables or observed fields, so dirtyFlags is its
 * only state. invalidateAll sets it and asks for a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reports whether it is nonzero, each under the object's
 * own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenImpl extends ListScreenBinding4 {
   /**
    * Maps fourteen view ids to the slot numbers 1 to 14, one slot per id; sViewsWithIds below is
    * this same map object.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdMap.put(2131362796, 1);
      viewIdMap.put(2131363276, 2);
      viewIdMap.put(2131362852, 3);
      viewIdMap.put(2131362084, 4);
      viewIdMap.put(2131362496, 5);
      viewIdMap.put(2131362716, 6);
      viewIdMap.put(2131362483, 7);
      viewIdMap.put(2131362709, 8);
      viewIdMap.put(2131363739, 9);
      viewIdMap.put(2131362349, 10);
      viewIdMap.put(2131362350, 11);
      viewIdMap.put(2131363208, 12);
      viewIdMap.put(2131363329, 13);
      viewIdMap.put(2131363325, 14);
   }

   public ListScreenImpl(DataBindingComponent bindingComponent, View root, LinearLayout actionsDivider, RelativeLayout bottomSheetContent, TextView bottomSheetHeader, RelativeLayout bottomSheetLayout, RecyclerView bottomSheetList, TextView cancelButton, RelativeLayout controlPanelContainer, ConstraintLayout controlPanelLayout, TextView controlPanelTitle, TextView controlPanelWarning, LinearLayout detailsAction, TextView detailsButton) {
      super(bindingComponent, root, actionsDivider, bottomSheetContent, bottomSheetHeader, bottomSheetLayout, bottomSheetList, cancelButton, controlPanelContainer, controlPanelLayout, controlPanelTitle, controlPanelWarning, detailsAction, detailsButton);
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

      // requestRebind runs after the lock is released, and the rebind it schedules ends in
      // executeBindings, which resets the flag to 0.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int localFieldId, Object variable) {
      // Returns true for any id and value, and stores nothing.
      return true;
   }

    /** The layout's root view, under the name the app's mapper reads. */
    public final View deviceStorageAnalyzer = getRoot();
    public static final SparseIntArray sViewsWithIds = viewIdMap;
}
