/*
 * Keeps five image views and a title text view of one layout as final fields. The constructor
 * fills them once from views a subclass has already found, and the binding observes no data.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class IconRowBaseBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final AppCompatImageView icon1;
   public final AppCompatImageView icon2;
   public final AppCompatImageView icon3;
   public final AppCompatImageView icon4;
   public final AppCompatImageView icon5;
   public final MaterialTextView titleText;

   static {
      DEFAULT_VALUE = 0;
   }

   public IconRowBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView icon1, AppCompatImageView icon2, AppCompatImageView icon3, AppCompatImageView icon4, AppCompatImageView icon5, MaterialTextView titleText) {
      // Zero observed fields means no slot exists for a subclass's onFieldChange to be called for.
      super(bindingComponent, root, 0);
      this.icon1 = icon1;
      this.icon2 = icon2;
      this.icon3 = icon3;
      this.icon4 = icon4;
      this.icon5 = icon5;
      this.titleText = titleText;
   }
}
