/*
 * Binds the card layout from views handed in directly, and its only binding step underlines the
 * price text. dirtyFlags starts at 0 and only invalidateAll sets it to 1, which also requests a
 * rebind. executeBindings then reads and clears the flags under a lock and applies the underline
 * when bit 0 was set. The static viewIds table maps twelve view ids to slots 2 through 13.
 */
package app.databinding;

import android.graphics.Paint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ButtonCardBinding extends ButtonCardBaseBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = 0L;

   static {
      viewIds.put(2131362813, 2);
      viewIds.put(2131362809, 3);
      viewIds.put(2131363803, 4);
      viewIds.put(2131363805, 5);
      viewIds.put(2131361994, 6);
      viewIds.put(2131362860, 7);
      viewIds.put(2131363880, 8);
      viewIds.put(2131364011, 9);
      viewIds.put(2131362152, 10);
      viewIds.put(2131363788, 11);
      viewIds.put(2131363586, 12);
      viewIds.put(2131362549, 13);
   }

   public ButtonCardBinding(androidx.databinding.DataBindingComponent component, View root, MaterialButton button, AppCompatImageView iconView, ConstraintLayout layoutRoot, MaterialTextView titleView, MaterialTextView subtitleView, MaterialTextView priceView) {
      super(component, root, button, iconView, layoutRoot, titleView, subtitleView, priceView);
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Copying and clearing the flags in one locked step matters. An invalidateAll that arrives
      // during binding then sets the flag again for the next pass instead of being lost.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Bit 0 is the only bit tested. With flags still at 0, as before any invalidateAll call, the
      // price text is left unchanged.
      if ((flags & 1L) != 0L) {
         // Underline the price text.
         TextView price = this.priceView;
         // OR-ing in the underline keeps every paint flag already set. Repeating it leaves the
         // flags the same, so a second rebind changes nothing.
         price.setPaintFlags(price.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Sets bit 0, the one bit executeBindings tests. Because dirtyFlags starts at 0, the
         // underline appears only after this call and the rebind it requests.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Reports any id as set while storing nothing, since this class holds no variable fields.
      return true;
   }

    /** The layout's root view, under the name the app's mapper reads. */
    public final View boundView = getRoot();
    /** Set by the app's mapper as it builds this binding; the rebinding steps keep dirtyFlags. */
    public long mDirtyFlags;
    /** The layout's root view, under the name the app's mapper reads. */
    public final View rootLayout = getRoot();
}
