package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

/**
 * Binds an indexed list with an empty-state text view and a progress bar; the views come in
 * through the constructor and go straight to IndexedListBaseBinding. Nothing is bound from
 * variables, so the methods only manage one dirty bit. invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
public final class FastScrollListBinding extends IndexedListBaseBinding
{
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Maps three view ids to binding indices 1–3.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362398, 1);
    sViewsWithIds.put(2131363290, 2);
    sViewsWithIds.put(2131363121, 3);
  }

  /**
   * Starts at 0, so no pending work is reported before the first invalidateAll.
   */
  public long mDirtyFlags;

  public FastScrollListBinding(DataBindingComponent bindingComponent, View root,
      IndexFastScrollRecyclerView fastScrollView,
      TextView emptyView,
      ProgressBar progressBar) {
    super(bindingComponent, root, fastScrollView, emptyView, progressBar);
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

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
}
