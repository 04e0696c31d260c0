package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearRecyclerBinding extends h_2 {
  public static final int NO_ID = 0;

  public final LinearLayout layout;

  public final RecyclerView recyclerView;

  /**
   * Holds a layout and its list, and passes 0 first to the base constructor.
   */
  public LinearRecyclerBinding(c_2 _bindingComponent, View _root, LinearLayout layout, RecyclerView recyclerView) {
    super(0, _root, _bindingComponent);
    this.layout = layout;
    this.recyclerView = recyclerView;
  }
}
