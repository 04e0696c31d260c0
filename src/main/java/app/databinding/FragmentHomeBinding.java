/*
 * Binds a layout that declares no variables. The constructor maps twelve tagged views plus the
 * root into a 13-slot array, keeps the root view, and tags the root with this binding. A single
 * dirty bit drives the rebind cycle: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final  class FragmentHomeBinding extends SingleViewBinding {
    /**
     * Keys go to slots 1 to 12 of the array that mapBindings fills, and slot 0 is kept for the
     * root, which is why 13 slots are requested.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362089, 1);
        viewIdToIndex.put(2131362110, 2);
        viewIdToIndex.put(2131363845, 3);
        viewIdToIndex.put(2131362324, 4);
        viewIdToIndex.put(2131363846, 5);
        viewIdToIndex.put(2131364079, 6);
        viewIdToIndex.put(2131363982, 7);
        viewIdToIndex.put(2131362323, 8);
        viewIdToIndex.put(2131362380, 9);
        viewIdToIndex.put(2131363835, 10);
        viewIdToIndex.put(2131362829, 11);
        viewIdToIndex.put(2131362826, 12);
    }

    public long dirtyFlags;
    public FragmentHomeBinding(androidx.databinding.DataBindingComponent c, View root, View view) {
        super(c, root, view);
    }

    /**
     * Built by the app's mapper from the inflated layout alone: the views are collected through the
     * id table, and the root (slot 0) is the view the base keeps.
     */
    public FragmentHomeBinding(View root) {
        this(null, root, (View) mapBindings(null, root, 13, null, viewIdToIndex)[0]);
        // Clears whatever tag the root carried from the layout. setRootTag then stores this
        // binding on it, so the binding can later be found from the view.
        root.setTag(null);
        setRootTag(root);
        // Starts with the dirty bit set, so the first rebind after construction runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The switch is empty because no field is observed, so a change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted while storing nothing.
        return true;
    }

}
