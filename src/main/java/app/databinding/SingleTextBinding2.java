package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

public abstract class SingleTextBinding2 extends h_2 {
   public final TextView labelText;

   /**
    * Stores the only view; subclasses may pass it under another name.
    */
   public SingleTextBinding2(c_2 _bindingComponent, View _root, TextView labelText) {
      super(0, _root, _bindingComponent);
      this.labelText = labelText;
   }
}
