/*
 * Binds a bar of image buttons and has no variables. The public constructor asks mapBindings for
 * 12 slots; the private one hands them to ImageButtonBarBinding, clears the root layout's tag and
 * marks the binding for a first rebind. After that, executeBindings only clears dirtyFlags, and
 * hasPendingBindings reports whether any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import landatro.device.manager.R;

public final class ImageButtonBarBinding2 extends ImageButtonBarBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.btn2, 1);
        viewIds.put(R.id.rippleContainer, 2);
        viewIds.put(R.id.finalFilledBar, 3);
        viewIds.put(R.id.appCircularProgress, 4);
        viewIds.put(R.id.btnLike, 5);
        viewIds.put(R.id.btnDislike, 6);
        viewIds.put(R.id.btnShare, 7);
        viewIds.put(R.id.iconLinearLayout, 8);
        viewIds.put(R.id.iconTextLinearLayout, 9);
        viewIds.put(R.id.btnShareLay, 10);
        viewIds.put(R.id.rippleDot, 11);
    }

    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public ImageButtonBarBinding2(View root) {
        // 12 slots: slot 0 for the root plus slots 1 through 11 from viewIds.
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, viewIds));
    }

    private ImageButtonBarBinding2(View root, Object[] objs) {
        // Each cast is a precondition on the layout. For example, the view with id
        // appCircularProgress (slot 4) must be a LinearLayout, or construction throws
        // ClassCastException.
        super(null, root, (ImageButton) objs[1], (ImageButton) objs[5], (ImageButton) objs[6], (ImageButton) objs[7], (ImageButton) objs[10], (LinearLayout) objs[4], (ImageButton) objs[9], (ImageButton) objs[8], (TextView) objs[2]);
        // Slots are passed in the superclass parameter order, not numeric order. Slots 3 and 11
        // are not passed on.
        // -1 sets every bit until T() below replaces it with 1.
        this.dirtyFlags = -1;
        ((LinearLayout) objs[0]).setTag(null);
        // setRootTag records this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings returns true until that pass clears the
        // flags.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

}
