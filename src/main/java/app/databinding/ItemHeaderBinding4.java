/*
 * Abstract binding holding a divider view, an icon and three text views as final fields set once
 * in the constructor; it passes zero local fields to ViewDataBinding, so no observable objects are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding4 extends ViewDataBinding {
  /**
   * Initialised in the static block, so callers read it at run time rather than inlining a
   * constant.
   */
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public ItemHeaderBinding4(DataBindingComponent _bindingComponent, View _root,
      View divider, AppCompatImageView icon, TextView title, TextView subtitle, TextView detail) {
    super(_bindingComponent, _root, 0);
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
