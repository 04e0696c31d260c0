/*
 * Binding for a screen with many views: a list, buttons, images, text labels, layouts and a
 * progress bar. All of them go straight to ListScreenBinding2, which holds them. It binds no
 * variables and observes no fields; mDirtyFlags only records a pending rebind, which invalidateAll
 * sets to 1 and executeBindings clears. The constructor does not invalidate, so nothing is pending
 * until invalidateAll is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class HomeScreenBinding2 extends ListScreenBinding2 {
  /**
   * Keys paired with slots 1 to 28, one slot each; the table is filled once when the class loads
   * and is shared by every instance.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  /**
   * Arguments pass through unchanged and in the order received. Many of them share a type, so a
   * swap here would still compile but would bind a view to the wrong field.
   */
  public HomeScreenBinding2(DataBindingComponent bindingComponent, View root, RecyclerView agreementsList, ImageButton backBtn, AppCompatImageView buyerAvatar, LinearLayout buyerInfo, RelativeLayout buyerProfile, TextView buyerUsername, ImageButton chatListMenu, AppCompatImageView itemImage, LinearLayout itemInfo, RelativeLayout itemLayout, TextView itemTitle, ImageButton leftArrow, ImageButton locationButton, RelativeLayout locationLayout, LinearLayout mapLayout, TextView menuLeft, LinearLayout menuRight, ProgressBar myProgress, ImageButton onMyWayBtn, ImageButton rightArrow, TextView roomName, TextView stayTime, TextView tvLeftMenu, LinearLayout tvRightMenu, TextView tvRoomName, RelativeLayout tvTime, View view) {
    super(bindingComponent, root, agreementsList, backBtn, buyerAvatar, buyerInfo, buyerProfile, buyerUsername, chatListMenu, itemImage, itemInfo, itemLayout, itemTitle, leftArrow, locationButton, locationLayout, mapLayout, menuLeft, menuRight, myProgress, onMyWayBtn, rightArrow, roomName, stayTime, tvLeftMenu, tvRightMenu, tvRoomName, tvTime, view);
  }

  @Override
  public final void executeBindings() {
    // Every access to mDirtyFlags takes the instance lock, because Java does not guarantee that a
    // plain long write is atomic.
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
    // requestRebind schedules executeBindings for later rather than running it here.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports true for every id without storing anything.
    return true;
  }

  static {
    sViewsWithIds.put(2131362780, 1);
    sViewsWithIds.put(2131361974, 2);
    sViewsWithIds.put(2131363712, 3);
    sViewsWithIds.put(2131363247, 4);
    sViewsWithIds.put(2131363717, 5);
    sViewsWithIds.put(2131362446, 6);
    sViewsWithIds.put(2131362445, 7);
    sViewsWithIds.put(2131362444, 8);
    sViewsWithIds.put(2131362449, 9);
    sViewsWithIds.put(2131362708, 10);
    sViewsWithIds.put(2131362707, 11);
    sViewsWithIds.put(2131362706, 12);
    sViewsWithIds.put(2131362710, 13);
    sViewsWithIds.put(2131362757, 14);
    sViewsWithIds.put(2131362758, 15);
    sViewsWithIds.put(2131364071, 16);
    sViewsWithIds.put(2131363082, 17);
    sViewsWithIds.put(2131363489, 18);
    sViewsWithIds.put(2131362468, 19);
    sViewsWithIds.put(2131363449, 20);
    sViewsWithIds.put(2131363699, 21);
    sViewsWithIds.put(2131363696, 22);
    sViewsWithIds.put(2131363697, 23);
    sViewsWithIds.put(2131363695, 24);
    sViewsWithIds.put(2131364074, 25);
    sViewsWithIds.put(2131361801, 26);
    sViewsWithIds.put(2131363325, 27);
    sViewsWithIds.put(2131363121, 28);
  }

    /** The layout's root view, under the name the app's mapper reads. */
    public final View boundView = getRoot();
}
