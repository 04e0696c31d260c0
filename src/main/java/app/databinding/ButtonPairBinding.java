package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.google.android.material.button.MaterialButton;

/**
 * Two buttons, each final and set once; nothing here checks them for null.
 */
public abstract class ButtonPairBinding extends h_2 {
  public ButtonPairBinding(c_2 _bindingComponent, View _root,
      MaterialButton positiveButton, MaterialButton negativeButton) {
    super(0, _root, _bindingComponent);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  public final MaterialButton positiveButton;

  public final MaterialButton negativeButton;
}
