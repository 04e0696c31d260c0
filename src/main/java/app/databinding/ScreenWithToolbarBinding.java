/*
 * Binding for a screen whose toolbar is an included layout with its own ToolbarBinding, held in
 * listItemBinding. Each step of the rebind cycle is forwarded to that child: executeBindings runs
 * its pending work, hasPendingBindings checks it, invalidateAll invalidates it, and
 * setLifecycleOwner passes the owner down. Changes in the child arrive through onFieldChange as
 * local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public final class ScreenWithToolbarBinding extends ListFooterBinding {
  /**
   * Eight entries, one for each slot from 0 to 7 of the bindings array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  public ScreenWithToolbarBinding(DataBindingComponent bindingComponent, View root, MaterialButton addLayout, ToolbarBinding progress1, ProgressBar progress2, RecyclerView recyclerView, TextView status) {
    super(bindingComponent, root, addLayout, progress1, progress2, recyclerView, status);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    // Runs the included binding's pending work in the same pass.
    executeBindingsOn(this.listItemBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
    }
    // Checked outside the lock, so a pass owed only by the child still counts as pending.
    if (this.listItemBinding.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    // Invalidates the child before scheduling, so the coming pass rebinds both.
    this.listItemBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0, the toolbar binding, is observed; any other id returns false.
    if (localFieldId != 0)
      return false;
    ToolbarBinding toolbar = (ToolbarBinding) object;
    // Field id 0 means the whole observable changed and sets bit 0x1. For example,
    // onFieldChange(0, toolbar, 0) returns true, while onFieldChange(0, toolbar, 4) returns false.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so the included binding follows the same lifecycle.
    this.listItemBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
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

    /** The included layout's binding (listItemBinding), under the name the app's mapper reads. */
    public final ToolbarBinding toolbar = listItemBinding;
}
