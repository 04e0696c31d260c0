/*
 * Abstract base holding a RecyclerView and two TextViews. Its constructor takes the root first and
 * the binding component fourth, an order every subclass call must follow. It gives the superclass
 * zero observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextsBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView firstText;

  public final TextView secondText;

  public RecyclerTextsBinding(View _root, TextView firstText, TextView secondText, DataBindingComponent _bindingComponent, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
