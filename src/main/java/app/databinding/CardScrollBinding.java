/*
 * Concrete binding for the card layout. It walks the inflated tree once, sorts seven views into
 * slots of an array, hands four cards to the base class and tags the root with itself. It binds no
 * variables, so its flags only record whether a rebind is owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import landatro.device.manager.utils.MaskedCardView;

import com.google.android.material.card.MaterialCardView;

public final class CardScrollBinding extends CardGridBinding2 {
  /**
   * Pairs keys with slots 1 to 6 of the array that mapBindings fills; slot 0, the root, is not
   * listed here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  public CardScrollBinding(View root) {
    // Seven slots, indices 0 to 6, one for each view the constructor casts.
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
  }

  private CardScrollBinding(View root, Object[] bindings) {
    // Slots do not follow field order: slot 6 becomes firstCard, 2 secondCard, 4 thirdCard and 5
    // fourthCard.
    super(null, root, (MaskedCardView)bindings[6], (MaskedCardView)bindings[2], (MaskedCardView)bindings[4], (MaskedCardView)bindings[5]);
    // the center card and the scroll container are type-checked but not kept
    MaterialCardView center = (MaterialCardView)bindings[3];
    HorizontalScrollView scroll = (HorizontalScrollView)bindings[1];
    ((ConstraintLayout)bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first pass.
    invalidateAll();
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
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  static {
    sViewsWithIds.put(2131363250, 1);
    sViewsWithIds.put(2131362248, 2);
    sViewsWithIds.put(2131362260, 3);
    sViewsWithIds.put(2131362270, 4);
    sViewsWithIds.put(2131362296, 5);
    sViewsWithIds.put(2131362247, 6);
  }
}
