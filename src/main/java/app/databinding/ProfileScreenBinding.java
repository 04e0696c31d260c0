/*
 * Concrete binding for a screen of buttons, rows, a list and labels with an included toolbar
 * layout. Every view and the toolbar's binding arrive already built and go to HomeScreenBinding.
 * Its own logic tracks a dirty-flag word and delegates to the included binding: execution, pending
 * checks, invalidation and the lifecycle owner all reach toolbarInclude too. A change reported by
 * the toolbar sets bit 0x1, while invalidateAll sets 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public final class ProfileScreenBinding extends HomeScreenBinding {

    /**
     * Not initialised and not raised by the constructor, so it reads 0 until invalidateAll runs.
     */
    public long dirtyFlags;

    public ProfileScreenBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, MaterialButton btnExport,
            MaterialButton btnImport, MaterialButton btnPrivacyPolicy, MaterialButton btnLicenses,
            MaterialButton layoutLogout, ToolbarBinding toolbarInclude, LinearLayout btnQuoteOfTheDay,
            LinearLayout btnProTools, LinearLayout layoutAbout, LinearLayout layoutContact,
            RecyclerView listItems, TextView textTitle, TextView textVersion, TextView textLogout,
            TextView textEmailMain) {
        // Fifteen views and the toolbar binding are forwarded by position, so their order must
        // match HomeScreenBinding's constructor.
        super(_bindingComponent, _root, btnExport, btnImport, btnPrivacyPolicy, btnLicenses, layoutLogout,
                toolbarInclude, btnQuoteOfTheDay, btnProTools, layoutAbout, layoutContact, listItems,
                textTitle, textVersion, textLogout, textEmailMain);
    }
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Describes a 20-slot mapBindings layout with slot 0 as the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include layout_toolbar sits under the root in slot 1, which therefore holds a
        // binding, not a view.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {2131558785});
        sViewsWithIds = new SparseIntArray();
        // The 18 ids fill slots 2 to 19.
        sViewsWithIds.put(2131363940, 2);
        sViewsWithIds.put(2131363939, 3);
        sViewsWithIds.put(2131362979, 4);
        sViewsWithIds.put(2131363938, 5);
        sViewsWithIds.put(2131362134, 6);
        sViewsWithIds.put(2131362131, 7);
        sViewsWithIds.put(2131362980, 8);
        sViewsWithIds.put(2131363945, 9);
        sViewsWithIds.put(2131362133, 10);
        sViewsWithIds.put(2131362130, 11);
        sViewsWithIds.put(2131362981, 12);
        sViewsWithIds.put(2131363942, 13);
        sViewsWithIds.put(2131362982, 14);
        sViewsWithIds.put(2131363944, 15);
        sViewsWithIds.put(2131363943, 16);
        sViewsWithIds.put(2131363366, 17);
        sViewsWithIds.put(2131362132, 18);
        sViewsWithIds.put(2131363941, 19);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings after clearing this binding's own flag.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar also makes this binding pending.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 2L marks a full rebind and is kept apart from bit 0x1, which is set when the
                // toolbar reports a change.
                dirtyFlags = 2L;
        }
        // The toolbar is invalidated too, so both rebind on the next pass.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(ToolbarBinding ToolbarInclude, int fieldId) {
        // Field id 0 means all of the toolbar's properties changed; other ids leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this screen.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Any variable id is accepted and ignored.
            return true;
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep dirtyFlags. */
    public long mDirtyFlags;
    /** The included layout's binding (toolbarInclude), under the name the app's mapper reads. */
    public final ToolbarBinding toolbar = toolbarInclude;
}
