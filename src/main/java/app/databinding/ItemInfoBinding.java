/*
 * Abstract holder for an item's icon, title, subtitle, container and count views, each set once
 * from the constructor. The base class is told of no local observed fields, so subclasses receive
 * no local field changes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding
{

  public static final int ROOT_INDEX = 0;

  public final AppCompatImageView icon;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ConstraintLayout container;

  public final TextView countView;

  public ItemInfoBinding(DataBindingComponent bindingComponent, View root,
      AppCompatImageView icon,
      TextView titleView,
      TextView subtitleView,
      ConstraintLayout container,
      TextView countView) {
    super(bindingComponent, root, 0);
    this.icon = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.container = container;
    this.countView = countView;
  }
}
