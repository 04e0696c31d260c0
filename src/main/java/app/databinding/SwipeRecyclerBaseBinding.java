/*
 * Holds the views of a swipe-to-refresh list screen: a frame layout, an included toolbar's
 * binding, the RecyclerView, its SwipeRefreshLayout and a text view. The constructor declares one
 * observable local field, which the subclass's onFieldChange handles as local field 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRecyclerBaseBinding extends ViewDataBinding {
   public final FrameLayout frameLayout;
   public final ToolbarBinding toolbarInclude;
   public final RecyclerView recyclerView;
   public final SwipeRefreshLayout swipeRefresh;
   public final TextView emptyText;

   public SwipeRecyclerBaseBinding(androidx.databinding.DataBindingComponent component, View root, FrameLayout frameLayout, ToolbarBinding toolbarInclude, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView emptyText) {
      super(component, root, 1);
      this.frameLayout = frameLayout;
      this.toolbarInclude = toolbarInclude;
      this.recyclerView = recyclerView;
      this.swipeRefresh = swipeRefresh;
      this.emptyText = emptyText;
   }
}
