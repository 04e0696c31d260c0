/*
 * Binds a fragment layout that includes one child layout, whose binding the superclass exposes as
 * emptyStateBinding. Most of the binding work goes through that child. executeBindings clears its
 * own mask and then runs the child's pending bindings, and hasPendingBindings checks both.
 * invalidateAll and setLifecycleOwner pass through to the child, and onFieldChange records a
 * change of the child in bit 0. The static tables give the positions of the include and of the
 * id-mapped views in a 13-slot view array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;

public final class FragmentMainBinding extends HomePagerBinding{

    /**
     * onFieldChange sets bit 0 (0x1) when the child reports a change, and invalidateAll sets bit 1
     * (0x2). For example, invalidateAll followed by a child change gives 2 | 1 = 3, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags;


    public FragmentMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ViewPager2 homeViewPager, RecyclerView appCategoryList, RelativeLayout fragmentContainer, ImageButtonBarBinding emptyState, RelativeLayout button1, TextView emptyStateTitle, RelativeLayout button2, RelativeLayout headerLayout, ProgressBar progressBar, LinearLayout infoBox) {
        super(bindingComponent, root, homeViewPager, appCategoryList, fragmentContainer, emptyState, button1, emptyStateTitle, button2, headerLayout, progressBar, infoBox);
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the number of slots in the mapped view array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // One include sits under the view in slot 1: the layout named fm_header_3 goes into slot
        // 2, together with its layout resource id.
        sIncludes.setIncludes(1
                , new String[] {"fm_header_3"}
                , new int[] {2}
                , new int[] {2131558639});
        // Ten view ids map to slots 3 to 12, after the include's slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361801, 3);
        sViewsWithIds.put(2131362845, 4);
        sViewsWithIds.put(2131361798, 5);
        sViewsWithIds.put(2131362843, 6);
        sViewsWithIds.put(2131362735, 7);
        sViewsWithIds.put(2131362734, 8);
        sViewsWithIds.put(2131363329, 9);
        sViewsWithIds.put(2131363325, 10);
        sViewsWithIds.put(2131363121, 11);
        sViewsWithIds.put(2131363290, 12);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The child's pending bindings run right after this mask is cleared, so one call covers
        // both bindings.
        executeBindingsOn(emptyStateBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller that checks only this
        // binding still learns of it.
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 2 rather than OR-ing, so a pending bit-0 change (1) is replaced rather than
            // combined into 3.
            dirtyFlags = 2;
        }
        // The child is invalidated before the rebind is requested, so the scheduled pass finds the
        // child dirty as well.
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // Only local field 0 is handled; any other id returns false and sets no bit.
        if (localFieldId != 0) {
            return false;
        }
        ImageButtonBarBinding changed = (ImageButtonBarBinding) object;
        // Any field id other than 0 leaves the mask as it was and returns false.
        if (fieldId == 0) {
            // the included layout changed as a whole
            synchronized(this) {
                dirtyFlags |= 0x1L;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the child's observers follow the same lifecycle as this
        // binding.
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    /** The included layout's binding (emptyStateBinding), under the name the app's mapper reads. */
    public final ImageButtonBarBinding includedBinding = emptyStateBinding;
    /** The layout's root view, under the name the app's mapper reads. */
    public final View rootLayout = getRoot();
}
