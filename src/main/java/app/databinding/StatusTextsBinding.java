/*
 * Binding that passes an icon and two TextViews to BadgeBinding and binds no variables. Its flag
 * word only records a pass asked for by invalidateAll, until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class StatusTextsBinding extends BadgeBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  public StatusTextsBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView infoIcon, TextView infoText, TextView moveTo) {
    super(bindingComponent, root, infoIcon, infoText, moveTo);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    // Schedules the pass rather than running it here.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  static {
    // Keys for slots 1 to 3. The second key also appears in ItemFiveBinding at slot 1 and in
    // TextRecyclerBinding at slot 2, since each class holds its own table.
    sViewsWithIds.put(2131362807, 1);
    sViewsWithIds.put(2131364002, 2);
    sViewsWithIds.put(2131363840, 3);
  }
}
