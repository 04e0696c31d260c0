/*
 * Builds the binding for a form screen straight from an inflated root view: mapBindings walks the
 * view tree into 26 slots, and the private constructor casts the slots it needs and passes them to
 * ProfileFormBindingBase. The included toolbar binding is its only observed field. It is also
 * registered as a contained binding, so its rebind requests are routed through this one. A toolbar
 * change sets bit 0x1 of mDirtyFlags and invalidateAll sets bit 0x2; any set bit lets the
 * library's pass call executeBindings, which clears the bits and then runs the toolbar's bindings.
 * The lifecycle owner and invalidation are passed on to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;


public final class MainFormBinding extends ProfileFormBindingBase {
    /**
     * Include table for 26 slots: the include inside the slot 0 view is bound into slot 1, using
     * the layout id in the last array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 25; with the root at 0 and the include at 1, this fills all 26
     * slots.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts as all ones, but the constructor's invalidateAll sets it to 0x2 before construction
     * ends.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {2131558785});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363910, 2);
        sViewsWithIds.put(2131362269, 3);
        sViewsWithIds.put(2131362562, 4);
        sViewsWithIds.put(2131363863, 5);
        sViewsWithIds.put(2131362286, 6);
        sViewsWithIds.put(2131362573, 7);
        sViewsWithIds.put(2131362249, 8);
        sViewsWithIds.put(2131362570, 9);
        sViewsWithIds.put(2131362250, 10);
        sViewsWithIds.put(2131362571, 11);
        sViewsWithIds.put(2131363864, 12);
        sViewsWithIds.put(2131362251, 13);
        sViewsWithIds.put(2131363571, 14);
        sViewsWithIds.put(2131362330, 15);
        sViewsWithIds.put(2131362329, 16);
        sViewsWithIds.put(2131363838, 17);
        sViewsWithIds.put(2131362236, 18);
        sViewsWithIds.put(2131362556, 19);
        sViewsWithIds.put(2131362237, 20);
        sViewsWithIds.put(2131362557, 21);
        sViewsWithIds.put(2131362150, 22);
        sViewsWithIds.put(2131363586, 23);
        sViewsWithIds.put(2131362549, 24);
        sViewsWithIds.put(2131361981, 25);
    }

    public MainFormBinding(final View root) {
        // Passes null as the binding component; the 26 must equal the include table size, which is
        // the highest mapped slot, 25, plus one.
        this(root, ViewDataBinding.mapBindings(null, root, 26, sIncludes, sViewsWithIds));
    }

    private MainFormBinding(final View root, final Object[] bindings) {

            // Slot numbers come from the tables above: for example, bindings[25] is the view whose
            // id maps to 25 and becomes frameLayout, and bindings[1] is the included toolbar
            // binding that becomes toolbarLayout.
            super(null, root, (FrameLayout) bindings[25], (Button) bindings[22], (CheckBox) bindings[16],
                    (LinearLayout) bindings[15], (EditText) bindings[19], (EditText) bindings[21],
                    (EditText) bindings[4], (EditText) bindings[9], (AppCompatSpinner) bindings[11],
                    (Spinner) bindings[7], (ToolbarBinding) bindings[1], (AppCompatSpinner) bindings[14]);
            MaterialCardView card1 = (MaterialCardView) bindings[18];
            MaterialCardView card2 = (MaterialCardView) bindings[20];
            MaterialCardView card3 = (MaterialCardView) bindings[8];
            MaterialCardView card4 = (MaterialCardView) bindings[10];
            MaterialCardView card5 = (MaterialCardView) bindings[13];
            MaterialCardView card6 = (MaterialCardView) bindings[3];
            MaterialCardView card7 = (MaterialCardView) bindings[6];
            Guideline guideline1 = (Guideline) bindings[24];
            Guideline guideline2 = (Guideline) bindings[23];
            TextView label1 = (TextView) bindings[17];
            TextView label2 = (TextView) bindings[5];
            TextView label3 = (TextView) bindings[12];
            TextView label4 = (TextView) bindings[2];
            // Registering the toolbar as contained sends its own rebind requests to this binding,
            // so one pass covers both; the step is skipped when slot 1 holds no binding.
            if (toolbarLayout != null) {
                setContainedBinding(toolbarLayout);
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Tags the root with this binding so that the binding can be looked up from the view
            // later.
            setRootTag(root);
            // Marks everything dirty and schedules the first pass.
            invalidateAll();
        }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the included toolbar binding.
        switch (localFieldId) {
            case 0 :
                // A true result makes the library request a rebind of this binding.
                return onChangeToolbarsName((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarsName(final ToolbarBinding toolbarBinding, final int fieldId) {
        // Field id 0 stands for any change of the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending 0x2 from invalidateAll: 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the toolbar so it observes under the same owner.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the toolbar runs, so a change that arrives mid-pass sets a bit again
            // and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone counts here, since this pass is what runs the toolbar.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any 0x1 bit; 0x2 still reads as pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar first leaves it with pending work when this binding's pass runs
        // it.
        toolbarLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(final int variableId, final Object boundValue) {
        // Accepts every id without storing a value or requesting a rebind.
        return true;
    }
}
