/*
 * Binds a list row wrapped in a ShimmerFrameLayout. It accepts an app and a click callback like an
 * app row, but the only thing it binds is the click listener on the inner ConstraintLayout.
 * setVariable stores id 7 in primary and id 4 in secondary and sets bit 0x1 or 0x2, while
 * executeBindings acts only on the full-rebind bit 0x4. A click reads both fields at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import landatro.device.manager.room.main.tables.AppsModel;

import callbacks.AppActionCallback;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import listeners.ItemClickListener;
import listeners.ClickListener;

public final class ItemShimmerBindingImpl extends ObjectBindingBase implements ItemClickListener {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362262, 2);
    sViewsWithIds.put(2131363803, 3);
  }

  public final ConstraintLayout root;

  public final ClickListener mCallback1;

  public long mDirtyFlags;

  public ItemShimmerBindingImpl(View root) {
    // Four slots: 0 is the ShimmerFrameLayout and 1 the ConstraintLayout, read back below, while
    // the id table supplies slots 2 and 3.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private ItemShimmerBindingImpl(View root, Object[] bindings) {
    super(0, root, null);
    // Replaced by the invalidateAll at the end of the constructor, which assigns 0x4, so the first
    // bind attaches the click listener.
    this.mDirtyFlags = -1L;
    // the card and the text are not kept, only their view types are checked
    MaterialCardView card = (MaterialCardView) bindings[2];
    TextView title = (TextView) bindings[3];
    ((ShimmerFrameLayout) bindings[0]).setTag(null);
    this.root = (ConstraintLayout) bindings[1];
    this.root.setTag(null);
    setRootTag(root);
    this.mCallback1 = new ClickListener(1, 0, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    if (7 == variableId) {
      this.primary = (AppsModel) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(7);
      requestRebind();
    } else if (4 == variableId) {
      this.secondary = (AppActionCallback) variable;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock. Example: setVariable(7, app) after the first bind
      // leaves 0x1, and 0x1 & 0x4 = 0, so nothing changes on screen, yet the next click uses the
      // new app.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.root.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void onClick(int sourceId) {
    // The casts repeat the ones setVariable made on the way in, so values stored there pass them.
    // With no callback the click is dropped, and a null app is passed through.
    AppsModel app = (AppsModel) primary;
    AppActionCallback viewModel = (AppActionCallback) secondary;
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.onAction(app);
    }
  }
}
