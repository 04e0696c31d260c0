/*
 * Holds the views of a home screen built around a MotionLayout and tracks only whether a rebind is
 * pending; it binds no variables and updates no view itself. The constructor passes every view
 * straight to MotionMainBinding and leaves mDirtyFlags at zero, so nothing is pending until
 * invalidateAll sets bit 0x1 and requests a rebind. executeBindings then clears the bit, and every
 * access to the flags happens under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityHomeBindingImpl extends MotionMainBinding {

  /**
   * Twenty-six keys mapped to slots 1 to 26, in the id-to-index form that
   * ViewDataBinding.mapBindings reads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362770, 1);
    sViewsWithIds.put(2131362769, 2);
    sViewsWithIds.put(2131362284, 3);
    sViewsWithIds.put(2131362234, 4);
    sViewsWithIds.put(2131363719, 5);
    sViewsWithIds.put(2131363720, 6);
    sViewsWithIds.put(2131362825, 7);
    sViewsWithIds.put(2131363803, 8);
    sViewsWithIds.put(2131363996, 9);
    sViewsWithIds.put(2131362762, 10);
    sViewsWithIds.put(2131362043, 11);
    sViewsWithIds.put(2131362383, 12);
    sViewsWithIds.put(2131362821, 13);
    sViewsWithIds.put(2131363884, 14);
    sViewsWithIds.put(2131362377, 15);
    sViewsWithIds.put(2131362824, 16);
    sViewsWithIds.put(2131363913, 17);
    sViewsWithIds.put(2131362382, 18);
    sViewsWithIds.put(2131362819, 19);
    sViewsWithIds.put(2131363865, 20);
    sViewsWithIds.put(2131362396, 21);
    sViewsWithIds.put(2131362832, 22);
    sViewsWithIds.put(2131364014, 23);
    sViewsWithIds.put(2131362869, 24);
    sViewsWithIds.put(2131362511, 25);
    sViewsWithIds.put(2131364077, 26);
  }

  public long mDirtyFlags;

  public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout,
      ConstraintLayout fourthLayout, ConstraintLayout fifthLayout, AppCompatImageView firstIcon,
      Group group, AppCompatImageView secondIcon, MotionLayout motionLayout,
      MaterialToolbar toolbar, TextView label, View line) {
    super(bindingComponent, root, firstLayout, secondLayout, thirdLayout, fourthLayout,
        fifthLayout, firstIcon, group, secondIcon, motionLayout, toolbar, label, line);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigned rather than OR-ed, because 0x1 is the only bit this binding uses.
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

  /**
   * Returns true for every id although nothing is stored, so no variable is ever reported as
   * rejected.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  /**
   * Returning false means a field notification never leads ViewDataBinding to request a rebind.
   */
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
