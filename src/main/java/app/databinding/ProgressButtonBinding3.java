/*
 * Binds a button and a progress bar to two variables, a text String and a ResultStatus load state,
 * and swaps their visibility while loading. setVariable and setText store the value, raise a dirty
 * bit (1 for load state, 2 for text), notify the property and request a rebind; invalidateAll
 * raises bit 4. executeBindings takes and clears the bits under the lock. It then applies the text
 * when bit 2 or 4 is set and the visibility when bit 1 or 4 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import response.ResultStatus;

public final class ProgressButtonBinding3 extends ViewDataBinding {
    /**
     * Starts at 0, and the constructor never calls invalidateAll, so nothing is applied until a
     * setter or invalidateAll raises a bit.
     */
    public long mDirtyFlags;
    public String mText;
    public ResultStatus mLoadState;
    public final Button actionButton;

    public final ConstraintLayout container;

    public final ProgressBar progressBar;

    public ProgressButtonBinding3(DataBindingComponent bindingComponent, View root, Button actionButton,
            ConstraintLayout container, ProgressBar progressBar) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.btnL = actionButton;
        this.btnUninstall = actionButton;
        this.container = container;
        this.progressBar = progressBar;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing inside the lock means a setter that runs during binding raises
            // its bit again for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ResultStatus loadState = mLoadState;
        String text = mText;
        long loadStateFlags = dirtyFlags & 5L;
        int buttonVisibility = View.VISIBLE;
        int progressVisibility;
        if (loadStateFlags != 0L) {
            // Worked case: after invalidateAll (bit 4) with mLoadState LOADING, the button becomes
            // INVISIBLE and the progress bar VISIBLE; with any other state, or null, the button is
            // VISIBLE and the bar INVISIBLE.
            boolean loadStateLOADING = loadState == ResultStatus.LOADING;
            if (loadStateFlags != 0L) {
                dirtyFlags |= loadStateLOADING ? 80L : 40L;
            }
            progressVisibility = loadStateLOADING ? View.VISIBLE : View.INVISIBLE;
            if (loadStateLOADING) {
                buttonVisibility = View.INVISIBLE;
            }
        } else {
            progressVisibility = View.VISIBLE;
        }
        if ((6L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(actionButton, text);
        }
        if ((dirtyFlags & 5L) != 0L) {
            actionButton.setVisibility(buttonVisibility);
            progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 9 is the load state and 10 the text; any other id returns false so the
        // caller knows it was not consumed, and a value of the wrong type for either id throws
        // ClassCastException.
        if (9 == variableId) {
            mLoadState = (ResultStatus) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else {
            if (10 != variableId) {
                return false;
            }
            setText((String) variable);
        }
        return true;
    }

    /**
     * Public so callers can set the text directly; SearchScreenBinding does this from a string
     * resource during its own binding pass.
     */
    public final void setText(String text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;

    /** The button, under the name the app's mapper reads. */
    public final Button btnL;
    /** The button, under the name the uninstall screen reads. */
    public final Button btnUninstall;
}
