/*
 * Binds one app row to its AppsModel and routes the row's clicks to the listener. setVariable and
 * the checked LiveData observer each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears the bits and refreshes only the views those bits
 * cover. The row and its checkbox share one callback path: onClick passes the current item to
 * listener.onAction. The constructor ends with invalidateAll, so the first pass attaches the click
 * listeners and fills every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.databinding.ViewDataBinding;

import landatro.device.manager.room.main.tables.AppsModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import callbacks.AppActionCallback;
import listeners.ClickListener;
import listeners.ItemClickListener;

public final class AppListItemBinding extends AppItemBindingBase implements ItemClickListener {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 0x1 means the item's checked LiveData changed, 0x2 means the item was replaced, 0x4
     * means the listener was replaced, and 0x8 means a full refresh. The -1 start is overwritten
     * with 0x8 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatImageView iconView;
    /**
     * Each of these two listeners serves one view: mCallback338 the root layout and mCallback339
     * the checkbox. Both are set once and reattached only on a full refresh.
     */
    @Nullable
    public final ClickListener mCallback338;
    @Nullable
    public final ClickListener mCallback339;
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings, and a change on any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsChecked((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsChecked(final LiveData<Boolean> ItemIsChecked, final int fieldId) {
        // fieldId 0 stands for all properties. It sets 0x1 so the next pass refreshes only the
        // checked state, and returning true lets the base class schedule that rebind.
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public AppListItemBinding(@NonNull final View root) {
        // The 6 is the number of binding slots; the card view is looked up by the id in
        // sViewsWithIds and lands in slot 5.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private AppListItemBinding(@NonNull final View root, final Object[] bindings) {
        super(null, root, (MaterialCheckBox) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        final MaterialCardView cardView = (MaterialCardView) bindings[5];
        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        this.checkBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback338 = new ClickListener(1, 0, this);
        mCallback339 = new ClickListener(2, 0, this);
        // This sets 0x8, which is the only bit that attaches the click listeners, so it must run
        // before the row is first shown.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a bit set by another thread during
        // this pass survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
    
        }
        final AppsModel item = this.item;
        // 0xb is 0x1|0x2|0x8, so the checked state is recomputed when the LiveData, the item or
        // everything changed. A listener swap alone (0x4) skips it, because onClick reads the
        // listener at click time.
        final long checkedDirtyFlags = dirtyFlags & 0xbL;
        boolean itemIsChecked = false;
        Boolean itemIsCheckedValue = null;
        String appTotalSize = null;
        String formattedLastUsage;
        Drawable appIcons;
        String appName;
    
        if (checkedDirtyFlags != 0) {
    
            // 0xa is 0x2|0x8. With flags 0x1 alone, 0x1&0xb=1 enters this block but 0x1&0xa=0, so
            // these four values are nulled here and never applied.
            if ((dirtyFlags & 0xaL) != 0 && item != null) {
                // read item.formattedLastUsage
                formattedLastUsage = item.getFormattedLastUsage();
                // read item.appTotalSize
                appTotalSize = item.getAppTotalSize();
                // read item.appIcons
                appIcons = item.getAppIcons();
                // read item.appName
                appName = item.getAppName();
            }
            else {
                formattedLastUsage = null;
                appTotalSize = null;
                appIcons = null;
                appName = null;
            }
    
            // read item.mutableCheck
            final LiveData<Boolean> itemMutableCheck;
            if (item != null) {
                itemMutableCheck = item.getMutableCheck();
            }
            else {
                itemMutableCheck = null;
            }
            // Registering slot 0 on every pass moves the observation to the current item's
            // LiveData, or drops it when item is null.
            updateLiveDataRegistration(0, itemMutableCheck);
            if (itemMutableCheck != null) {
                itemIsCheckedValue = itemMutableCheck.getValue();
            }
            // A null LiveData or a null value leaves the checkbox unchecked (false).
            if (itemIsCheckedValue != null) {
                itemIsChecked = itemIsCheckedValue;
            }
        }
        else {
            formattedLastUsage = null;
            appIcons = null;
            appName = null;
        }
        if (checkedDirtyFlags != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemIsChecked);
        }
        // The listeners read item and listener only when clicked, so replacing either needs no
        // reattach.
        if ((dirtyFlags & 0x8L) != 0) {
    
                this.checkBox.setOnClickListener(mCallback339);
                this.mboundView0.setOnClickListener(mCallback338);
        }
        if ((dirtyFlags & 0xaL) != 0) {
    
                // The checkbox's own text shows the app's total size.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, appTotalSize);
                this.iconView.setImageDrawable(appIcons);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, appName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, formattedLastUsage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than OR-ed, since a full refresh covers every other
            // bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Id 7 sets the item and id 4 sets the listener; any other id is rejected by returning
        // false.
        if (7 == variableId) {
            this.item = (AppsModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else if (4 == variableId) {
            this.listener = (AppActionCallback) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // callback impls
    @Override
    public final void onClick(final int sourceId) {
        // localize variables for thread safety
        // item
        final AppsModel item = this.item;
        // listener
        final AppActionCallback listener = this.listener;
        // listener != null
        final boolean listenerJavaLangObjectNull = (listener) != (null);




        // Id 1 (mCallback338 on the root) and id 2 (mCallback339 on the checkbox) make the same
        // call. The item may be null, and nothing happens when no listener is set.
        switch(sourceId) {
            case 2: {
                // listener != null
                if (listenerJavaLangObjectNull) {
                    listener.onAction(item);
                }
                break;
            }
            case 1: {
                // listener != null
                if (listenerJavaLangObjectNull) {
                    listener.onAction(item);
                }
                break;
            }
        }
    }
    static {
        // Puts the card view's id in binding slot 5.
        sViewsWithIds.put(2131362262, 5);
    }
}
