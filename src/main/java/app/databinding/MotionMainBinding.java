package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract holder for a screen built on a MotionLayout. It has five constraint layouts, a toolbar
 * with a title, back and search buttons, a Group and a divider.
 */
public abstract class MotionMainBinding extends ViewDataBinding {
    public static final int UNSET;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout bottomLayout;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView backButton;

    /**
     * A constraint Group applies its visibility to all the views it references at once.
     */
    public final Group groupView;

    public final AppCompatImageView searchButton;

    public final MotionLayout motionLayout;

    public final MaterialToolbar toolbar;

    public final TextView titleText;

    public final View divider;

    static {
        UNSET = 0;
    }

    public MotionMainBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout bottomLayout, ConstraintLayout footerLayout, ConstraintLayout rootLayout, AppCompatImageView backButton, Group groupView, AppCompatImageView searchButton, MotionLayout motionLayout, MaterialToolbar toolbar, TextView titleText, View divider) {
        // The local field count is 0. No included binding is held, so no change tracking is
        // needed.
        super(_bindingComponent, _root, 0);

        this.headerLayout = headerLayout;

        this.contentLayout = contentLayout;

        this.bottomLayout = bottomLayout;

        this.footerLayout = footerLayout;

        this.rootLayout = rootLayout;

        this.backButton = backButton;

        this.groupView = groupView;

        this.searchButton = searchButton;

        this.motionLayout = motionLayout;

        this.toolbar = toolbar;

        this.titleText = titleText;

        this.divider = divider;

    }
}
