/*
 * Holds the views of a layout with a button, an image, a text view and one included layout. A
 * subclass finds these views and passes them to the constructor, which stores them in final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AppLogoBaseBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final Button button;
   public final AbstractEmptyBinding toolbarInclude;
   public final AppCompatImageView iconView;
   public final TextView textView;

   static {
      DEFAULT_VALUE = 0;
   }

   public AppLogoBaseBinding(DataBindingComponent bindingComponent, View root, Button button, AbstractEmptyBinding toolbarInclude, AppCompatImageView iconView, TextView textView) {
      // The 1 reserves one observed slot, local field id 0, which the subclass uses for the
      // included binding.
      super(bindingComponent, root, 1);
      this.button = button;
      this.toolbarInclude = toolbarInclude;
      this.iconView = iconView;
      this.textView = textView;
   }
}
