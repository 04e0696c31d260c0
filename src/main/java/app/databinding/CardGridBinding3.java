/*
 * Binds a two-card grid layout from views handed in directly: the cards, titles, progress bars,
 * values and labels, all passed unchanged to CardProgressBinding. Its own dirtyFlags starts at 0.
 * invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports whether it is
 * non-zero, and executeBindings clears it without touching any view. The static viewIds table maps
 * twelve view ids to slots 1 to 12.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CardGridBinding3 extends CardProgressBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(2131362268, 1);
      viewIds.put(2131362897, 2);
      viewIds.put(2131362896, 3);
      viewIds.put(2131363904, 4);
      viewIds.put(2131363906, 5);
      viewIds.put(2131363905, 6);
      viewIds.put(2131362246, 7);
      viewIds.put(2131362643, 8);
      viewIds.put(2131362642, 9);
      viewIds.put(2131363858, 10);
      viewIds.put(2131363861, 11);
      viewIds.put(2131363860, 12);
   }

   public CardGridBinding3(androidx.databinding.DataBindingComponent component, View root, MaterialCardView firstCard, MaterialCardView secondCard, TextView firstTitle, ProgressBar firstProgress, TextView firstValue, ProgressBar secondProgress, TextView secondValue, MaterialTextView firstLabel, MaterialTextView secondLabel, MaterialTextView thirdLabel, TextView thirdValue, MaterialTextView fourthLabel) {
      super(component, root, firstCard, secondCard, firstTitle, firstProgress, firstValue, secondProgress, secondValue, firstLabel, secondLabel, thirdLabel, thirdValue, fourthLabel);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // Reads the flags under the same lock that executeBindings and invalidateAll use, so it sees
      // their latest writes.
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
      return true;
   }

    /**
     * Refers to the same table object as viewIds, so an entry put through either name is seen
     * through both.
     */
    public static final SparseIntArray sViewsWithIds = viewIds;
}
