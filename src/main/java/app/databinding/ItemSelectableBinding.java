/*
 * Abstract binding for a selectable row that keeps a CheckBox, a circular icon, three text views
 * and a RelativeLayout as final fields; zero local fields are passed to ViewDataBinding, so
 * nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSelectableBinding extends ViewDataBinding {
  /**
   * Set in the static block, so it is read at run time rather than inlined as a constant.
   */
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public ItemSelectableBinding(DataBindingComponent _bindingComponent, View _root,
      CheckBox checkBox, TextView title, RelativeLayout container, TextView subtitle,
      CircleImageView icon, TextView status) {
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.title = title;
    this.container = container;
    this.subtitle = subtitle;
    this.icon = icon;
    this.status = status;
  }

  public final CheckBox checkBox;

  public final TextView title;

  public final RelativeLayout container;

  public final TextView subtitle;

  public final CircleImageView icon;

  public final TextView status;
}
