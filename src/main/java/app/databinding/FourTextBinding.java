/*
 * Binding for a row of four MaterialTextViews, which live in the AbstractRowBinding base. Its one
 * bindable id, 7, accepts only null, and a flagged pass sets null text on all four views. The
 * state is mDirtyFlags: bit 0x1 comes from setVariable and bit 0x2 from invalidateAll, and
 * executeBindings reads and clears both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textview.MaterialTextView;

public final class FourTextBinding extends AbstractRowBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at 0 and the constructor sets no bit, so hasPendingBindings reports false until
   * invalidateAll or setVariable runs.
   */
  public long mDirtyFlags;

  public FourTextBinding(DataBindingComponent bindingComponent, View root, MaterialTextView content, MaterialTextView title, MaterialTextView description, MaterialTextView subtitle) {
    super(bindingComponent, root, content, title, description, subtitle);
  }

  /**
   * Reads and clears the flags in one locked step, then works on the views outside the lock. The
   * mask 0x3 covers bit 0x1 from b0 and bit 0x2 from T(). After T() alone, 2 & 3 = 2, so all four
   * views get TextViewBindingAdapter.setText with null.
   */
  @Override
  public final void executeBindings() {
    long j;
    synchronized (this) {
      j = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    if ((j & 0x3L) != 0L) {
      TextViewBindingAdapter.setText((MaterialTextView)this.contentView, null);
      TextViewBindingAdapter.setText((MaterialTextView)this.titleView, null);
      TextViewBindingAdapter.setText((MaterialTextView)this.subtitleView, null);
      TextViewBindingAdapter.setText((MaterialTextView)this.descriptionView, null);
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
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean bool = true;
    // Only id 7 is handled; any other id leaves the flags alone and returns false, so
    // setVariable(3, x) gives false.
    if (7 == variableId) {
      // A non-null value throws ClassCastException before any flag changes, so setVariable(7,
      // null) is the one call that succeeds and sets bit 0x1.
      if (variable != null)
        throw new ClassCastException();
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      // Notifies listeners of id 7, then schedules a pass, which will see bit 0x1 and clear the
      // texts.
      notifyPropertyChanged(7);
      requestRebind();
    } else {
      bool = false;
    }
    return bool;
  }

  static {
    sViewsWithIds.put(2131363849, 5);
    sViewsWithIds.put(2131363835, 6);
    sViewsWithIds.put(2131363840, 7);
  }
}
