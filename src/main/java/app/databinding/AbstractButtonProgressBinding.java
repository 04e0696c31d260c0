/*
 * Base binding for a button-with-progress layout. ButtonProgressBinding passes in a
 * MaterialButton, a ProgressBar and a title TextView, which are kept as final fields, and no
 * observable field is tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractButtonProgressBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final ProgressBar progressBar;

    public final TextView titleText;

    public AbstractButtonProgressBinding(DataBindingComponent bindingComponent, View root, MaterialButton button, ProgressBar progressBar, TextView titleText) {
        super(bindingComponent, root, DEFAULT_FLAG);

        this.button = button;

        this.progressBar = progressBar;

        this.titleText = titleText;
    }

    public static final int DEFAULT_FLAG = 0;

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
    /**
     * This is null here, but ButtonProgressBinding declares its own sViewsWithIds filled from
     * VIEW_IDS. That field hides this one when it is reached through the subclass.
     */
    public static final SparseIntArray sViewsWithIds = null;
}
