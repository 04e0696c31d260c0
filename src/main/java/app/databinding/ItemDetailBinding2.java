/*
 * Item-detail binding that passes an icon, title, subtitle, a ConstraintLayout card and a count
 * view to ItemInfoBinding. It has no variables or observed fields, so its rebinding steps only
 * keep a single dirty bit. invalidateAll sets 0x1 and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ItemDetailBinding2 extends ItemInfoBinding
{
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Six view ids mapped to binding indices 1–6.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131363084, 1);
    sViewsWithIds.put(2131362755, 2);
    sViewsWithIds.put(2131361943, 3);
    sViewsWithIds.put(2131361945, 4);
    sViewsWithIds.put(2131361948, 5);
    sViewsWithIds.put(2131363517, 6);
  }

  public long mDirtyFlags;

  public ItemDetailBinding2(DataBindingComponent bindingComponent, View root,
      AppCompatImageView icon,
      TextView titleView,
      TextView subtitle,
      ConstraintLayout iconCard,
      TextView countView) {
    // The argument named iconCard becomes the base class's container field.
    super(bindingComponent, root, icon, titleView, subtitle, iconCard, countView);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int index) {
    switch (localFieldId) {
    }
    return false;
  }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
}
