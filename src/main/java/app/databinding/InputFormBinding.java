/*
 * Binding for a form screen with a TextInputEditText, an included ToolbarBinding and a
 * RecyclerView. The public constructor maps the views into 6 slots using the include table, links
 * the toolbar as a contained binding and invalidates. After that, toolbar changes in slot 0 set
 * bit 1 of dirtyFlags and invalidateAll sets bit 2. executeBindings clears both and runs the
 * toolbar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;

public final class InputFormBinding extends ScreenInputBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * The -1 lasts only until the constructor's invalidateAll sets the flags to 2.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        executeBindingsOn(this.includedToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending toolbar work counts as pending here as well.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        // The toolbar is marked dirty too, so one pass refreshes both.
        this.includedToolbar.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the toolbar, and its report only counts when fieldId is 0.
                return toolbarBinding((ToolbarBinding) object, fieldId);
        }

        return false;
    }

    private boolean toolbarBinding(ToolbarBinding object, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized (this) {
                // For example, dirtyFlags 0 becomes 1, and after invalidateAll, 2 becomes 3.
                this.dirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;

    }

    public InputFormBinding(View root) {
        // The include table makes mapBindings store the toolbar layout's binding in slot 1 instead
        // of a plain view.
        this(root, mapBindings(null, root, 6, INCLUDES, VIEW_IDS));
    }

    // Receives the views looked up once under the root
    private InputFormBinding(View root, Object[] bindings) {
        // bindings[3] is the edit text, bindings[1] is the toolbar binding and bindings[5] is the
        // list, and each is cast to the type ScreenInputBinding takes.
        super(null, root, (TextInputEditText) bindings[3], (ToolbarBinding) bindings[1], (RecyclerView) bindings[5]);
        // setContainedBinding makes pending-binding runs started directly on the toolbar go
        // through this parent.
        if (this.includedToolbar != null) {
            setContainedBinding(this.includedToolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This is the last step, after the toolbar is linked, so the invalidation also cascades to
        // the toolbar.
        invalidateAll();
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);

        // The view in slot 0 holds the layout_toolbar include, and its binding goes into slot 1.
        INCLUDES.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {2131558785});

        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(2131363700, 2);
        VIEW_IDS.put(2131362558, 3);
        VIEW_IDS.put(2131363957, 4);
        VIEW_IDS.put(2131363376, 5);
    }
}
