/*
 * Concrete binding that passes its six views to ItemSelectableBinding and tracks only whether a
 * rebind is pending; no variables are stored, and executeBindings updates no view. The constructor
 * neither calls invalidateAll nor sets mDirtyFlags, so a new instance reports no pending bindings
 * until invalidateAll sets bit 0x1 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSelectableBindingImpl extends ItemSelectableBinding {

  /**
   * Eight keys mapped to slots 1 to 8, in the id-to-index form ViewDataBinding.mapBindings reads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363055, 1);
    sViewsWithIds.put(2131363182, 2);
    sViewsWithIds.put(2131363179, 3);
    sViewsWithIds.put(2131362688, 4);
    sViewsWithIds.put(2131364053, 5);
    sViewsWithIds.put(2131364054, 6);
    sViewsWithIds.put(2131363228, 7);
    sViewsWithIds.put(2131362336, 8);
  }

  public long mDirtyFlags;

  public ItemSelectableBindingImpl(DataBindingComponent bindingComponent, View root, CheckBox checkBox,
      TextView title, RelativeLayout container, TextView subtitle, CircleImageView icon,
      TextView status) {
    super(bindingComponent, root, checkBox, title, container, subtitle, icon, status);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
}
