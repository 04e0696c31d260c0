/*
 * Abstract holder for a checkable row's views: a check box, an icon, a separator view and three
 * text views, passed in by a subclass and kept as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCheckBinding extends ViewDataBinding {
   public final CheckBox checkBox;
   public final AppCompatImageView icon;
   public final View divider;
   public final TextView subtitle;
   public final TextView title;
   public final TextView hint;

   public BaseCheckBinding(DataBindingComponent _bindingComponent, View _root, CheckBox checkBox, AppCompatImageView icon, View container, TextView subtitle, TextView title, TextView message) {
     super(_bindingComponent, _root, 0);
     this.checkBox = checkBox;
     this.icon = icon;
     // divider takes the argument named container.
     this.divider = container;
     this.subtitle = subtitle;
     this.title = title;
     // hint takes the argument named message.
     this.hint = message;
  }
}
