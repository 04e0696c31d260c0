/*
 * Holds four text views of a layout in final fields, set once by the constructor from views a
 * subclass has found.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FourLabelBaseBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final TextView firstLabel;
   public final TextView secondLabel;
   public final TextView thirdLabel;
   public final TextView fourthLabel;

   static {
      DEFAULT_VALUE = 0;
   }

   public FourLabelBaseBinding(DataBindingComponent bindingComponent, View root, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
      // The 0 declares no observed fields, so this layout has no observable data to watch.
      super(bindingComponent, root, 0);
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
      this.fourthLabel = fourthLabel;
   }
}
