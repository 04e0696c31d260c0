package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearListBinding extends h_2 {
  public final LinearLayout layout;

  public final TextView title;

  public final RecyclerView recyclerView;

  /**
   * Stores the three views in the order passed and passes 0 first to the base constructor.
   */
  public LinearListBinding(c_2 _bindingComponent, View _root, LinearLayout layout, TextView title, RecyclerView recyclerView) {
    super(0, _root, _bindingComponent);
    this.layout = layout;
    this.title = title;
    this.recyclerView = recyclerView;
  }
}
