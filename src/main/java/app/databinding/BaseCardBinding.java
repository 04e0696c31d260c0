package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

public abstract class BaseCardBinding extends h_2 {
   public static final int defaultTag;
   public final View divider;
   public final AppCompatImageView icon;
   public final TextView title;
   public final TextView subtitle;
   public final TextView value;

   static {
     defaultTag = 0;
   }

   /**
    * container is stored as divider and hint as value, so callers must follow argument order, not
    * names. defaultTag is always 0.
    */
   public BaseCardBinding(c_2 _bindingComponent, View _root, View container, AppCompatImageView icon, TextView title, TextView subtitle, TextView hint) {
     super(0, _root, _bindingComponent);
     this.divider = container;
     this.icon = icon;
     this.title = title;
     this.subtitle = subtitle;
     this.value = hint;
   }
 }
