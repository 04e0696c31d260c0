/*
 * Abstract holder for two image views and an included toolbar binding, each stored from the
 * constructor. One local observed field is declared for the toolbar, so a subclass can watch it as
 * local field 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconToolbarBinding extends ViewDataBinding
{

  public static final int ROOT_INDEX = 0;

  public final androidx.appcompat.widget.AppCompatImageView icon;

  public final androidx.appcompat.widget.AppCompatImageView secondIcon;

  public final ConstraintTextBinding includedToolbar;

  public IconToolbarBinding(DataBindingComponent bindingComponent, View root,
      AppCompatImageView icon,
      AppCompatImageView secondIcon,
      ConstraintTextBinding includedToolbar) {
    super(bindingComponent, root, 1);
    this.icon = icon;
    this.secondIcon = secondIcon;
    this.includedToolbar = includedToolbar;
  }
}
