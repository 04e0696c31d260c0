/*
 * Holds the views of a row with a rounded avatar image, its container and three text views named
 * for a name, a subtitle and a date. The constructor stores each argument in its matching final
 * field and declares no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedImageBaseBinding extends androidx.databinding.ViewDataBinding {
   public static final int dirtyDefault = 0;
   public final RoundedImageView avatarImage;
   public final ConstraintLayout container;
   public final TextView dateText;
   public final TextView nameText;
   public final TextView subtitleText;

   public RoundedImageBaseBinding(androidx.databinding.DataBindingComponent component, View root, RoundedImageView avatarImage, ConstraintLayout container, TextView nameText, TextView subtitleText, TextView dateText) {
      super(component, root, 0);
      this.avatarImage = avatarImage;
      this.container = container;
      this.nameText = nameText;
      this.subtitleText = subtitleText;
      this.dateText = dateText;
   }
}
