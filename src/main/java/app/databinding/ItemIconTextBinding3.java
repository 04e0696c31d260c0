/*
 * Abstract binding that keeps an icon and two text views as final fields set once in the
 * constructor; zero local fields are passed to ViewDataBinding, so nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIconTextBinding3 extends ViewDataBinding {
  public ItemIconTextBinding3(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView icon, TextView label, TextView value) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.label = label;
    this.value = value;
  }

  public final AppCompatImageView icon;

  public final TextView label;

  public final TextView value;
}
