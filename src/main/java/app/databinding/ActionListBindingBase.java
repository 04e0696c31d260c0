/*
 * Keeps the action button, the included toolbar binding and the list view of an inflated layout in
 * public final fields, so subclasses that map and bind the layout can reach them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ActionListBindingBase extends ViewDataBinding {

  public final MaterialButton actionButton;

  public final ToolbarBinding toolbar;

  public final RecyclerView list;

  public ActionListBindingBase(DataBindingComponent _bindingComponent, View _root,
      MaterialButton actionButton, ToolbarBinding toolbar, RecyclerView list) {
    // Passing 1 as the local field count sizes the superclass's observer table for exactly one
    // observed field.
    super(_bindingComponent, _root, 1);
    this.actionButton = actionButton;
    this.toolbar = toolbar;
    this.list = list;
  }
}
