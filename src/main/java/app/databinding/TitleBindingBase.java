package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

public abstract class TitleBindingBase extends h_2 {

  /**
   * Used as 0 here; passes 0 local fields because it holds only a view.
   */
  public static final int bindingIndex = 0;

  // views
  @Nullable
  public final TextView titleText;

  public TitleBindingBase(c_2 _bindingComponent, View _root, TextView titleText) {
    // 0 local fields, so there is nothing for W() to observe.
    super(0, _root, _bindingComponent);
    this.titleText = titleText;
  }
}
