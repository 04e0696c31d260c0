/*
 * Keeps one optional title text view for subclasses such as IconTitleBinding; zero local fields
 * means the superclass observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding {

  public static final int bindingIndex = 0;

  // views
  @Nullable
  public final TextView titleText;

  public TitleBindingBase(DataBindingComponent _bindingComponent, View _root, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }
}
