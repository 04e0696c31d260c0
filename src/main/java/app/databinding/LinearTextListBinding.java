/*
 * Binding that passes a LinearLayout, a TextView and a RecyclerView to LinearListBinding. That
 * base's constructor also exposes the same RecyclerView as recyclerList and the same TextView as
 * emptyText. No variables are bound; mDirtyFlags only marks a pending pass between invalidateAll
 * and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class LinearTextListBinding extends LinearListBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  public LinearTextListBinding(DataBindingComponent bindingComponent, View root, LinearLayout layout, TextView title, RecyclerView recyclerView) {
    super(bindingComponent, root, layout, title, recyclerView);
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
      // Assigned rather than or-ed in, since 1 is the only bit this class uses.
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
    // Reports true for any id and keeps nothing.
    return true;
  }

  static {
    // Keys for slots 1 to 3; slot 0 is the root and is not listed.
    sViewsWithIds.put(2131363414, 1);
    sViewsWithIds.put(2131363415, 2);
    sViewsWithIds.put(2131363121, 3);
  }

    /** The layout's root view, under the name the app's mapper reads. */
    public final View appsStatsChildFragment = getRoot();
    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
}
