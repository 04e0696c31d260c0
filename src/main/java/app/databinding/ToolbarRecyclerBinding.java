/*
 * Binds a layout with an included toolbar, a button and a RecyclerView. mapBindings fills an
 * 8-slot array, placing the included ConstraintTextBinding in slot 1 and slots 2 to 7 through
 * viewIdToIndex, while slot 0 is the ConstraintLayout whose tag is cleared. The button, toolbar
 * binding and RecyclerView go to ButtonRecyclerBaseBinding, and the guidelines, image and text are
 * only cast. dirtyFlags uses bit 0x2 for invalidateAll and bit 0x1 for a change reported by the
 * toolbar. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each also
 * reach layoutNewToolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;


public final class ToolbarRecyclerBinding extends ButtonRecyclerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;

    /**
     * Assigned after the superclass constructor returns; invalidateAll at the end of the
     * constructor replaces it with 2.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The include belongs to slot 0, and its binding lands in slot 1, which the constructor
        // casts to ConstraintTextBinding.
        includedLayouts.setIncludes(0, new String[]{"layout_new_toolbar"}, new int[]{1}, new int[]{2131558780});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362772, 2);
        viewIdToIndex.put(2131362771, 3);
        viewIdToIndex.put(2131362914, 4);
        viewIdToIndex.put(2131363823, 5);
        viewIdToIndex.put(2131363369, 6);
        viewIdToIndex.put(2131362060, 7);
    }

    public ToolbarRecyclerBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, includedLayouts, viewIdToIndex));
    }

    private ToolbarRecyclerBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[7], (ConstraintTextBinding) bindings[1], (RecyclerView) bindings[6]);
        // Type checks for views that are not kept as fields.
        final Guideline mboundView3 = (Guideline) bindings[3];
        final Guideline mboundView2 = (Guideline) bindings[2];
        final ImageView optionTitleText = (ImageView) bindings[4];
        final TextView optionsMenuItem = (TextView) bindings[5];
        // Field initializers have run by this point, so layoutNewToolbar already holds the value
        // copied from toolbarBinding.
        if (this.layoutNewToolbar != null) {
            setContainedBinding(this.layoutNewToolbar);
        }
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Flags are cleared first, then the toolbar runs its own pending bindings in the same
        // pass.
        executeBindingsOn(this.layoutNewToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Read outside the lock, and reached only when this binding's own flags are 0; the
        // toolbar's answer becomes the result.
        return this.layoutNewToolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.layoutNewToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLayoutNewToolbar((ConstraintTextBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutNewToolbar(final ConstraintTextBinding constraintTextBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Example: 2 after invalidateAll becomes 2 | 1 = 3, and executeBindings resets it
                // to 0.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        this.layoutNewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /** The included toolbar's binding (toolbarBinding), under the name this binding's steps use. */
    public final ConstraintTextBinding layoutNewToolbar = toolbarBinding;
}
