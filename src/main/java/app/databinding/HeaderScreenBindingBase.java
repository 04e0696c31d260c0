package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Base for the header screen. The toolbar is an included ConstraintTextBinding, not a plain view.
 */
public abstract class HeaderScreenBindingBase extends androidx.databinding.ViewDataBinding {
  public static final int NO_ID = 0;

  // views
  public final AppCompatImageView endIcon;
  public final AppCompatImageView startIcon;
  public final ConstraintTextBinding toolbarLayout;

  public HeaderScreenBindingBase(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    // views
    AppCompatImageView endIcon,
    AppCompatImageView startIcon,
    ConstraintTextBinding toolbarLayout
  ) {
    // 1 matches the single local field 0, the toolbar, which HeaderScreenBinding.W() handles.
    super(bindingComponent, root, 1);

    this.endIcon = endIcon;

    this.startIcon = startIcon;

    this.toolbarLayout = toolbarLayout;
  }
}
