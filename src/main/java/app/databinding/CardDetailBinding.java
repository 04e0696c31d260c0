/*
 * Concrete binding for a grid of cards. The public constructor resolves the layout's views into a
 * 16-slot array, and the private one casts selected slots into the fields of CardGridBinding. Slot
 * 0 is the root ConstraintLayout and slots 1 to 15 come from the id map. Nothing is observed and
 * no variables are bound, so the dirty flag only records that a first or full pass is pending, and
 * executeBindings just clears it.
 */
package app.databinding;

import landatro.device.manager.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import landatro.device.manager.utils.MaskedCardView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CardDetailBinding extends CardGridBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Slot indices 1 to 15 for the views that have ids; slot 0 is left for the root, matching
        // the 16 slots requested from mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.guideAdCenter2, 1);
        viewIdMap.put(R.id.guideAdCenter1, 2);
        viewIdMap.put(2131363766, 3);
        viewIdMap.put(R.id.bottomLeftCard, 4);
        viewIdMap.put(R.id.guideAdLeft2, 5);
        viewIdMap.put(R.id.guideAdLeft1, 6);
        viewIdMap.put(R.id.topLeftCard, 7);
        viewIdMap.put(R.id.typePlan, 8);
        viewIdMap.put(R.id.typeArithmetic, 9);
        viewIdMap.put(R.id.typePlot, 10);
        viewIdMap.put(R.id.guideAdRight2, 11);
        viewIdMap.put(R.id.topRightCard, 12);
        viewIdMap.put(R.id.guideAdRight1, 13);
        viewIdMap.put(R.id.bottomRightCard, 14);
        viewIdMap.put(R.id.containerRequestNew, 15);
    }

    public CardDetailBinding(View rootView) {
        // mapBindings walks the view tree once and returns an array of 16 entries indexed by the
        // slots in viewIdMap; no included layouts are passed.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 16, null, viewIdMap));
    }

    // Receives the views resolved from the layout and hands the bound ones to the base binding.
    private CardDetailBinding(View rootView, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, so if a slot's view changes
        // type in the layout, construction fails with ClassCastException; slot choices here must
        // stay in step with viewIdMap.
        super(null, rootView, (MaskedCardView) bindings[14], (MaskedCardView) bindings[7],
                (MaterialTextView) bindings[4], (MaskedCardView) bindings[12], (MaskedCardView) bindings[5],
                (MaterialCardView) bindings[10], (MaterialCardView) bindings[8], (MaterialCardView) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(rootView);
        // Marks the binding dirty and schedules the first pass, since nothing has been bound yet.
        invalidateAll();
    }

    /**
     * Set to all bits when field initialisers run, then replaced by 1 when the constructor calls
     * invalidateAll; any nonzero value means a pass is pending.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, because the base binding is built with a count of 0,
        // so a field change never needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because the layout has no expressions to
            // evaluate.
            dirtyFlags = 0L;
        }
    }

}
