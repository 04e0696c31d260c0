package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

/**
 * Icon with a label and a value text; unlike its siblings, it declares no ZERO constant.
 */
public abstract class ItemIconTextBinding3 extends h_2 {
  public ItemIconTextBinding3(c_2 _bindingComponent, View _root,
      AppCompatImageView icon, TextView label, TextView value) {
    super(0, _root, _bindingComponent);
    this.icon = icon;
    this.label = label;
    this.value = value;
  }

  public final AppCompatImageView icon;

  public final TextView label;

  public final TextView value;
}
