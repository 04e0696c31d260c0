package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.c_2;

/**
 * Single-slot binding whose one key maps to index 1. T() sets bit 0x1 and O() clears it; no
 * variable or observed field adds any other bit.
 */
public final class FrameContainerBinding extends FrameContentBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  public FrameContainerBinding(c_2 bindingComponent, View root, FrameLayout layout) {
    super(bindingComponent, root, layout);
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

  /**
   * Change notifications never mark this binding dirty.
   */
  @Override
  public final boolean W(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean b0(int variableId, Object variable) {
    return true;
  }

  static {
    sViewsWithIds.put(2131363185, 1);
  }
}
