package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.lifecycle.D_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import layouts.IncludedLayoutTable;

public final class ScreenWithToolbarBinding extends ListFooterBinding {
  /**
   * Slot 0 is the root, slot 1 the included toolbar, and slots 2 to 7 the views below, eight slots
   * in all.
   */
  public static final IncludedLayoutTable sIncludes = new IncludedLayoutTable(8);

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  public ScreenWithToolbarBinding(c_2 bindingComponent, View root, MaterialButton addLayout, ToolbarBinding progress1, ProgressBar progress2, RecyclerView recyclerView, TextView status) {
    super(bindingComponent, root, addLayout, progress1, progress2, recyclerView, status);
  }

  @Override
  public final void O() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    // Runs after the lock is released, so this monitor is not held during the nested call.
    this.listItemBinding.P();
  }

  @Override
  public final boolean R() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
    }
    if (this.listItemBinding.R())
      return true;
    return false;
  }

  @Override
  public final void T() {
    // Bit 0x2 belongs to this binding, and bit 0x1 is kept for toolbar changes.
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    this.listItemBinding.T();
    Y();
  }

  /**
   * Only local field 0 is observed. An object that is not a ToolbarBinding throws
   * ClassCastException, and only field id 0 sets bit 0x1.
   */
  @Override
  public final boolean W(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    if (localFieldId != 0)
      return false;
    ToolbarBinding toolbar = (ToolbarBinding) object;
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void Z(D_2 lifecycleOwner) {
    super.Z(lifecycleOwner);
    this.listItemBinding.Z(lifecycleOwner);
  }

  @Override
  public final boolean b0(int variableId, Object variable) {
    return true;
  }

  static {
    // the toolbar layout is included at child index 1 of the root
    sIncludes.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 1 }, new int[] { 2131558785 });
    sViewsWithIds.put(2131363966, 2);
    sViewsWithIds.put(2131363965, 3);
    sViewsWithIds.put(2131363971, 4);
    sViewsWithIds.put(2131362148, 5);
    sViewsWithIds.put(2131363331, 6);
    sViewsWithIds.put(2131363368, 7);
  }
}
