package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Its key table is identical to LinearListItemBinding's: the same three keys map to 1, 2 and 3.
 */
public final class LinearTextListBinding extends LinearListBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  public LinearTextListBinding(c_2 bindingComponent, View root, LinearLayout layout, TextView title, RecyclerView recyclerView) {
    super(bindingComponent, root, layout, title, recyclerView);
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

  /**
   * Returns true for any id without keeping the value, so a set variable is never read back.
   */
  @Override
  public final boolean b0(int variableId, Object variable) {
    return true;
  }

  static {
    sViewsWithIds.put(2131363414, 1);
    sViewsWithIds.put(2131363415, 2);
    sViewsWithIds.put(2131363121, 3);
  }
}
