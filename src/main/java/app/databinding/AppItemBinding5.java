/*
 * Binds one app row: it shows an AppsModel's icon, name and formatted time limit, and hands a
 * click on the root layout to an AppActionCallback. setVariable stores the model or the callback
 * and sets a dirty bit. executeBindings then reads and clears those bits under the object's lock
 * and updates only the views the bits call for. The callback is read when a click arrives, so
 * changing it needs no view update.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import landatro.device.manager.room.main.tables.AppsModel;

import listeners.ClickListener;
import listeners.ItemClickListener;
import callbacks.AppActionCallback;

public final class AppItemBinding5 extends AppItemBinding2 implements ItemClickListener {

    /**
     * Table that mapBindings uses to place views that have ids into the views array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362262, 4);
    }

    public final ClickListener mClickListener;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView icon;

    public AppItemBinding5(
            View view) {
        // The array has five slots. The casts in the private constructor read slots 0 to 3, so a
        // changed layout must keep the same view types in those slots.
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private AppItemBinding5(View view, Object[] views) {
        super(null, view, (TextView) views[2], (TextView) views[3]);
        mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) views[0];

        this.rootLayout.setTag(null);
        this.icon = (AppCompatImageView) views[1];

        this.icon.setTag(null);

        this.nameText.setTag(null);

        this.detailText.setTag(null);
        setRootTag(view);
        // The binding itself is the ItemClickListener, so clicks on the root end in onClick below.
        mClickListener = new ClickListener(1, 0 ,this);
        // Replaces the -1 start value with bit 4 alone, so the first executeBindings both fills
        // the views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AppsModel app = mApp;
        // bit 1: app changed, bit 2: callback changed, bit 4: full rebind
        long flag = dirtyFlags & 5L;
        String successStr = null;
        String formattedTime1 = null;
        Drawable successVal = null;
        if (flag != 0L) {
            // With a null app the three values stay null, so the row is cleared rather than left
            // showing an earlier app.
            if (app != null) {
                successVal = app.getAppIcons();
                formattedTime1 = app.getFormattedTimeLimit(getRoot().getContext());
                successStr = app.getAppName();
            }
        }
        // Example: invalidateAll leaves 4, and 4 & 5 = 4, so the views are filled and this block
        // attaches the listener. setVariable(7, ...) leaves 1, and 1 & 5 = 1, so only the views
        // are refreshed. setVariable(4, ...) leaves 2, and 2 & 5 = 0, so nothing here runs.
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(mClickListener);
        }
        if (flag != 0L) {
            this.icon.setImageDrawable(successVal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, successStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, formattedTime1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int position) {
        // Both values are read at click time. With no callback the click is dropped, and a null
        // model is still passed on.
        final AppActionCallback callback = mAppViewModel;
        final AppsModel model = mApp;
        if (callback != null) {
            callback.onAction(model);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell the variable was not taken.
        if (7 == variableId) {
            this.mApp = (AppsModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else if (4 == variableId) {
            mAppViewModel = (AppActionCallback) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    /** The bound variables: the row's app (7) and the callback its click goes to (4). */
    public AppsModel mApp;
    /**
     * Read only in onClick, which is why its dirty bit 2 triggers no view work.
     */
    public AppActionCallback mAppViewModel;
}
