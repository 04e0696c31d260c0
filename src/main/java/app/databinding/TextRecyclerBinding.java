package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Flag handling matches the other single-bit bindings: T() writes 1, O() writes 0, and R() tests
 * for non-zero.
 */
public final class TextRecyclerBinding extends RecyclerTextsBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  /**
   * Keeps the argument order of RecyclerTextsBinding: root, first text, second text, component,
   * list.
   */
  public TextRecyclerBinding(View root, TextView firstText, TextView secondText, c_2 bindingComponent, RecyclerView recyclerView) {
    super(root, firstText, secondText, bindingComponent, recyclerView);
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
    sViewsWithIds.put(2131361917, 1);
    sViewsWithIds.put(2131364002, 2);
    sViewsWithIds.put(2131363376, 3);
    sViewsWithIds.put(2131363816, 4);
    sViewsWithIds.put(2131363794, 5);
  }
}
