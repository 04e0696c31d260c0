/*
 * Concrete row of action controls built on FooterControlsBinding's buttons, label and dividers. It
 * binds no variables and observes no fields, so its update cycle is one flag: invalidateAll sets
 * it and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching a view.
 */
package app.databinding;

import landatro.device.manager.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public final class ItemActionsBinding extends FooterControlsBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public ItemActionsBinding(androidx.databinding.DataBindingComponent component, View root, ImageButton btnPrev
            , ImageButton btnNext
            , TextView txtText
            , View leftDivider
            , View rightDivider
            ) {
        super(component, root
            , btnPrev
            , btnNext
            , txtText
            , leftDivider
            , rightDivider
            );
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the instance lock, the same lock invalidateAll and executeBindings
        // hold when they write it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Accepts any id and value, keeps nothing and schedules no rebind.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    static {
        // Maps six view ids to slots 1 through 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtServiceName, 1);
        sViewsWithIds.put(R.id.btnTake, 2);
        sViewsWithIds.put(R.id.txtServiceName1, 3);
        sViewsWithIds.put(R.id.btnDelete, 4);
        sViewsWithIds.put(R.id.btnView, 5);
        sViewsWithIds.put(R.id.btnChangePhoneNumber, 6);
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
}
