/*
 * Abstract binding base holding a card's divider view, icon and text as public final fields,
 * filled by position from its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleCardBinding extends ViewDataBinding {
   public static final int NO_ID;
   public final View dividerView;
   public final AppCompatImageView iconImage;
   public final TextView cardText;

   static {
      NO_ID = 0;
   }

   public SimpleCardBinding(DataBindingComponent _bindingComponent, View _root, View dividerView, AppCompatImageView iconImage, TextView cardText) {
      // The 0 means the binding observes no local fields.
      super(_bindingComponent, _root, 0);
      this.dividerView = dividerView;
      this.iconImage = iconImage;
      this.cardText = cardText;
   }
}
