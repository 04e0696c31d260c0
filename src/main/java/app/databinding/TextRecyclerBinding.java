/*
 * Binding that hands a RecyclerView and two TextViews to RecyclerTextsBinding, in that base's
 * order: root, texts, component, list. It binds no variables, and mDirtyFlags marks a pending pass
 * between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class TextRecyclerBinding extends RecyclerTextsBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  public TextRecyclerBinding(View root, TextView firstText, TextView secondText, DataBindingComponent bindingComponent, RecyclerView recyclerView) {
    super(root, firstText, secondText, bindingComponent, recyclerView);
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
      // 1 is the only value this class writes besides 0.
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
    // Returns true for any id without storing the value.
    return true;
  }

  static {
    // Five keys for slots 1 to 5, built once when the class loads and shared by all instances.
    sViewsWithIds.put(2131361917, 1);
    sViewsWithIds.put(2131364002, 2);
    sViewsWithIds.put(2131363376, 3);
    sViewsWithIds.put(2131363816, 4);
    sViewsWithIds.put(2131363794, 5);
  }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
}
