/*
 * Abstract binding holding a dialog's negative and positive buttons; subclasses pass them in after
 * mapping the layout.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class ConfirmDialogBindingBase extends androidx.databinding.ViewDataBinding {

  // views
  public final MaterialButton negativeButton;
  public final MaterialButton positiveButton;

  public ConfirmDialogBindingBase(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    // views
    MaterialButton negativeButton,
    MaterialButton positiveButton
  ) {
    // Zero local fields: nothing here is observed, so no field change can trigger a rebind.
    super(bindingComponent, root, 0);

    this.negativeButton = negativeButton;

    this.positiveButton = positiveButton;
  }
}
