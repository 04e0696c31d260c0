/*
 * Abstract base holding a LinearLayout and a RecyclerView, which a subclass finds and passes in.
 * With no observed fields, it hands zero to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearRecyclerBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final LinearLayout layout;

  public final RecyclerView recyclerView;

  public LinearRecyclerBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout layout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.recyclerView = recyclerView;
  }
}
