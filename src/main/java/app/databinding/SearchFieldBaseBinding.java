/*
 * Holds a label and a text input of a search field layout, stored once by the constructor; the
 * binding observes no data.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SearchFieldBaseBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final AppCompatTextView label;
   public final EditText input;

   static {
      DEFAULT_VALUE = 0;
   }

   public SearchFieldBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView label, EditText input) {
      // Zero observed fields are declared.
      super(bindingComponent, root, 0);
      this.label = label;
      this.input = input;
   }
}
