/*
 * Holds one plain View of a bound layout in a final field for subclasses. No observable local
 * fields are declared.
 */
package app.databinding;

import android.view.View;

public abstract class ViewBaseBinding extends androidx.databinding.ViewDataBinding {
   public static final int dirtyDefault = 0;
   public final View view;

   public ViewBaseBinding(androidx.databinding.DataBindingComponent component, View root, View view) {
      super(component, root, 0);
      this.view = view;
   }
}
