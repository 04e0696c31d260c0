/*
 * Binds a list row made of an avatar image, a title, a subtitle and a SwitchMaterial, and forwards
 * clicks to a ModelActionHandler. The constructor scans seven slots, clears the scan tags, builds
 * the switch and root-click listeners, and schedules a first rebind. Dirty bits are 1 for an
 * observed LiveData change, 2 for variable 7, 4 for the handler and 8 for invalidateAll.
 * executeBindings unchecks the switch on bit 1, 2 or 8, attaches listeners on 8, and blanks the
 * image and texts on 2 or 8. onClick reads the handler at the moment of the click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.makeramen.roundedimageview.RoundedImageView;

import app.focus.ModelActionHandler;
import listeners.ClickListener;
import listeners.ItemClickListener;
import app.chip.ChipGroupCheckListener;
import app.dialog3.DialogUtils;
import handler.CheckedChangeHandler;
import listeners.CheckedChangeDelegate;

public final class SwitchItemBinding extends AbstractRowBinding implements ItemClickListener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 and 6 come from these ids; slots 0 to 4 are filled by the scan without this
        // table.
        sViewsWithIds.put(2131362262, 5);
        sViewsWithIds.put(2131362039, 6);
    }

    /**
     * Chained with switchListener when executeBindings attaches the switch's listeners.
     */
    public final CheckedChangeHandler checkedListener = new CheckedChangeHandler(this, 21);
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final RoundedImageView avatarImage;
    public final ChipGroupCheckListener switchListener;
    public final ClickListener rootClickListener;
    /** Variable 4: the row's action handler (null until set). */
    public ModelActionHandler handler;

    public SwitchItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private SwitchItemBinding(View root, Object[] bindings) {
        // Slot 4 is the switch, 2 the title and 3 the subtitle; AbstractRowBinding holds them as
        // contentView, titleView and subtitleView.
        super(null, root, (SwitchMaterial) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        Barrier divider = (Barrier) bindings[6];
        MaterialCardView imageContainer = (MaterialCardView) bindings[5];
        ((SwitchMaterial) contentView).setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        avatarImage = (RoundedImageView) bindings[1];
        avatarImage.setTag(null);
        titleView.setTag(null);
        ((TextView) subtitleView).setTag(null);
        setRootTag(root);
        // The listeners are built after setRootTag and before invalidateAll, so they already exist
        // when the first rebind attaches them.
        switchListener = new ChipGroupCheckListener(this, 6);
        rootClickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 0xb is bits 1, 2 and 8: an observed change, variable 7 or a full invalidation each
        // leads to the steps below.
        long checkedFlags = 0xbL & dirtyFlags;
        if (checkedFlags != 0L) {
            // Registering null on local field 0 stops observing whatever LiveData was there, so
            // later changes to it no longer reach onFieldChange.
            updateLiveDataRegistration(0, null);
        }
        if (checkedFlags != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked((SwitchMaterial) contentView, false);
        }
        if ((8L & dirtyFlags) != 0L) {
            CompoundButton button = (SwitchMaterial) contentView;
            ChipGroupCheckListener listener = switchListener;
            CheckedChangeHandler handler = checkedListener;
            // handler here is the local copy of checkedListener, not the ModelActionHandler field;
            // when it exists, a CheckedChangeDelegate combines both listeners on the switch.
            if (handler == null) {
                button.setOnCheckedChangeListener(listener);
            } else {
                button.setOnCheckedChangeListener(new CheckedChangeDelegate(listener, handler));
            }
            rootLayout.setOnClickListener(rootClickListener);
        }
        // Mask 0xa is bits 2 and 8, so setting variable 7 (always null) or invalidating clears the
        // avatar and both texts, while a LiveData change alone (bit 1) leaves them as they are.
        if ((dirtyFlags & 0xaL) != 0L) {
            DialogUtils.postImage(avatarImage, 0, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) subtitleView, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone matches all three masks in executeBindings, since 0xb and 0xa both
            // include it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void onClick(int sourceId) {
        // Read once into a local and checked for null; with no handler set, the click is ignored.
        ModelActionHandler model = handler;
        if (model != null) {
            model.launchEditor(null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 7 accepts only null and id 4 sets the handler; any other id returns false. Bit 4 from
        // the handler is in none of executeBindings' masks, and onClick reads the field directly.
        if (7 == variableId) {
            // this variable only accepts null
            if (variable != null) {
                throw new ClassCastException();
            }
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else {
            if (4 != variableId) {
                return false;
            }
            handler = (ModelActionHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        return true;
    }
}
