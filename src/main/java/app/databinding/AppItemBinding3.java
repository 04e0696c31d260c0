/*
 * Binds one app row to an app model and an action callback. The public constructor has mapBindings
 * find the root layout, the icon and the two texts. setVariable stores the model (id 7) or the
 * callback (id 4), sets a dirty bit and asks for a rebind. executeBindings then copies the model's
 * icon, name and formatted last usage into the views. dirtyFlags is shared under the instance
 * lock: setVariable and invalidateAll write it, executeBindings reads and clears it. A tap on the
 * root goes through mCallback1 to onClick, which hands the current model to the callback.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import landatro.device.manager.R;
import landatro.device.manager.room.main.tables.AppsModel;
import callbacks.AppActionCallback;

public final class AppItemBinding3 extends AppItemBinding2 implements listeners.ItemClickListener {

    public static final SparseIntArray viewIds;
    public final listeners.ClickListener mCallback1;
    public final ConstraintLayout root;
    public final AppCompatImageView appIcon;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.mastCardView, 4);
    }

    @Override
    public final void onClick(int i) {
        AppsModel appsModel = this.app;
        AppActionCallback appActionCallback = this.appViewModel;
        if (appActionCallback != null) {
            appActionCallback.onAction(appsModel);
        }
    }

    public AppItemBinding3(View root) {
        // mapBindings returns a 5-slot array: slot 0 is the root layout, slot 1 the icon, and
        // slots 2 and 3 the name and detail texts passed to the superclass.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIds));
    }

    private AppItemBinding3(View root, Object[] objs) {
        super(null, root, (TextView) objs[2], (TextView) objs[3]);
        // -1 sets every bit while the constructor runs; invalidateAll at the end replaces it with
        // 4, the bit that attaches the click listener and loads the views.
        this.dirtyFlags = -1;
        this.root = (ConstraintLayout) objs[0];
        this.root.setTag(null);
        this.appIcon = (AppCompatImageView) objs[1];
        this.appIcon.setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // Built with id 1 and this binding as target, so a tap on the root lands in onClick above.
        this.mCallback1 = new listeners.ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Id 7 sets bit 1 and id 4 sets bit 2. Any other id returns false so the caller knows it
        // was not handled. Each accepted id notifies observers and then schedules executeBindings.
        if (7 == variableId) {
            this.app = (AppsModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else if (4 != variableId) {
            return false;
        } else {
            this.appViewModel = (AppActionCallback) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        Drawable icon;
        String label;
        String icontxt;
        long dirty;
        // The flags are taken and cleared in one locked step. A setVariable that runs during this
        // pass therefore sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppsModel app2 = this.app;
        // bit 0: app changed, bit 1: view model changed, bit 2: full rebind
        if ((dirty & 5) != 0) {
            if (app2 != null) {
                icontxt = app2.getFormattedLastUsage();
                icon = app2.getAppIcons();
                label = app2.getAppName();
            } else {
                icontxt = null;
                icon = null;
                label = null;
            }
        } else {
            icontxt = null;
            icon = null;
            label = null;
        }
        // The listener is attached only on a full rebind. It reads the callback field on each tap,
        // so a new callback needs no new listener.
        if ((dirty & 4) != 0) {
            this.root.setOnClickListener(this.mCallback1);
        }
        if ((dirty & 5) != 0) {
            // With a null model all three views are set to null, so nothing from a row shown
            // earlier stays visible.
            this.appIcon.setImageDrawable(icon);
            TextViewBindingAdapter.setText(this.nameText, label);
            TextViewBindingAdapter.setText(this.detailText, icontxt);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are set, not ORed. Pending bits 1 and 2 are dropped, but bit 4 still
            // passes the mask 5, so the model is reloaded anyway.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    /** The callback the row's click goes to (variable 4). */
    public AppActionCallback appViewModel;
}
