/*
 * Serves several root layouts from one class, chosen by layoutVariant: variant 1 has a
 * LinearLayout root, any other a ConstraintLayout, and the three-argument constructor always sets
 * variant 2. Variants 0 and 1 accept every variable and observe nothing. Any other variant checks
 * five variable ids and turns a change in nested local field 0 into bit 0x1. All variants clear
 * dirtyFlags in executeBindings and report pending whenever it is non-zero.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemListBinding2 extends androidx.databinding.ViewDataBinding {

    public long dirtyFlags;
    /**
     * Every override reads this to choose its branch, so it must be set before the first
     * invalidateAll.
     */
    public final int layoutVariant;

    /**
     * The variant is fixed at 2 here and dirtyFlags stays 0, so hasPendingBindings is false until
     * invalidateAll runs. r is passed as the local field count and obj as the binding component.
     */
    public ItemListBinding2(int r, View root, Object obj) {
        super(obj, root, r);
        layoutVariant = 2;
    }

    public ItemListBinding2(View root, int variant) {
        super(null, root, 0);
        // Assigned before the invalidateAll at the end of this constructor, which switches on it.
        this.layoutVariant = variant;
        
        // Only slot 0, the root, is mapped; there are no includes and no id table.
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(null, root, 1, null, null);
        dirtyFlags = -1L;
        // Slot 0 is cast to the variant's root type before its tag is cleared. For example,
        // variant 1 expects a LinearLayout, while 0 or 2 expect a ConstraintLayout, and any other
        // type makes the cast throw.
        switch (variant) {
            case 1 :
                ((LinearLayout) bindings[0]).setTag(null);
                break;
            default :
                ((ConstraintLayout) bindings[0]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Every branch does the same thing: the bits are cleared and no view is touched.
        switch (layoutVariant) {
            case 0 :
                synchronized (this) {
                    this.dirtyFlags = 0;
                }
                return;
            case 1 :
                synchronized (this) {
                    this.dirtyFlags = 0;
                }
                return;
        }
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        return;
    }

    @Override
    public final boolean hasPendingBindings() {
        switch (layoutVariant) {
            case 0 :
                synchronized (this) {
                    return dirtyFlags != 0;
                }
            case 1 :
                synchronized (this) {
                    return dirtyFlags != 0;
                }
        }
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Variants 0 and 1 set 0x1, and other variants set 0x20, a bit above the 0x1 used for
        // header changes. For example, variant 2 gives 0x20, hasPendingBindings turns true, and
        // executeBindings returns the flags to 0.
        switch (layoutVariant) {
            case 0 :
                synchronized (this) {
                    dirtyFlags = 0x1L;
                }
                break;
            case 1 :
                synchronized (this) {
                    dirtyFlags = 0x1L;
                }
                break;
            default :
                synchronized (this) {
                    dirtyFlags = 0x20L;
                }
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Variants 0 and 1 return false before the local field id is looked at.
        switch (layoutVariant) {
            case 0 :
                return false;
            case 1 :
                return false;
        }
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((androidx.databinding.ViewDataBinding) obj, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(androidx.databinding.ViewDataBinding header, int fieldId) {
        // Field id 0 is a change to the whole nested binding: it sets 0x1 and returns true so a
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variants 0 and 1 report every id as handled.
        switch (layoutVariant) {
            case 0 :
                return true;
            case 1 :
                return true;
        }
        boolean handled = true;
        // Ids 7, 8, 4 and 6 must carry a String, and id 1 a ViewDataBinding, or the cast throws
        // ClassCastException. The values are not stored, and any other id returns false.
        if (7 == variableId) {
            String item = (String) variable;
        } else if (8 == variableId) {
            String item = (String) variable;
        } else if (4 == variableId) {
            String item = (String) variable;
        } else if (1 == variableId) {
            androidx.databinding.ViewDataBinding item = (androidx.databinding.ViewDataBinding) variable;
        } else if (6 == variableId) {
            String item = (String) variable;
        } else {
            handled = false;
        }
        return handled;
    }

}
