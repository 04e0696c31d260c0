/*
 * Concrete binding that passes its four views to ItemCategoryBinding and tracks only whether a
 * rebind is pending; it stores no variables, and executeBindings touches no view. The flags start
 * at zero because the constructor does not call invalidateAll, so hasPendingBindings stays false
 * until invalidateAll sets bit 0x1 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCategoryBindingImpl extends ItemCategoryBinding {

  /**
   * Four keys mapped to slots 1 to 4, in the id-to-index form ViewDataBinding.mapBindings reads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362873, 1);
    sViewsWithIds.put(2131363923, 2);
    sViewsWithIds.put(2131363855, 3);
    sViewsWithIds.put(2131363364, 4);
  }

  public long mDirtyFlags;

  public ItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root, RoundedImageView image,
      RecyclerView list, MaterialTextView title, MaterialTextView subtitle) {
    super(bindingComponent, root, image, list, title, subtitle);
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
}
