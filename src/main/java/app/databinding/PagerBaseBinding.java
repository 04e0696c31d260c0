/*
 * Holds a recycler view and an included CardProgressBinding in final fields. The constructor
 * declares one observable local field.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PagerBaseBinding extends androidx.databinding.ViewDataBinding {
   public final RecyclerView recyclerView;
   public final CardProgressBinding toolbarInclude;

   public PagerBaseBinding(androidx.databinding.DataBindingComponent component, View root, RecyclerView recyclerView, CardProgressBinding toolbarInclude) {
      super(component, root, 1);
      this.recyclerView = recyclerView;
      this.toolbarInclude = toolbarInclude;
   }
}
