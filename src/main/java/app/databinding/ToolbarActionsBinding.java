/*
 * Binding for a toolbar layout with many buttons, an icon, a title and page controls, all handed
 * in constructor order to IncludedAdvancedBinding, which holds them. It binds no variables and
 * observes no fields, so its whole state is mDirtyFlags. invalidateAll sets it to 1 and schedules
 * a pass, executeBindings clears it, and hasPendingBindings reads it, each under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class ToolbarActionsBinding extends IncludedAdvancedBinding {
  /**
   * Keys paired with slots 1 to 21, one each; the table is static and filled once when the class
   * loads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  public ToolbarActionsBinding(DataBindingComponent bindingComponent, View root, ImageButton imageButton, ImageButton submitBtn, LinearLayout toolbar, AppCompatImageView toolbarIcon, TextView toolbarTitle, ImageButton backBtn, ImageButton nextRecyclerView, ImageButton prevRecyclerView, ImageButton typeBtn, ImageButton typeBtn2, ImageButton typeBtn3, LinearLayout textPages, ImageButton tvTotalPages, ImageButton typeBtn4, ImageButton swipeOr, ImageButton backRecyclerView, RelativeLayout typeLayout, TextView viewpager, RelativeLayout typePager) {
    // Arguments pass through unchanged and in the same order. Since many share the type
    // ImageButton, a swap here would still compile.
    super(bindingComponent, root, imageButton, submitBtn, toolbar, toolbarIcon, toolbarTitle, backBtn, nextRecyclerView, prevRecyclerView, typeBtn, typeBtn2, typeBtn3, textPages, tvTotalPages, typeBtn4, swipeOr, backRecyclerView, typeLayout, viewpager, typePager);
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
    // requestRebind schedules executeBindings for later rather than running it here.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Any id is accepted and ignored, with true returned.
    return true;
  }

  static {
    sViewsWithIds.put(2131363726, 1);
    sViewsWithIds.put(2131362997, 2);
    sViewsWithIds.put(2131363426, 3);
    sViewsWithIds.put(2131363008, 4);
    sViewsWithIds.put(2131363554, 5);
    sViewsWithIds.put(2131363097, 6);
    sViewsWithIds.put(2131363096, 7);
    sViewsWithIds.put(2131363312, 8);
    sViewsWithIds.put(2131364071, 9);
    sViewsWithIds.put(2131362730, 10);
    sViewsWithIds.put(2131362461, 11);
    sViewsWithIds.put(2131362468, 12);
    sViewsWithIds.put(2131363095, 13);
    sViewsWithIds.put(2131363457, 14);
    sViewsWithIds.put(2131363447, 15);
    sViewsWithIds.put(2131361974, 16);
    sViewsWithIds.put(2131363712, 17);
    sViewsWithIds.put(2131363428, 18);
    sViewsWithIds.put(2131362363, 19);
    sViewsWithIds.put(2131363431, 20);
    sViewsWithIds.put(2131363609, 21);
  }
}
