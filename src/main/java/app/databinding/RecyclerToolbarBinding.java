/*
 * Concrete binding for the list screen held in RecyclerProgressBinding, with the new toolbar
 * layout included. The constructor passes the list, frame, toolbar binding, container, empty view
 * and progress bar up in the base class's order. Each rebinding step also reaches the included
 * toolbar binding: pending work is checked in both, both are invalidated and rebound, and both
 * share the lifecycle owner. Bit 0x1 records a toolbar change arriving as local field 0, and bit
 * 0x2 records a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class RecyclerToolbarBinding extends RecyclerProgressBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
      7);

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Index 0 is the root; layout_new_toolbar fills slot 1 and the five ids below fill slots 2–6,
    // which makes the seven slots declared above.
    sIncludes.setIncludes(0,
        new String[] {"layout_new_toolbar"},
        new int[] {1},
        new int[] {2131558780});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131361933, 2);
    sViewsWithIds.put(2131362632, 3);
    sViewsWithIds.put(2131363121, 4);
    sViewsWithIds.put(2131363289, 5);
    sViewsWithIds.put(2131361981, 6);

  }

  public long mDirtyFlags;

  public RecyclerToolbarBinding(DataBindingComponent bindingComponent, View root,
  RecyclerView contentList,
  FrameLayout frame,
  ConstraintTextBinding includedToolbar,
      ConstraintLayout container,
      TextView emptyView,
      ProgressBar progressBar) {
    super(bindingComponent, root, contentList,frame,includedToolbar, container, emptyView, progressBar);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
      // Clears this binding's flags first, then runs the toolbar's pending bindings, since this
      // layout itself has no view work.
      executeBindingsOn(includedToolbar);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The toolbar's own pending state counts, so a change only in the toolbar still makes this
    // return true.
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
    // Both layouts are marked dirty, then one rebind is scheduled for this binding.
    this.includedToolbar.invalidateAll();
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
    // Any other field id is ignored and returns false, so no rebind is requested for it.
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
    this.includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
    /** The layout's root view, under the name the app's mapper reads. */
    public final View toolbarAppCategoryActivity = getRoot();
    /** The included layout's binding (includedToolbar), under the name the app's mapper reads. */
    public final ConstraintTextBinding toolbarInc = includedToolbar;
}
