/*
 * Abstract binding for a lock screen that offers both pattern and PIN entry, keeping final
 * references to its views, including a PatternLockView, a PinLockView with its IndicatorDots, and
 * the text views around them. The constructor passes zero as the local-field count to
 * ViewDataBinding, so no observable objects are tracked, and then stores each view once for
 * subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

public abstract class ActivityLockBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than at its declaration, so it is not a compile-time
   * constant: other classes read the field at run time instead of inlining 0, and it cannot serve
   * as a switch case label.
   */
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public ActivityLockBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout frame, Button button, Group group, AppCompatImageView leftIcon,
      AppCompatImageView rightIcon, AppCompatImageView logo, IndicatorDots dots,
      PatternLockView patternLock, PinLockView pinLock, TextView title, TextView subtitle,
      TextView message) {
    super(_bindingComponent, _root, 0);
    this.frame = frame;
    this.button = button;
    this.group = group;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.logo = logo;
    this.dots = dots;
    this.patternLock = patternLock;
    this.pinLock = pinLock;
    this.title = title;
    this.subtitle = subtitle;
    this.message = message;
  }

  public final FrameLayout frame;

  public final Button button;

  public final Group group;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final AppCompatImageView logo;

  public final IndicatorDots dots;

  public final PatternLockView patternLock;

  public final PinLockView pinLock;

  public final TextView title;

  public final TextView subtitle;

  public final TextView message;
}
