package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ActionListBindingBase extends h_2 {

  public final MaterialButton actionButton;

  public final ToolbarBinding toolbar;

  public final RecyclerView list;

  public ActionListBindingBase(c_2 _bindingComponent, View _root,
      MaterialButton actionButton, ToolbarBinding toolbar, RecyclerView list) {
    // 1 local field, matching the single nested ToolbarBinding. The button and list are plain
    // views.
    super(1, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.toolbar = toolbar;
    this.list = list;
  }
}
