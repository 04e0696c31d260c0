/*
 * Binds a header screen made of two icons and an included toolbar binding (ConstraintTextBinding).
 * The constructor maps six slots, registers the toolbar as a contained binding and invalidates.
 * After that, each rebind, invalidate, pending check and lifecycle change on this binding is
 * passed on to the toolbar, so the two stay in step. This binding has no variables of its own and
 * applies nothing beyond the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class HeaderScreenBinding extends HeaderScreenBindingBase {
  /**
   * Size 6 equals the bindings count used in the constructor. Include index 1 matches the
   * ConstraintTextBinding cast of bindings[1].
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the layout holding the include; slot 1 receives the binding for the included
    // layout_new_toolbar.
    sIncludes.setIncludes(
        0
        , new String[] {"layout_new_toolbar"}
        , new int[] {1}
        , new int[] {2131558780});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362915, 2);
    sViewsWithIds.put(2131363840, 3);
    sViewsWithIds.put(2131362096, 4);
    sViewsWithIds.put(2131362126, 5);
  }
  /**
   * All bits are set at first; invalidateAll in the constructor replaces them with 2.
   */
  public long mDirtyFlags = -1L;
  public HeaderScreenBinding(final View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, sIncludes, sViewsWithIds));
  }
  private HeaderScreenBinding(final View root, final Object[] bindings) {
    super(null, root, (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (ConstraintTextBinding) bindings[1]
        );
    androidx.databinding.ViewDataBinding toolbarLayout = this.toolbarLayout;
    // The contained-binding registration is skipped when mapping found no included layout.
    if (toolbarLayout != null) {
      setContainedBinding(toolbarLayout);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    synchronized (this) {
       mDirtyFlags = 0;
    }

    // Clears this binding's flags, then runs the toolbar's pending bindings, so one rebind here
    // also brings the toolbar up to date.
    executeBindingsOn(this.toolbarLayout);
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    // Pending work in the toolbar counts as pending here, because it is this binding's
    // executeBindings that runs it.
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }

    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Sets bit 2 and invalidates the toolbar as well, so one call refreshes both.
        mDirtyFlags = 0x2L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0, the toolbar, is tracked; fieldId 0 means the whole object changed and
    // sets bit 1, while other field ids return false.
    if (localFieldId != 0) {
      return false;
    }
    ConstraintTextBinding toolbarLayout = (ConstraintTextBinding) object;
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }
  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same owner, so its observed data follows the same lifecycle.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public final boolean setVariable(int variableId, Object value) {
     return true;
  }
}
