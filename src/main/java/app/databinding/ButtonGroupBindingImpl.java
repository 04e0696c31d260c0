/*
 * Tracks the pending-rebind state for a layout holding a MaterialButton and three TextViews,
 * passing those views straight to ActionButtonsBinding. No variables are stored and no view is
 * updated: invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings reports any set
 * bit, and executeBindings clears the bits under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class ButtonGroupBindingImpl extends ActionButtonsBinding {

  /**
   * Four keys mapped to slots 1 to 4, in the id-to-index form ViewDataBinding.mapBindings reads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131363936, 1);
    sViewsWithIds.put(2131363937, 2);
    sViewsWithIds.put(2131363935, 3);
    sViewsWithIds.put(2131362129, 4);
  }

  public long mDirtyFlags;

  public ButtonGroupBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton button,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(bindingComponent, root, button, firstText, secondText, thirdText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, Object variable)  {
    // Returns true for every id even though nothing is kept.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
}
