/*
 * Concrete binding that passes its three views to ItemIconTextBinding3 and tracks only whether a
 * rebind is pending. It keeps no variables: invalidateAll sets bit 0x1 and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class ItemIconTextBindingImpl extends ItemIconTextBinding3 {

  /**
   * Three keys mapped to slots 1 to 3, in the form ViewDataBinding.mapBindings reads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362807, 1);
    sViewsWithIds.put(2131363880, 2);
    sViewsWithIds.put(2131363840, 3);
  }

  public long mDirtyFlags;

  public ItemIconTextBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView icon,
      TextView label, TextView value) {
    super(bindingComponent, root, icon, label, value);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
