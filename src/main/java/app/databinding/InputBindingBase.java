package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

public abstract class InputBindingBase extends h_2 {

  public static final int bindingIndex = 0;


  public final AppCompatEditText inputField;

  public InputBindingBase(c_2 _bindingComponent, View _root,
      AppCompatEditText inputField) {
    // 0 local fields: a single view and nothing observed.
    super(0, _root, _bindingComponent);
    this.inputField = inputField;
  }
}
