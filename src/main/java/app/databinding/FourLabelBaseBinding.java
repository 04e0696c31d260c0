package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

/**
 * Base with four text labels, assigned in argument order.
 */
public abstract class FourLabelBaseBinding extends h_2 {
   public static final int DEFAULT_VALUE;
   public final TextView firstLabel;
   public final TextView secondLabel;
   public final TextView thirdLabel;
   public final TextView fourthLabel;

   static {
      // Always 0.
      DEFAULT_VALUE = 0;
   }

   public FourLabelBaseBinding(c_2 bindingComponent, View root, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
      // Passes 0, as no included binding is held.
      super(0, root, bindingComponent);
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
      this.fourthLabel = fourthLabel;
   }
}
