package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.c_2;

/**
 * Three-slot binding. Through the methods shown, its dirty word only ever holds 0 or 1.
 */
public final class StatusTextsBinding extends BadgeBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  public StatusTextsBinding(c_2 bindingComponent, View root, AppCompatImageView infoIcon, TextView infoText, TextView moveTo) {
    super(bindingComponent, root, infoIcon, infoText, moveTo);
  }

  @Override
  public final void O() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  /**
   * Returns true from the time T() runs until O() clears the flag.
   */
  @Override
  public final boolean R() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public final void T() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    Y();
  }

  @Override
  public final boolean W(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean b0(int variableId, Object variable) {
    return true;
  }

  static {
    sViewsWithIds.put(2131362807, 1);
    sViewsWithIds.put(2131364002, 2);
    sViewsWithIds.put(2131363840, 3);
  }
}
