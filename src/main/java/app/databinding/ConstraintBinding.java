/*
 * Binds a layout through RootContainerBinding, which keeps its ConstraintLayout container. It has
 * no variables and no observed fields, so its rebinding steps only raise and clear a single dirty
 * bit. The view-id table maps three ids to binding indices 1–3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ConstraintBinding extends RootContainerBinding
{
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131363835, 1);
    sViewsWithIds.put(2131362829, 2);
    sViewsWithIds.put(2131362826, 3);
  }

  /**
   * Starts at 0, so hasPendingBindings is false until invalidateAll sets bit 0x1; executeBindings
   * clears it back to 0.
   */
  public long mDirtyFlags;

  public ConstraintBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout container) {
    super(bindingComponent, root, container);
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
    // requestRebind schedules executeBindings, which has no view work here and only resets the
    // flags.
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
    /** The layout's root view, under the name the app's mapper reads. */
    public final View rootLayout = getRoot();
}
