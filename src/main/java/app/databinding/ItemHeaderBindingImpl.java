/*
 * Concrete binding that hands its five views to ItemHeaderBinding4 and keeps only the
 * pending-rebind flag. invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without changing any view. No variables are stored,
 * yet setVariable reports each id as set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class ItemHeaderBindingImpl extends ItemHeaderBinding4 {

  /**
   * Five keys mapped to slots 1 to 5, in the id-to-index form ViewDataBinding.mapBindings reads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362833, 1);
    sViewsWithIds.put(2131362784, 2);
    sViewsWithIds.put(2131363321, 3);
    sViewsWithIds.put(2131363444, 4);
    sViewsWithIds.put(2131363669, 5);
  }

  public long mDirtyFlags;

  public ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, View divider,
      AppCompatImageView icon, TextView title, TextView subtitle, TextView detail) {
    super(bindingComponent, root, divider, icon, title, subtitle, detail);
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
