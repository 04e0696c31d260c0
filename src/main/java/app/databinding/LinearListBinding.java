package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearListBinding extends ViewDataBinding {
  public final LinearLayout layout;

  public final TextView title;

  public final RecyclerView recyclerView;
  // The managed-apps screen's names for the list and for the text it shows when the list is empty.
  public final RecyclerView recyclerList;
  public final TextView emptyText;

  /**
   * Stores the three views in the order passed and passes 0 first to the base constructor.
   */
  public LinearListBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout layout, TextView title, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.title = title;
    this.recyclerView = recyclerView;
    this.recyclerList = recyclerView;
    this.emptyText = title;
  }
}
