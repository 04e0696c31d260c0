/*
 * Abstract base for a layout with a FrameLayout, a ListView and an included toolbar, which is kept
 * as its own ToolbarBinding. It gives the superclass a count of one observed field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameListBinding extends ViewDataBinding {
  public final FrameLayout frame;

  public final ToolbarBinding toolbar;

  public final ListView list;

  public FrameListBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout frame, ToolbarBinding toolbar, ListView list) {
    super(_bindingComponent, _root, 1);
    this.frame = frame;
    this.toolbar = toolbar;
    this.list = list;
  }
}
