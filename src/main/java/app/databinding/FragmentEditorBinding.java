/*
 * Binds the editor screen in two steps. The public constructor runs ViewDataBinding.mapBindings
 * over the inflated tree to fill a 26-slot array, and the private constructor hands chosen slots
 * up to FragmentEditorBase and attaches the included toolbar binding as a child. From then on the
 * class keeps only a dirty mask: invalidateAll and toolbar change events set bits, executeBindings
 * clears them and runs the toolbar's pending bindings, and hasPendingBindings and
 * setLifecycleOwner also reach into the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.makeramen.roundedimageview.RoundedImageView;


public final class FragmentEditorBinding extends FragmentEditorBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIds;
    /**
     * Bit mask of pending work: value 1 marks a toolbar change, value 2 is written by
     * invalidateAll, and the constructor starts it at -1.
     */
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes = includes;
        // The view in slot 0 contains one include, whose binding goes in slot 1 and is inflated
        // from the given layout id.
        includes.setIncludes(0, new String[]{"layout_new_toolbar"}, new int[]{1}, new int[]{2131558780});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Keys map to slots 2 through 25, so with root slot 0 and include slot 1 all 26 slots are
        // covered.
        sparseIntArray.put(2131362772, 2);
        viewIds.put(2131362771, 3);
        viewIds.put(2131362950, 4);
        viewIds.put(2131362572, 5);
        viewIds.put(2131362939, 6);
        viewIds.put(2131362024, 7);
        viewIds.put(2131362100, 8);
        viewIds.put(2131362127, 9);
        viewIds.put(2131362566, 10);
        viewIds.put(2131362956, 11);
        viewIds.put(2131363406, 12);
        viewIds.put(2131362057, 13);
        viewIds.put(2131362953, 14);
        viewIds.put(2131363408, 15);
        viewIds.put(2131362061, 16);
        viewIds.put(2131362923, 17);
        viewIds.put(2131363566, 18);
        viewIds.put(2131362081, 19);
        viewIds.put(2131362059, 20);
        viewIds.put(2131362983, 21);
        viewIds.put(2131362135, 22);
        viewIds.put(2131362918, 23);
        viewIds.put(2131362699, 24);
        viewIds.put(2131362149, 25);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The mask is cleared before the child runs, so a toolbar change flagged during that run
        // leaves a fresh nonzero mask instead of being lost.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside this binding's lock, so only one lock is held at a time;
        // pending work in the toolbar alone makes the whole binding report pending.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits, including the constructor's -1, are
            // replaced by 2.
            this.dirtyFlags = 2;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onToolbarBindingChange(fieldId, (ConstraintTextBinding) object);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this one.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // Marks the included toolbar layout as changed.
    private boolean onToolbarBindingChange(int fieldId, ConstraintTextBinding binding) {
        // Only field id 0 counts; it ORs in 1, so a mask of 2 becomes 3, and returning true makes
        // the framework request a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public FragmentEditorBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 26, sIncludes, viewIds));
    }

    private FragmentEditorBinding(View view, Object[] bindings) {
        // Slots come from viewIds and sIncludes, not from parameter order; for example, slot 1
        // becomes toolbarBinding and slot 5 becomes searchField.
        super(null, view, (View) bindings[7], (RoundedImageView) bindings[23], (MaterialButton) bindings[20], (MaterialButton) bindings[25], (MaterialButton) bindings[19], (AppCompatImageView) bindings[8], (AppCompatAutoCompleteTextView) bindings[18], (EditText) bindings[10], (TextView) bindings[16], (MaterialButton) bindings[22], (FrameLayout) bindings[21], (ConstraintTextBinding) bindings[1], (TextView) bindings[13], (MaterialAutoCompleteTextView) bindings[5], (RecyclerView) bindings[12], (RecyclerView) bindings[15], (AppCompatImageView) bindings[9]);
        // Slots kept only as locals are still cast, so a non-null slot holding another view type
        // throws ClassCastException here.
        Flow flow = (Flow) bindings[24];
        Guideline firstGuideline = (Guideline) bindings[3];
        Guideline secondGuideline = (Guideline) bindings[2];
        TextView firstLabel = (TextView) bindings[17];
        TextView secondLabel = (TextView) bindings[6];
        TextView thirdLabel = (TextView) bindings[4];
        TextView fourthLabel = (TextView) bindings[14];
        TextView fifthLabel = (TextView) bindings[11];
        // Every bit is set so the binding counts as pending; invalidateAll below replaces this
        // with 2.
        this.dirtyFlags = -1;
        // The included toolbar binding refers back to this binding.
        ViewDataBinding includedToolbar = this.toolbarBinding;
        if (includedToolbar != null) {
            // Skipped when slot 1 came back null; otherwise the child's rebind requests go through
            // this binding.
            setContainedBinding(includedToolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the root layout's tag and then calling setRootTag stores this binding on the
        // root view for later lookup.
        setRootTag(view);
        invalidateAll();
    }
}
