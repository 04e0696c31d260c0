package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

/**
 * Header row views; divider is typed as a plain View, so any view type fits that slot.
 */
public abstract class ItemHeaderBinding4 extends h_2 {
  /**
   * Not a compile-time constant, because the value is assigned in the static block.
   */
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public ItemHeaderBinding4(c_2 _bindingComponent, View _root,
      View divider, AppCompatImageView icon, TextView title, TextView subtitle, TextView detail) {
    super(0, _root, _bindingComponent);
    this.divider = divider;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.detail = detail;
  }

  public final View divider;

  public final AppCompatImageView icon;

  public final TextView title;

  public final TextView subtitle;

  public final TextView detail;
}
