/*
 * Abstract binding holding the positive and negative MaterialButtons of a two-button layout; it
 * passes zero local fields to ViewDataBinding, so nothing is observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBinding extends ViewDataBinding {
  public ButtonPairBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton positiveButton, MaterialButton negativeButton) {
    super(_bindingComponent, _root, 0);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  public final MaterialButton positiveButton;

  public final MaterialButton negativeButton;
}
