/*
 * Binds a list screen whose views are all passed in by the caller and stored by the superclass:
 * toolbar buttons, title texts, progress and empty-state containers, and a bottom bar. This class
 * adds a one-bit dirty mask, a table that maps 24 view ids to slots 1 to 24, and a rootLayout
 * alias for the root view. Binding only resets the mask. The class handles no variables, includes
 * or observed fields: onFieldChange returns false, and setVariable accepts anything without
 * storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding3 extends ListScreenBindingBase {

    /**
     * invalidateAll sets it to 1 and executeBindings sets it to 0; every access in this class
     * holds the instance lock.
     */
    public long dirtyFlags;


    /**
     * Takes views that are already found instead of mapping them itself, so the caller must pass
     * all 23 views in the superclass's parameter order; they are forwarded unchanged.
     */
    public ListScreenBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RecyclerView list, ImageButton backBtn, AppCompatImageView avatarImage, LinearLayout toolbarRow, RelativeLayout toolbarLayout, TextView title, ImageButton moreBtn, AppCompatImageView iconImage, LinearLayout selectorChip, RelativeLayout footerContainer, TextView subtext, ImageButton addBtn, ImageButton reloadBtn, RelativeLayout emptyContainer, LinearLayout progressIndicatorLayout, TextView progressIndicatorLabel, LinearLayout progressContainer, ProgressBar progressBar, ImageButton filterBtn, ImageButton sortBtn, TextView statusText, RelativeLayout bottomBar, View bottomDivider) {
        super(bindingComponent, root, list, backBtn, avatarImage, toolbarRow, toolbarLayout, title, moreBtn, iconImage, selectorChip, footerContainer, subtext, addBtn, reloadBtn, emptyContainer, progressIndicatorLayout, progressIndicatorLabel, progressContainer, progressBar, filterBtn, sortBtn, statusText, bottomBar, bottomDivider);
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root, and the ids fill slots 1 to 24.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(2131364074, 21);
        sViewsWithIds.put(2131361801, 22);
        sViewsWithIds.put(2131363325, 23);
        sViewsWithIds.put(2131363121, 24);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment, so a second invalidateAll before a rebind still leaves exactly 1.
            dirtyFlags = 1;
        }
        // Schedules the rebind pass in which executeBindings clears the mask.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class declares zero local fields, so there is never a field change to handle.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    /** The layout's root view, under the name the app's mapper reads. */
    public final View rootLayout = getRoot();
}
