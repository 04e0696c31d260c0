/*
 * Binds a frame-and-list layout that includes the new toolbar layout. The constructor passes the
 * frame, the toolbar binding and a RecyclerView to FrameListBaseBinding. The methods here then
 * work on the included binding as recyclerPanel. Each rebinding step is forwarded to that binding,
 * so its pending state, invalidation and lifecycle owner follow this one. Bit 0x1 marks a toolbar
 * change reported as local field 0, and bit 0x2 marks a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class FrameToolbarBinding3 extends FrameListBaseBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
      4);

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Index 0 is the root; layout_new_toolbar is included into binding slot 1 and the two ids
    // below take slots 2 and 3, which makes the four slots declared above.
    sIncludes.setIncludes(0,
        new String[] {"layout_new_toolbar"},
        new int[] {1},
        new int[] {2131558780});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131363348, 2);
    sViewsWithIds.put(2131361981, 3);
  }

  public long mDirtyFlags;

  public FrameToolbarBinding3(DataBindingComponent bindingComponent, View root,

  FrameLayout frame, ConstraintTextBinding includeToolbar,
      RecyclerView recycler) {
    super(bindingComponent, root, frame, includeToolbar,recycler);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
      // After clearing its own flags, this runs any pending bindings of the included toolbar.
      executeBindingsOn(recyclerPanel);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change inside the toolbar alone makes this return true.
    if (recyclerPanel.hasPendingBindings()) {
      return true;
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
      mDirtyFlags = 0x2L;
    }
    // Invalidating the toolbar too means a single call here refreshes both layouts.
    this.recyclerPanel.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int index) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedHeader((ConstraintTextBinding) variable, index);
    }
    return false;
  }

  // the included toolbar is local field 0; field id 0 means any of its values changed
  private boolean onChangeIncludedHeader(ConstraintTextBinding IncludedHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.recyclerPanel.setLifecycleOwner(lifecycleOwner);
  }

    /** The included layout's binding (recyclerPanel), under the name the app's mapper reads. */
    public final ConstraintTextBinding toolbar = recyclerPanel;
}
