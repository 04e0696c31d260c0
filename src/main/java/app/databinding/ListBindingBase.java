package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends h_2 {

  public final ToolbarBinding toolbar;

  public final RecyclerView recyclerView;

  public ListBindingBase(c_2 _bindingComponent, View _root,
      ToolbarBinding toolbar, RecyclerView recyclerView) {
    // Passes 1 where the view-only bases pass 0. Subclasses' W() handle only local field 0, the
    // toolbar binding.
    super(1, _root, _bindingComponent);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }
}
