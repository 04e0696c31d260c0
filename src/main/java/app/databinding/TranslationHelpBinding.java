/*
 * Binding for a translation help form with an included header binding, two edit texts, a spinner
 * and a layout, all passed in by the caller. Its flags use bit 2 for a full rebind and bit 1 for a
 * change reported by the header. Each rebind, invalidation and lifecycle owner is passed on to
 * helpHeader.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public final class TranslationHelpBinding extends SpinnerFormBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits at layout index 0, and its binding takes slot 1. sViewsWithIds places
        // the other views in slots 2 to 7 of the eight.
        sIncludes.setIncludes(0, new String[]{"translation_help_header"}, new int[]{1}, new int[]{2131558915});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364076, 2);
        sViewsWithIds.put(2131362674, 3);
        sViewsWithIds.put(2131362961, 4);
        sViewsWithIds.put(2131362431, 5);
        sViewsWithIds.put(2131362878, 6);
        sViewsWithIds.put(2131363611, 7);
    }

    public long mDirtyFlags;

    public TranslationHelpBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View view,
            EditText editText, FooterControlsBinding binding, EditText editText2,
            Spinner spinner, RelativeLayout layout) {
        // Neither the flags nor invalidateAll are set here, so mDirtyFlags starts at 0. The
        // includedBinding initializer runs after this super call, so it receives the header
        // binding just stored.
        super(bindingComponent, view, editText, binding, editText2, spinner, layout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        // Example: after invalidateAll the flags are 2. This method clears them to 0, and then the
        // header's pending work runs.
        executeBindingsOn(this.helpHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (helpHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        this.helpHeader.invalidateAll();
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHelpHeader((FooterControlsBinding) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeHelpHeader(FooterControlsBinding helpHeader, int fieldId) {
        // Field id 0 means all properties changed. The flags gain bit 1, and the true result makes
        // the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header's binding follows the same lifecycle owner as this one.
        this.helpHeader.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
    /** The included layout's binding (helpHeader), under the name the app's mapper reads. */
    public final FooterControlsBinding includedBinding = helpHeader;
}
