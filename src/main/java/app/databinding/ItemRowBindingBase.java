package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

public abstract class ItemRowBindingBase extends h_2 {

  public static final int bindingIndex = 0;


  public final View divider;

  public final AppCompatImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public ItemRowBindingBase(c_2 _bindingComponent, View _root, View divider,
      AppCompatImageView iconImage, TextView titleText, TextView subtitleText) {
    // 0 local fields, because the row holds only views.
    super(0, _root, _bindingComponent);
    this.divider = divider;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
