/*
 * Binding for a list row with a divider, an icon and a label, handed in by the caller and kept by
 * IconLabelBinding. It binds no data: executeBindings just clears mDirtyFlags, invalidateAll sets
 * flag 1 and requests a rebind, and setVariable returns true for any id without keeping the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class ListItemBinding extends IconLabelBinding {
  /**
   * Pairs three view ids with binding indices 1 to 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  static {
    sViewsWithIds.put(2131362833, 1);
    sViewsWithIds.put(2131362784, 2);
    sViewsWithIds.put(2131363321, 3);
  }
  public ListItemBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root, View dividerView, AppCompatImageView iconView, TextView labelView) {
    // Passes the views on in the base constructor's order: divider, icon, label.
    super(bindingComponent, root, dividerView, iconView, labelView);
  }
  @Override
  public final void executeBindings() {
    synchronized (this) {
       mDirtyFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object value) {
     return true;
  }
}
