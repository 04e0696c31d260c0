/*
 * Keeps an included toolbar binding and a RecyclerView for subclasses. One local field is tracked,
 * which ToolbarBinding2 handles as field 0 for the toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {

  public final ToolbarBinding toolbar;

  public final RecyclerView recyclerView;

  public ListBindingBase(DataBindingComponent _bindingComponent, View _root,
      ToolbarBinding toolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }
}
