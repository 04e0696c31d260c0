/*
 * Binding for a camera screen whose views arrive already found through the constructor and are
 * kept by the CameraScreenBinding base. It has no variables or expressions. executeBindings only
 * clears the dirty flag, invalidateAll sets flag 1 and requests a rebind, and setVariable accepts
 * any id without storing it. hasPendingBindings is therefore true only between an invalidateAll
 * and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.otaliastudios.cameraview.CameraView;

public final class CameraScreenBinding2 extends CameraScreenBinding {
  /**
   * Pairs fifteen view ids with binding indices 1 to 15.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at 0 and the constructor does not invalidate, so nothing is pending until invalidateAll
   * runs.
   */
  public long mDirtyFlags;
  static {
    sViewsWithIds.put(2131362214, 1);
    sViewsWithIds.put(2131363731, 2);
    sViewsWithIds.put(2131362764, 3);
    sViewsWithIds.put(2131362001, 4);
    sViewsWithIds.put(2131361991, 5);
    sViewsWithIds.put(2131362044, 6);
    sViewsWithIds.put(2131362076, 7);
    sViewsWithIds.put(2131364000, 8);
    sViewsWithIds.put(2131362098, 9);
    sViewsWithIds.put(2131362104, 10);
    sViewsWithIds.put(2131362073, 11);
    sViewsWithIds.put(2131362117, 12);
    sViewsWithIds.put(2131362074, 13);
    sViewsWithIds.put(2131362139, 14);
    sViewsWithIds.put(2131362866, 15);
  }
  public CameraScreenBinding2(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root, View firstView, AppCompatImageView firstIcon, AppCompatImageView secondIcon,
      AppCompatImageView thirdIcon, AppCompatImageView fourthIcon, AppCompatImageView fifthIcon,
      AppCompatImageView sixthIcon, AppCompatImageView seventhIcon, CameraView cameraView,
      ConstraintLayout container, Group group, ImageView imageView, View secondView, TextView textView) {
    // The argument order must match the base constructor's; views of the same type, such as the
    // seven icons, can be swapped with no compile error.
    super(bindingComponent, root, firstView, firstIcon, secondIcon, thirdIcon, fourthIcon, fifthIcon,
        sixthIcon, seventhIcon, cameraView, container, group, imageView, secondView, textView);
  }
  @Override
  public final void executeBindings() {
    synchronized (this) {
       // There is nothing to apply, so clearing the flag is all a rebind does here.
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
     // Returns true for every id, so callers see any variable as accepted even though nothing is
     // stored.
     return true;
  }

    /** The layout's root view, under the name the app's mapper reads. */
    public final View rootLayout = getRoot();
}
