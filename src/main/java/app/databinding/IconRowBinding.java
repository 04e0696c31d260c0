/*
 * Concrete binding for the icon row layout, with no variables and nothing observed. Its only state
 * is mDirtyFlags: invalidateAll sets it to 1 and schedules a rebind, executeBindings resets it to
 * 0 without touching any view, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class IconRowBinding extends IconRowBaseBinding {
   // View id -> index in the bound views array
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // The ids map to slots 1 to 8; slot 0 is the root.
      sViewsWithIds.put(2131362852, 1);
      sViewsWithIds.put(2131362863, 2);
      sViewsWithIds.put(2131363862, 3);
      sViewsWithIds.put(2131361996, 4);
      sViewsWithIds.put(2131361995, 5);
      sViewsWithIds.put(2131362307, 6);
      sViewsWithIds.put(2131362872, 7);
      sViewsWithIds.put(2131362806, 8);
   }

   public IconRowBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView icon1, AppCompatImageView icon2, AppCompatImageView icon3, AppCompatImageView icon4, AppCompatImageView icon5, MaterialTextView titleText) {
      // The views arrive already found, and mDirtyFlags starts at 0, so nothing is pending until
      // invalidateAll runs.
      super(bindingComponent, root, icon1, icon2, icon3, icon4, icon5, titleText);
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
      // Nothing is observed, so every change report is declined.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Accepts every variable id while storing nothing.
      return true;
   }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
}
