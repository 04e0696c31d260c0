/*
 * Binding for a layout that includes component_progress_button. Its own work is putting a string
 * resource on the included binding's text; everything else forwards to that binding. invalidateAll
 * sets bit 2 and invalidates the content, and the next executeBindings sees bit 2, calls
 * content.setText and then runs the content's pending bindings. A change reported by content
 * through onFieldChange ORs in bit 1, which leaves the text alone.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import landatro.device.manager.R;
import androidx.databinding.ViewDataBinding;

public final class ProgressButtonBinding2 extends ContentBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // Two slots: the root at index 0 includes component_progress_button, whose binding goes
        // into slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setIncludes(0, new String[] { "component_progress_button" }, new int[] { 1 }, new int[] { R.layout.component_progress_button });
    }

    public long dirtyFlags;

    public ProgressButtonBinding2(DataBindingComponent bindingComponent, View root, ProgressButtonBinding3 content) {
        super(bindingComponent, root, content);

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. An invalidate that arrives while
            // binding then sets fresh flags for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Worked example: after invalidateAll the flags are 2, and 2 & 2 is nonzero, so the text
        // is set. After only a content change the flags are 1, and 1 & 2 is 0, so the text is
        // skipped.
        if ((dirtyFlags & 2) != 0) {
            content.setText(getRoot().getResources().getString(2131952037));
        }
        executeBindingsOn(this.content);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The content is invalidated before requestRebind, so executeBindingsOn finds its work
        // pending when the scheduled pass runs.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            ProgressButtonBinding3 contentBinding = (ProgressButtonBinding3) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags = this.dirtyFlags | 1L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int index, Object value) {
        return true;
    }

    /** The included layout's binding (content), under the name the app's mapper reads. */
    public final ProgressButtonBinding3 progressButtonInc = content;
    public static final ViewDataBinding.IncludedLayouts sIncludes = includedLayouts;
}
