/*
 * Holds two buttons, each inside its own frame, plus a nested footer binding, for subclasses that
 * inflate the matching layout and pass the views in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

public abstract class DialogButtonsBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintTextBinding footerBinding;
    public final FrameLayout leftFrame;
    public final MaterialButton leftButton;
    public final MaterialButton rightButton;
    public final FrameLayout rightFrame;

    static {
        DEFAULT_VALUE = 0;
    }

    public DialogButtonsBinding(androidx.databinding.DataBindingComponent c, View root, 
            FrameLayout leftFrame,
            MaterialButton leftButton,
            MaterialButton rightButton,
            FrameLayout rightFrame,
            ConstraintTextBinding footerBinding) {
        // The count of 1 lets the base track one observed child, which matches the single nested
        // footerBinding.
        super(c, root, 1);
        this.leftFrame = leftFrame;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.rightFrame = rightFrame;
        this.footerBinding = footerBinding;
    }

}
