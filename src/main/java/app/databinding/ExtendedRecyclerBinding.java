/*
 * Concrete BaseBinding subclass with no variables and no observed fields. Its only state is a
 * dirty flag that invalidateAll sets to 0x1 and executeBindings clears. Its id table maps five
 * view ids to binding indices 1–5.
 */
package app.databinding;

import android.view.View;

public final class ExtendedRecyclerBinding extends BaseBinding
{
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362809, 1);
    sViewsWithIds.put(2131363803, 2);
    sViewsWithIds.put(2131362808, 3);
    sViewsWithIds.put(2131363806, 4);
    sViewsWithIds.put(2131363987, 5);
  }

  public long mDirtyFlags;

  public ExtendedRecyclerBinding(int localFieldCount, View root, Object bindingComponent) {
    // Arguments go to BaseBinding unchanged and in the same order: field count, root, then binding
    // component.
    super(localFieldCount, root, bindingComponent);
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
    // requestRebind schedules executeBindings, which only resets the flag.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int index) {
    switch (localFieldId) {
    }
    return false;
  }
}
