/*
 * Binding for a MotionLayout with a background view, a floating action button and four icons, all
 * passed in and kept by FabMotionBinding. No data is bound. executeBindings only clears
 * mDirtyFlags, invalidateAll sets flag 1 and schedules a rebind, and setVariable reports success
 * for any id while storing nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MotionFabBinding extends FabMotionBinding {
  /**
   * Pairs six view ids with binding indices 1 to 6.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  static {
    sViewsWithIds.put(2131362023, 1);
    sViewsWithIds.put(2131362112, 2);
    sViewsWithIds.put(2131362166, 3);
    sViewsWithIds.put(2131362067, 4);
    sViewsWithIds.put(2131362092, 5);
    sViewsWithIds.put(2131362056, 6);
  }
  public MotionFabBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root, View backgroundView, FloatingActionButton fabButton,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
      AppCompatImageView fourthIcon, MotionLayout motionLayout) {
    // The four icons share one type, so the argument order alone decides which field each one
    // lands in.
    super(bindingComponent, root, backgroundView, fabButton, firstIcon, secondIcon, thirdIcon, fourthIcon,
        motionLayout);
  }
  @Override
  public final void executeBindings() {
    synchronized (this) {
       mDirtyFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object value) {
     // Returns true for every id even though no variable is held.
     return true;
  }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
    /** The layout's root view, under the name the app's mapper reads. */
    public final View rootLayout = getRoot();
}
