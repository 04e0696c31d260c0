/*
 * Keeps the four views of a row (a divider, an icon image and two text views) in public final
 * fields for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBindingBase extends ViewDataBinding {

  public static final int bindingIndex = 0;


  public final View divider;

  public final AppCompatImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public ItemRowBindingBase(DataBindingComponent _bindingComponent, View _root, View divider,
      AppCompatImageView iconImage, TextView titleText, TextView subtitleText) {
    // Zero local fields, so the superclass's observer table is empty. The views are stored exactly
    // as passed, including any nulls.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
