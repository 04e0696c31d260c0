package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextsBinding extends h_2 {
  public final RecyclerView recyclerView;

  public final TextView firstText;

  public final TextView secondText;

  /**
   * Takes the root view first and the binding component fourth, unlike its sibling bindings.
   * Callers must keep this order.
   */
  public RecyclerTextsBinding(View _root, TextView firstText, TextView secondText, c_2 _bindingComponent, RecyclerView recyclerView) {
    super(0, _root, _bindingComponent);
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
