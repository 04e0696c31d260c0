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
  public final void O() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean R() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public final void T() {
    synchronized (this) {
      // Writes 2 rather than 1, but R() treats any non-zero value as pending.
      this.mDirtyFlags = 2L;
    }
    Y();
  }

  @Override
  public final boolean W(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * Variable 7 accepts only null, and a non-null value throws ClassCastException. Unlike
   * FourTextBinding, accepting it sets no flag and calls neither D nor Y.
   */
  @Override
  public final boolean b0(int variableId, Object variable) {
    boolean bool = true;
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
