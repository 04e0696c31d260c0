/*
 * Concrete binding that passes a single FrameLayout to FrameContentBinding and binds no variables.
 * Its flags only mark a rebind as pending: invalidateAll sets 1 and schedules a pass,
 * executeBindings resets the flags to 0, and hasPendingBindings reports whether that pass is still
 * owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class FrameContainerBinding extends FrameContentBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  public FrameContainerBinding(DataBindingComponent bindingComponent, View root, FrameLayout layout) {
    super(bindingComponent, root, layout);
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
    // Accepts any id and value without storing them, and reports true.
    return true;
  }

  static {
    sViewsWithIds.put(2131363185, 1);
  }
}
