/*
 * Concrete binding for a card layout of images, many text views, a card view and two layouts, with
 * no variables or observed data. It only tracks whether a rebind is pending: invalidateAll sets
 * mDirtyFlags to 1 and calls requestRebind, executeBindings sets it back to 0 and updates no view,
 * and hasPendingBindings tests it for non-zero under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class ItemCardBinding extends DetailCardBindingBase {
   // View id -> index in the bound views array
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Twenty ids fill slots 1 to 20; slot 0 is left for the root.
      sViewsWithIds.put(2131363084, 1);
      sViewsWithIds.put(2131363007, 2);
      sViewsWithIds.put(2131362482, 3);
      sViewsWithIds.put(2131361943, 4);
      sViewsWithIds.put(2131361936, 5);
      sViewsWithIds.put(2131361945, 6);
      sViewsWithIds.put(2131361948, 7);
      sViewsWithIds.put(2131363517, 8);
      sViewsWithIds.put(2131363145, 9);
      sViewsWithIds.put(2131362368, 10);
      sViewsWithIds.put(2131362577, 11);
      sViewsWithIds.put(2131362440, 12);
      sViewsWithIds.put(2131362578, 13);
      sViewsWithIds.put(2131362195, 14);
      sViewsWithIds.put(2131362576, 15);
      sViewsWithIds.put(2131363739, 16);
      sViewsWithIds.put(2131362579, 17);
      sViewsWithIds.put(2131362337, 18);
      sViewsWithIds.put(2131363642, 19);
      sViewsWithIds.put(2131363499, 20);
   }

   public ItemCardBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView image, TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, TextView text8, TextView text9, RelativeLayout relativeLayout, MaterialCardView card, LinearLayout linearLayout, TextView text10, AppCompatImageView image2, TextView text11) {
      // All sixteen views are passed up unchanged. This constructor reads no id table and leaves
      // mDirtyFlags at 0.
      super(bindingComponent, root, image, text1, text2, text3, text4, text5, text6, text7, text8, text9, relativeLayout, card, linearLayout, text10, image2, text11);
   }

   @Override
   public final void executeBindings() {
      // Locking on this orders the reset against the write in invalidateAll and the read in
      // hasPendingBindings.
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
      // Declines every change report, as no field is observed.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returns true for any id and stores nothing.
      return true;
   }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
}
