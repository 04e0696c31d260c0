/*
 * Abstract binding holding two icon views and a ConstraintTextBinding as final fields; the 1
 * passed to ViewDataBinding reserves one local-field slot for observing an object.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowActionsBinding extends ViewDataBinding {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public ItemRowActionsBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView primaryIcon, AppCompatImageView secondaryIcon, ConstraintTextBinding toolbar) {
    super(_bindingComponent, _root, 1);
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.toolbar = toolbar;
  }

  public final AppCompatImageView primaryIcon;

  public final AppCompatImageView secondaryIcon;

  public final ConstraintTextBinding toolbar;
}
