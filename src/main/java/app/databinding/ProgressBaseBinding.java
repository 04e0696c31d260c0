/*
 * Holds the single ProgressBar of a bound layout in a final field for subclasses. The constructor
 * declares no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

public abstract class ProgressBaseBinding extends androidx.databinding.ViewDataBinding {
   public static final int dirtyDefault = 0;
   public final ProgressBar progressBar;

   public ProgressBaseBinding(androidx.databinding.DataBindingComponent component, View root, ProgressBar progressBar) {
      super(component, root, 0);
      this.progressBar = progressBar;
   }
}
