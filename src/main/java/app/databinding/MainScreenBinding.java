/*
 * Binding for a main screen layout that embeds a toolbar through an included layout, whose own
 * binding is kept in toolbarBinding. It binds no data of its own. Each rebinding step covers both
 * levels: invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each act on
 * this binding and then forward to the toolbar binding. onFieldChange receives the toolbar
 * binding's change notices on local field 0 and marks this binding dirty. Extra public fields at
 * the end expose the same objects under other names.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import landatro.device.manager.custom_views.CustomRecyclerView;

import androidx.databinding.ViewDataBinding;

public final class MainScreenBinding extends AbstractMainScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewIdMap;
    public long dirtyFlags;

    public MainScreenBinding(DataBindingComponent bindingComponent, View root, FrameLayout bannerLayout, View dividerView, Button arrowButton, ConstraintLayout rootLayout, ToolbarBinding toolbarInclude, ProgressBar progressBar, CustomRecyclerView listView, RelativeLayout emptyLayout, TextView titleText, TextView subtitleText, TextView footerText) {
        super(bindingComponent, root, bannerLayout, dividerView, arrowButton, rootLayout, toolbarInclude, progressBar, listView, emptyLayout, titleText, subtitleText, footerText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

        // Runs the toolbar binding's pending work right after this binding's, so the included
        // layout is current whenever the outer one is.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work if either this binding or the included toolbar binding has any.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 is this class's full-invalidate bit and bit 1 its toolbar-changed bit.
            // Assigning 2 replaces any earlier bit 1.
            this.dirtyFlags = 2L;
        }

        // Invalidates the child first, so the coming pass finds its work pending when
        // executeBindingsOn runs.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar binding. Any other field index is ignored and
                // returns false.
                return this.onChangeToolbarBinding((ToolbarBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        // fieldId 0 is the data-binding id for "all properties changed". Only that id sets bit 1
        // and returns true, and any specific property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar binding's LiveData expressions follow the same
        // lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and discards the value.
        return true;
    }

    static {
        // Indices used in this block run up to 14, one less than the 15 passed here.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The view in slot 1 includes layout_toolbar, whose own binding sits in slot 2. The final
        // array gives the included layout's resource id.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{2131558785});
        // Keys are view ids and values are slot indices 3 to 14, after the slots used by the
        // include.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(2131362020, 3);
        sViewIdMap.put(2131362266, 4);
        sViewIdMap.put(2131363909, 5);
        sViewIdMap.put(2131363908, 6);
        sViewIdMap.put(2131363927, 7);
        sViewIdMap.put(2131363928, 8);
        sViewIdMap.put(2131363325, 9);
        sViewIdMap.put(2131363354, 10);
        sViewIdMap.put(2131363899, 11);
        sViewIdMap.put(2131362079, 12);
        sViewIdMap.put(2131361981, 13);
        // The empty state's own layout (activity_duplicate_file), hidden once duplicates are found
        sViewIdMap.put(landatro.device.manager.R.id.duplicate_file_empty_layout, 14);
    }

    /** The layout holding the toolbar (rootLayout), under the name the app's mapper reads. */
    public final ConstraintLayout headerLayout = rootLayout;
    /** Set by the app's mapper as it builds this binding; the rebinding steps keep dirtyFlags. */
    public long mDirtyFlags;
    /**
     * Refers to the same map object as sViewIdMap, not a copy. Static initializers run in textual
     * order, so by the time this line runs the static block above has already filled the map.
     */
    public static final SparseIntArray sViewsWithIds = sViewIdMap;
    /** The included layout's binding (toolbarBinding), under the name the app's mapper reads. */
    public final ToolbarBinding toolbar = toolbarBinding;
}
