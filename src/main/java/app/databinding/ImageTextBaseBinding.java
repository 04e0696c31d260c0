/*
 * Holds an image view with a title and a subtitle text view of a bound layout, stored in final
 * fields by the constructor. Zero observable local fields are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ImageTextBaseBinding extends androidx.databinding.ViewDataBinding {
   public final AppCompatImageView imageView;
   public final TextView subtitleView;
   public final TextView titleView;

   public ImageTextBaseBinding(androidx.databinding.DataBindingComponent component, View root, AppCompatImageView imageView, TextView titleView, TextView subtitleView) {
      super(component, root, 0);
      this.imageView = imageView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }
}
