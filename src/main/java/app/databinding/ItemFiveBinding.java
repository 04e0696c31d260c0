/*
 * Binding built on BaseBinding from a field count, a root and a component. Its only bindable id is
 * 7, and it sets no view contents. invalidateAll marks bit 0x2, and executeBindings clears every
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemFiveBinding extends BaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  public ItemFiveBinding(int localFieldCount, View root, Object bindingComponent) {
    super(localFieldCount, root, bindingComponent);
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
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean bool = true;
    // Id 7 accepts only null and returns true without marking any flag, so it schedules nothing. A
    // non-null value throws ClassCastException, and any other id returns false.
    if (7 == variableId) {
      if (variable != null)
        throw new ClassCastException();
    } else {
      bool = false;
    }
    return bool;
  }

  static {
    sViewsWithIds.put(2131364002, 1);
    sViewsWithIds.put(2131363849, 2);
    sViewsWithIds.put(2131363850, 3);
    sViewsWithIds.put(2131363835, 4);
    sViewsWithIds.put(2131363837, 5);
  }
}
