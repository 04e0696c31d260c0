/*
 * Abstract base that keeps one FrameLayout, which a subclass supplies. It observes no fields, so
 * it passes zero as the field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContentBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final FrameLayout layout;

  public FrameContentBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout layout) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
  }
}
