package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

public abstract class SearchFieldBaseBinding extends h_2 {
   /**
    * Set once in the static block and always 0.
    */
   public static final int DEFAULT_VALUE;
   public final AppCompatTextView label;
   public final EditText input;

   static {
      DEFAULT_VALUE = 0;
   }

   public SearchFieldBaseBinding(c_2 bindingComponent, View root, AppCompatTextView label, EditText input) {
      // Passes 0, as this base holds no included binding field.
      super(0, root, bindingComponent);
      this.label = label;
      this.input = input;
   }
}
