/*
 * Abstract binding base holding a single TextView, labelText, set once by the constructor; the 0
 * passed up means it has no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {
   public final TextView labelText;

   public SingleTextBinding2(DataBindingComponent _bindingComponent, View _root, TextView labelText) {
      super(_bindingComponent, _root, 0);
      this.labelText = labelText;
   }
}
