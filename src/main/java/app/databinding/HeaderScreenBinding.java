package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import includes.LayoutIncludes;

public final class HeaderScreenBinding extends HeaderScreenBindingBase {
  /**
   * Size 6 equals the bindings count used in the constructor. Include index 1 matches the
   * CardBinding cast of bindings[1].
   */
  public static final LayoutIncludes sIncludes = new LayoutIncludes(6);
  public static final SparseIntArray sViewsWithIds;
  static {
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
  public long mDirtyFlags = -1L;
  public HeaderScreenBinding(final View root) {
    this(root, androidx.databinding.h_2.V(root, 6, sIncludes, sViewsWithIds));
  }
  private HeaderScreenBinding(final View root, final Object[] bindings) {
    super(null, root, (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (CardBinding) bindings[1]
        );
    androidx.databinding.h_2 toolbarLayout = this.toolbarLayout;
    if (toolbarLayout != null) {
      toolbarLayout.n_3 = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    a0(root);
    T();
  }
  @Override
  public final void O() {
    synchronized (this) {
       mDirtyFlags = 0;
    }

    this.toolbarLayout.P();
  }
  @Override
  public final boolean R() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    // Dirty if this binding or the included toolbar has pending changes.
    if (toolbarLayout.R()) {
        return true;
    }

    return false;
  }
  @Override
  public final void T() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
    }
    // A full rebind also resets the included toolbar, so both are rebuilt together.
    toolbarLayout.T();
    Y();
  }
  @Override
  public final boolean W(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    // Only local field 0, the toolbar, is watched. Field id 0 sets bit 1 and reports a change; any
    // other field id returns false.
    if (localFieldId != 0) {
      return false;
    }
    CardBinding toolbarLayout = (CardBinding) object;
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }
  @Override
  public final void Z(androidx.lifecycle.D_2 lifecycleOwner) {
    super.Z(lifecycleOwner);
    // The same lifecycle owner is passed on to the included toolbar.
    toolbarLayout.Z(lifecycleOwner);
  }
  @Override
  public final boolean b0(int variableId, Object value) {
     return true;
  }
}
