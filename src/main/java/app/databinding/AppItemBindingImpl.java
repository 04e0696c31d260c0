/*
 * Binds one app entry to a list row: the row shows the app's icon and name, and a click hands that
 * app to the bound callback. Construction maps the inflated views into four slots, clears their
 * tags, marks the binding fully dirty and requests a rebind. setVariable stores the app under id 7
 * or the callback under id 4 and sets bit 0x1 or 0x2. executeBindings then reads and clears
 * mDirtyFlags under the lock and updates only the views whose bits are set, while onClick reads
 * both variables at click time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import landatro.device.manager.room.main.tables.AppsModel;

import callbacks.AppActionCallback;

import com.google.android.material.card.MaterialCardView;

import listeners.ItemClickListener;
import listeners.ClickListener;

public final class AppItemBindingImpl extends AppsItemBinding implements ItemClickListener {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362262, 3);
  }

  public final ConstraintLayout root;

  public final AppCompatImageView icon;

  public final ClickListener mCallback1;

  public long mDirtyFlags;

  public AppItemBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private AppItemBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (TextView) bindings[2]
        );
    // Starts with all bits set, but the invalidateAll at the end of this constructor replaces it
    // with 0x4, so the first bind both attaches the click listener and loads the app, which is
    // null if none has been set yet.
    this.mDirtyFlags = -1L;
    // the card is not kept, only its view type is checked
    MaterialCardView card = (MaterialCardView) bindings[3];
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.icon = (AppCompatImageView) bindings[1];
    this.icon.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    this.mCallback1 = new ClickListener(1, 0, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Bit 0x1 marks an app change, 0x2 a callback change and 0x4 a full rebind. Ids other than 7
    // and 4 set no bit and return false.
    if (7 == variableId) {
      this.app = (AppsModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(7);
      requestRebind();
    }
    else if (4 == variableId) {
      this.viewModel = (AppActionCallback) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    }
    else {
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
    synchronized(this) {
      // Snapshot and clear under the lock, so a setVariable that lands during this bind sets its
      // bit for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AppsModel app = this.app;
    String appNameApp = null;
    Drawable appIconsApp = null;

    // Mask 0x5 means app changed or full rebind. Example: setVariable(7, app) after the first bind
    // leaves 0x1; 0x1 & 0x5 reloads icon and name, while 0x1 & 0x4 = 0 leaves the listener alone.
    // A callback change alone (0x2) matches neither mask and updates no view. A null app leaves
    // both values null, and they are passed to the views as they are.
    if ((dirtyFlags & 0x5L) != 0) {
        if (app != null) {
            appIconsApp = app.getAppIcons();
            appNameApp = app.getAppName();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
            this.root.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x5L) != 0) {
            this.icon.setImageDrawable(appIconsApp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, appNameApp);
    }
  }

  @Override
  public final void onClick(int sourceId) {
    AppsModel app = this.app;
    AppActionCallback viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;

    // The callback is read at click time, so a change made through setVariable takes effect
    // without a rebind. With no callback the click is dropped, and a null app is still passed
    // through.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.onAction(app);
    }
  }
}
