/*
 * Binding with one content view held by SingleViewBinding and no variables or observed fields; its
 * rebinding steps only set, report and clear one dirty bit. The id table maps fifteen view ids to
 * binding indices 1–15. Its last three ids are the same three that ConstraintBinding maps to
 * indices 1–3.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ScrollableListBinding extends SingleViewBinding
{
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362167, 1);
    sViewsWithIds.put(2131362089, 2);
    sViewsWithIds.put(2131363303, 3);
    sViewsWithIds.put(2131364013, 4);
    sViewsWithIds.put(2131363926, 5);
    sViewsWithIds.put(2131362002, 6);
    sViewsWithIds.put(2131363845, 7);
    sViewsWithIds.put(2131362324, 8);
    sViewsWithIds.put(2131362800, 9);
    sViewsWithIds.put(2131363982, 10);
    sViewsWithIds.put(2131362323, 11);
    sViewsWithIds.put(2131362380, 12);
    sViewsWithIds.put(2131363835, 13);
    sViewsWithIds.put(2131362829, 14);
    sViewsWithIds.put(2131362826, 15);
  }

  /**
   * Starts at 0; invalidateAll sets 0x1 and executeBindings clears it, so pending work shows only
   * between those two calls.
   */
  public long mDirtyFlags;

  public ScrollableListBinding(DataBindingComponent bindingComponent, View root,
      View contentView) {
    super(bindingComponent, root, contentView);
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
}
