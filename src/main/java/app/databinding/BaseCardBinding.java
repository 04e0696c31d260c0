/*
 * Abstract holder for a card row's views: a separator view, an icon and three text views.
 * Subclasses pass them in through the constructor, and they are kept as final fields for screens
 * to reach.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {
   /**
    * Always 0, assigned once in the static block.
    */
   public static final int defaultTag;
   public final View divider;
   public final AppCompatImageView icon;
   public final TextView title;
   public final TextView subtitle;
   public final TextView value;

   static {
     defaultTag = 0;
   }

   public BaseCardBinding(DataBindingComponent _bindingComponent, View _root, View container, AppCompatImageView icon, TextView title, TextView subtitle, TextView hint) {
     super(_bindingComponent, _root, 0);
     // divider takes the argument named container.
     this.divider = container;
     this.icon = icon;
     this.title = title;
     this.subtitle = subtitle;
     // value takes the argument named hint.
     this.value = hint;
   }
 }
