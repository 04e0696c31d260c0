/*
 * Holds a ProgressBar and a title MaterialTextView of a bound layout in final fields set by the
 * constructor. The constructor declares no observable local fields to the binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProgressTextBaseBinding extends androidx.databinding.ViewDataBinding {
   public static final int dirtyDefault = 0;
   public final ProgressBar progressBar;
   public final MaterialTextView titleView;

   public ProgressTextBaseBinding(androidx.databinding.DataBindingComponent component, View root, ProgressBar progressBar, MaterialTextView titleView) {
      super(component, root, 0);
      this.progressBar = progressBar;
      this.titleView = titleView;
   }
}
