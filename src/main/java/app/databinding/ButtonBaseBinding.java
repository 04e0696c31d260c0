/*
 * Holds the one MaterialButton of a bound layout for subclasses to use. The constructor declares
 * zero observable local fields, so nothing is observed.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBaseBinding extends androidx.databinding.ViewDataBinding {
   public static final int dirtyDefault = 0;
   public final MaterialButton button;

   public ButtonBaseBinding(androidx.databinding.DataBindingComponent component, View root, MaterialButton button) {
      super(component, root, 0);
      this.button = button;
   }
}
