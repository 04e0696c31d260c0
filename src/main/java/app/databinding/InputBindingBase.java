/*
 * Keeps one edit-text view from an inflated layout for a subclass to bind; the local field count
 * of 0 means the superclass observes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InputBindingBase extends ViewDataBinding {

  public static final int bindingIndex = 0;


  public final AppCompatEditText inputField;

  public InputBindingBase(DataBindingComponent _bindingComponent, View _root,
      AppCompatEditText inputField) {
    super(_bindingComponent, _root, 0);
    this.inputField = inputField;
  }
}
