/*
 * Binds one app row: the row's AppsModel supplies the icon and name, and a click on the row's root
 * hands that model to the AppSelectionListener. setVariable stores the item (id 7) or the callback
 * (id 4), sets a dirty bit and asks for a rebind. executeBindings reads the bits once under the
 * lock and updates only what they mark. Bit 1 is the item, bit 2 the callback, and bit 4 the full
 * refresh that invalidateAll sets, which is also what installs the click listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog3.DialogUtils;
import landatro.device.manager.room.main.tables.AppsModel;
import app.ui.adapter.AppSelectionListener;
import listeners.ClickListener;
import listeners.ItemClickListener;

// Row showing an app's icon and name; a click on the row is passed to the callback.
public final class AppItemBinding extends AbstractRowBinding implements ItemClickListener {
  /**
   * Pairs two view ids with binding indices 3 and 4 for mapBindings; indices 1 and 2, used for the
   * icon and title, are not in this map.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final ClickListener mCallback6;
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 4.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout mboundView0;

  static {
    sViewsWithIds.put(2131362842, 3);
    sViewsWithIds.put(2131363755, 4);
  }

  public AppItemBinding(final View root) {
    // mapBindings walks root and fills a 5-slot array: slot 0 is the root ConstraintLayout, slot 1
    // the icon and slot 2 the title.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }
  private AppItemBinding(final View root, final Object[] bindings) {
    super(null, root, (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    ((ImageView) this.contentView).setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Listener id 1 with this binding as its target, so a click on the row arrives here as
    // onClick(1).
    mCallback6 = new ClickListener(1, 0, this);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable item5label = null;
    String item5appName = null;
    AppsModel item = (AppsModel) this.item;

    // Bit 1 (item changed) or bit 4 (full refresh) matches mask 5; a callback-only change (bit 2)
    // skips these reads. For example, after setVariable(7, app) the flags are 1, and 1 & 5 = 1, so
    // the icon and name are read and pushed.
    if ((dirtyFlags & 5L) != 0) {
    // A null item leaves both values null, and null is what gets passed to both setters below.
    if (item != null) {
      // read item.appIcons
      item5label = item.getAppIcons();
      // read item.appName
      item5appName = item.getAppName();
    }
    }
    if ((dirtyFlags & 5L) != 0) {
      DialogUtils.postImage((ImageView) this.contentView, item5label, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, item5appName);
    }
    // Only the full refresh installs the listener; item changes reuse the listener already set.
    if ((dirtyFlags & 4) != 0) {
      this.mboundView0.setOnClickListener(mCallback6);
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces the bits rather than ORing them, so pending item and callback bits are dropped;
      // bit 4 still matches mask 5, so the item is read again anyway.
      mDirtyFlags = 4;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Ids 7 and 4 are the item and callback variables; any other id returns false, telling the
    // caller the variable does not belong to this layout.
    if (7 == variableId) {
      this.item = (AppsModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(7);
      requestRebind();
    } else {
      if (4 != variableId) {
        return false;
      }
      // The callback needs no view update: its bit 2 matches neither mask in executeBindings,
      // because onClick reads the field at the moment of the tap.
      this.callback = (AppSelectionListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    }
    return true;
  }
  @Override
  public final void onClick(int sourceId) {
    // Both fields are read at click time, so a later setVariable takes effect without a rebind; a
    // null item is still passed to the callback.
    AppsModel item = (AppsModel) this.item;
    AppSelectionListener callback = (AppSelectionListener) this.callback;
    boolean hasCallback = callback != null;
    if (hasCallback) {
      callback.onSelectionChanged(item);
    }
  }

  /** The row's title (the base's titleView), under the name this binding's steps use. */
  public final TextView titleText = titleView;
  /** The bound variables: the row's app (7) and the selection callback (4). */
  public Object item;
  public Object callback;
}
