/*
 * Abstract holder for the main activity's views. These are the bottom navigation and its four tab
 * containers, the toolbar with its title and menu button, a logo Group, an indicator, the
 * MotionLayout, an overlay, and an alert dot looked up by id. Callers get an instance through
 * inflate, which inflates the activity_main layout with DataBindingUtil and returns the binding
 * the library creates for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import landatro.device.manager.R;

/**
 * Abstract holder for a screen built on a MotionLayout. It has five constraint layouts, a toolbar
 * with a title, back and search buttons, a Group and a viewOverlay.
 */
public abstract class MotionMainBinding extends ViewDataBinding {
    public static final int UNSET;

    public final ConstraintLayout bottomNavigation;

    public final ConstraintLayout thirdTab;

    public final ConstraintLayout secondTab;

    public final ConstraintLayout firstTab;

    public final ConstraintLayout fourthTab;

    public final AppCompatImageView menuButton;

    public final Group groupAppLogo;

    public final AppCompatImageView indicator;

    public final MotionLayout motionLayout;

    public final MaterialToolbar toolbar;

    public final TextView toolbarTitleTv;

    public final View viewOverlay;

    /** The alert dot on the apps tab, shown while a spy finding is alerting. */
    public final View dotApps;

    static {
        UNSET = 0;
    }

    public MotionMainBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout bottomNavigation, ConstraintLayout thirdTab, ConstraintLayout secondTab, ConstraintLayout firstTab, ConstraintLayout fourthTab, AppCompatImageView menuButton, Group groupAppLogo, AppCompatImageView indicator, MotionLayout motionLayout, MaterialToolbar toolbar, TextView toolbarTitleTv, View viewOverlay) {
        super(_bindingComponent, _root, 0);

        this.bottomNavigation = bottomNavigation;

        this.thirdTab = thirdTab;

        this.secondTab = secondTab;

        this.firstTab = firstTab;

        this.fourthTab = fourthTab;

        this.menuButton = menuButton;

        this.groupAppLogo = groupAppLogo;

        this.indicator = indicator;

        this.motionLayout = motionLayout;

        this.toolbar = toolbar;

        this.toolbarTitleTv = toolbarTitleTv;

        this.viewOverlay = viewOverlay;
        // Looked up by id rather than passed in. findViewById returns null when the root has no
        // such view, so dotApps may be null.
        this.dotApps = _root.findViewById(landatro.device.manager.R.id.dot_apps);

    }

    public static MotionMainBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the inflated root unattached to any
        // parent.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }
}
