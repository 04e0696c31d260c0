/*
 * Abstract binding that holds a floating action button, the share, edit, delete and close icons
 * around it, a background view and the MotionLayout that contains them, all set once from the
 * constructor. The constructor's parameter order differs from the field order, so callers must
 * follow the parameter list.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabMotionBinding extends androidx.databinding.ViewDataBinding {

    public final View backgroundView;

    public final AppCompatImageView deleteIcon;

    public final FloatingActionButton fab;

    public final AppCompatImageView closeIcon;

    public final MotionLayout motionLayout;

    public final AppCompatImageView editIcon;

    public final AppCompatImageView shareIcon;

    public FabMotionBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, View backgroundView,
            FloatingActionButton fab, AppCompatImageView shareIcon, AppCompatImageView editIcon,
            AppCompatImageView deleteIcon, AppCompatImageView closeIcon,
            MotionLayout motionLayout) {
        // Zero observed local fields, so nothing here is watched.
        super(_bindingComponent, _root, 0);
        this.backgroundView = backgroundView;
        this.fab = fab;
        this.shareIcon = shareIcon;
        this.editIcon = editIcon;
        this.deleteIcon = deleteIcon;
        this.closeIcon = closeIcon;
        this.motionLayout = motionLayout;
    }
}
