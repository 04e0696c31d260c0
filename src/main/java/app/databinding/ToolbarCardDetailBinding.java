/*
 * Binds a card-style detail layout with the new toolbar layout included. The public constructor
 * maps the root into eight slots. The private one passes two image views, the toolbar binding and
 * a title view to ToolbarCardBinding. It then registers the toolbar as a contained binding, tags
 * the root and marks everything dirty. Each rebinding step is repeated on the toolbar binding;
 * toolbar changes set bit 0x1 and a full invalidation sets 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.google.android.material.textview.MaterialTextView;

public final class ToolbarCardDetailBinding extends ToolbarCardBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Index 0 is the root; layout_new_toolbar fills slot 1 and the six ids below fill slots 2–7.
    sIncludes.setIncludes(0,
            new String[]{"layout_new_toolbar"},
            new int[]{1},
            new int[]{2131558780});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362386, 2);
    sViewsWithIds.put(2131362915, 3);
    sViewsWithIds.put(2131363840, 4);
    sViewsWithIds.put(2131363867, 5);
    sViewsWithIds.put(2131362096, 6);
    sViewsWithIds.put(2131362126, 7);
  }

  /**
   * Starts with every bit set; invalidateAll at the end of the private constructor replaces it
   * with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ToolbarCardDetailBinding(View root) {
    // collects the layout's views by their binding index
    this(root, ViewDataBinding.mapBindings(null, root, 8, sIncludes, sViewsWithIds));
  }

  private ToolbarCardDetailBinding(View root, Object[] bindings) {
    // Slots 6 and 7 are the two image views, slot 1 is the toolbar binding and slot 5 is the
    // title.
    super(null, root, (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7],
        (ConstraintTextBinding) bindings[1], (MaterialTextView) bindings[5]);
    ViewDataBinding included = this.includedToolbar;
    if (included != null) {
      // Registration links the toolbar to this parent so its changes arrive in onFieldChange as
      // local field 0.
      setContainedBinding(included);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }

    // The toolbar's pending bindings run after this binding's flags are cleared.
    executeBindingsOn(includedToolbar);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedToolbar.hasPendingBindings()) {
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
    // The toolbar is invalidated too, so one call here refreshes both layouts.
    this.includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int index) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ConstraintTextBinding) variable, index);
    }
    return false;
  }

  // the included toolbar is local field 0; field id 0 means any of its values changed
  private boolean onChangeToolbar(ConstraintTextBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // The toolbar's observers follow the same lifecycle owner as this binding.
    this.includedToolbar.setLifecycleOwner(owner);
  }

}
