package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * Base for a two-button dialog. It stores the negative and positive buttons, holds no included
 * binding, and so passes 0.
 */
public abstract class ConfirmDialogBindingBase extends androidx.databinding.h_2 {

  // views
  public final MaterialButton negativeButton;
  public final MaterialButton positiveButton;

  public ConfirmDialogBindingBase(
    androidx.databinding.c_2 bindingComponent,
    View root,
    // views
    MaterialButton negativeButton,
    MaterialButton positiveButton
  ) {
    super(0, root, bindingComponent);

    this.negativeButton = negativeButton;

    this.positiveButton = positiveButton;
  }
}
