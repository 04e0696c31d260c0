/*
 * Abstract holder for two image views, an included toolbar binding and a material title view, each
 * stored once from the constructor. One local observed field is declared so that subclasses can
 * watch the included toolbar binding as local field 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarCardBinding extends ViewDataBinding
{

  public static final int ROOT_INDEX = 0;

  public final AppCompatImageView icon;

  public final AppCompatImageView secondIcon;

  public final ConstraintTextBinding includedToolbar;

  public final MaterialTextView titleView;

  public ToolbarCardBinding(DataBindingComponent bindingComponent, View root,
      AppCompatImageView icon,
      AppCompatImageView secondIcon,
      ConstraintTextBinding includedToolbar,
      MaterialTextView titleView) {
    super(bindingComponent, root, 1);
    this.icon = icon;
    this.secondIcon = secondIcon;
    this.includedToolbar = includedToolbar;
    this.titleView = titleView;
  }
}
