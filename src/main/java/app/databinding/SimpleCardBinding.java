package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

public abstract class SimpleCardBinding extends h_2 {
   /**
    * Assigned in the static block, so it is not a compile-time constant.
    */
   public static final int NO_ID;
   public final View dividerView;
   public final AppCompatImageView iconImage;
   public final TextView cardText;

   static {
      NO_ID = 0;
   }

   /**
    * Views are stored by position; callers must keep the order divider, icon, text.
    */
   public SimpleCardBinding(c_2 _bindingComponent, View _root, View dividerView, AppCompatImageView iconImage, TextView cardText) {
      super(0, _root, _bindingComponent);
      this.dividerView = dividerView;
      this.iconImage = iconImage;
      this.cardText = cardText;
   }
}
