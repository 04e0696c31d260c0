/*
 * Binds a screen made of a frame, a RecyclerView and an included toolbar layout whose own binding
 * is nested inside this one. The constructor maps six view slots, including the include, registers
 * the include as contained so that its rebind requests pass through this binding, and marks
 * everything dirty. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * forward to the toolbar binding as well, so callers deal only with the outer binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;


public final class ContentMainBindingImpl extends FrameToolbarRecyclerBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // In the view at slot 0, the include tagged layout_new_toolbar is bound into slot 1 from the
    // given layout id; the 6 passed to IncludedLayouts matches the six binding slots.
    sIncludes.setIncludes(0
        , new String[] {"layout_new_toolbar"}
        , new int[] {1}
        , new int[] {2131558780});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 5 are found by id and read back below as the two guidelines, the RecyclerView and
    // the FrameLayout.
    sViewsWithIds.put(2131362772, 2);
    sViewsWithIds.put(2131362771, 3);
    sViewsWithIds.put(2131364113, 4);
    sViewsWithIds.put(2131361981, 5);
  }

  public long mDirtyFlags;

  public ContentMainBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 6, sIncludes, sViewsWithIds));
  }
  private ContentMainBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (FrameLayout) bindings[5]
        , (ConstraintTextBinding) bindings[1]
        , (RecyclerView) bindings[4]
        );
    this.mDirtyFlags = -1L;
    // the guidelines are not kept, only their view types are checked
    Guideline firstGuideline = (Guideline) bindings[3];
    Guideline secondGuideline = (Guideline) bindings[2];
    ViewDataBinding containedBinding = this.toolbarInclude;
    if (containedBinding != null) {
      setContainedBinding(containedBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-rebind bit; 0x1 is set only when the include reports a change
        // through onChangeToolbarInclude.
        mDirtyFlags = 0x2L;
    }
    toolbarInclude.invalidateAll();

    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar counts as pending here, because a rebind of this
    // binding is what flushes it.
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarInclude((ConstraintTextBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarInclude(ConstraintTextBinding ToolbarInclude, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true, which makes ViewDataBinding request a rebind;
    // any other field id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the include's pending bindings in the same pass, so one rebind here also refreshes the
    // toolbar.
    executeBindingsOn(toolbarInclude);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }
}
