package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Two-slot binding. T() sets bit 0x1 and only O() clears it.
 */
public final class ItemPairBinding extends BaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  /**
   * Passes its arguments straight to BaseBinding; the component is typed as Object here.
   */
  public ItemPairBinding(int localFieldCount, View root, Object bindingComponent) {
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
      this.mDirtyFlags = 1L;
    }
    Y();
  }

  @Override
  public final boolean W(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean b0(int variableId, Object variable) {
    return true;
  }

  static {
    sViewsWithIds.put(2131364078, 1);
    sViewsWithIds.put(2131363646, 2);
  }
}
