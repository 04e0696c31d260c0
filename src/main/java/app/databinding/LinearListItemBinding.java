/*
 * Binding that passes a LinearLayout and a RecyclerView to LinearRecyclerBinding and binds no
 * variables. mDirtyFlags drives the rebind cycle: invalidateAll sets 1 and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class LinearListItemBinding extends LinearRecyclerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  public LinearListItemBinding(DataBindingComponent bindingComponent, View root, LinearLayout layout, RecyclerView recyclerView) {
    super(bindingComponent, root, layout, recyclerView);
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
      // 1 is the only value this class ever writes besides 0.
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
    // Any id is accepted and ignored, with true returned.
    return true;
  }

  static {
    // Same three keys and slots as LinearTextListBinding's table, though that class's constructor
    // also takes a TextView.
    sViewsWithIds.put(2131363414, 1);
    sViewsWithIds.put(2131363415, 2);
    sViewsWithIds.put(2131363121, 3);
  }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
    /** The layout's root view, under the name the app's mapper reads. */
    public final View rootLayout = getRoot();
}
