/*
 * Binds one settings row (a switch, a title and a subtitle) to an AppGroup and a
 * ModelActionHandler. setVariable stores the group (id 7) or the handler (id 4) in inherited
 * fields, sets a dirty bit and requests a rebind. executeBindings then copies the group's name and
 * selected state into the title and the switch, and on a full rebind attaches two click listeners.
 * Clicks return through onClick, which passes a selection change or an edit request to the
 * handler. Dirty bits: 0x1 group, 0x2 handler, 0x4 full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.focus.ModelActionHandler;
import app.group.AppGroup;
import listeners.ClickListener;
import listeners.ItemClickListener;

public final class SwitchSettingBinding extends AbstractRowBinding implements ItemClickListener {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 4, the full-rebind bit.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ClickListener switchClickListener;
    public final ClickListener rowClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only one view, placed in slot 3, is found by id; mapBindings fills slot 1 (the title)
        // and slot 2 (the switch) without entries here.
        sViewsWithIds.put(2131363839, 3);
    }

    public SwitchSettingBinding(View _root) {
        // Four slots: root, title, switch, subtitle.
        this(_root, androidx.databinding.ViewDataBinding.mapBindings(null, _root, 4, null, sViewsWithIds));
    }

    private SwitchSettingBinding(View _root, Object[] objects) {
        super(null, _root, (SwitchMaterial) objects[2], (TextView) objects[1]);
        final SwitchMaterial contentView = (SwitchMaterial) objects[2];
        final TextView titleView = (TextView) objects[1];
        final TextView subtitleView = (TextView) objects[3];

        (this.rootLayout = (ConstraintLayout) objects[0]).setTag((Object) null);
        ((SwitchMaterial) this.contentView).setTag((Object) null);
        // The title's and switch's tags are cleared once mapped, as is the root's.
        this.titleView.setTag((Object) null);
        this.setRootTag(_root);

        // The listeners are built after the views are mapped and before invalidateAll, so the
        // first executeBindings can attach them.
        this.switchClickListener = new ClickListener(2, 0, this);
        this.rowClickListener = new ClickListener(1, 0, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            // Reading and resetting the flags under the lock means bits that setVariable raises
            // during binding survive for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final AppGroup appGroup = (AppGroup) this.subtitleView;
        String groupName = null;
        boolean expanded = false;
        // Mask 5 is 0x1 | 0x4: a new group or a full rebind. Example: right after construction the
        // flags are 4, so 4 & 5 = 4 and the views refresh; a later setVariable(7, g) leaves 1, so
        // 1 & 5 = 1 and only the title and switch update.
        final long collapseClickFlags = dirtyFlags & 5L;
        // With no group set, the title gets null and the switch false.
        if (collapseClickFlags != 0L && appGroup != null) {
            groupName = appGroup.groupName;
            expanded = appGroup.selected;
        }

        // Listeners are attached only on a full rebind; a handler change (0x2) needs no view
        // update, since onClick reads the handler at click time.
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.rowClickListener);
            ((SwitchMaterial) this.contentView).setOnClickListener(this.switchClickListener);
        }

        if (collapseClickFlags != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked((SwitchMaterial) this.contentView, expanded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, groupName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean variableSet = true;
        if (7 == n) {
            this.subtitleView = (AppGroup) o;
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            // Notifies this binding's property observers under variable id 7.
            this.notifyPropertyChanged(7);
            this.requestRebind();
        } else if (4 == n) {
            this.descriptionView = (ModelActionHandler) o;
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(4);
            this.requestRebind();
        } else {
            // Unknown ids leave the flags untouched and report false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    // 1: row click, 2: switch click
    @Override
    public final void onClick(int n) {
        // Any other id does nothing.
        switch (n) {
            case 2: {
                final AppGroup appGroup = (AppGroup) this.subtitleView;
                final ModelActionHandler actionHandler = (ModelActionHandler) this.descriptionView;
                if (actionHandler != null && appGroup != null) {
                    // Requests the opposite of the group's current selected state; nothing happens
                    // unless both the group and the handler are set.
                    actionHandler.handleSelectionChange(appGroup, !appGroup.selected);
                    break;
                }
                break;
            }
            case 1: {
                final AppGroup appGroup = (AppGroup) this.subtitleView;
                final ModelActionHandler actionHandler = (ModelActionHandler) this.descriptionView;
                if (actionHandler != null) {
                    // Only the handler must be set; the group is passed as it is, even when null.
                    actionHandler.launchEditor(appGroup);
                    break;
                }
                break;
            }
        }
    }
}
