/*
 * Holds the views of a list panel layout as final fields, set once by the constructor from views a
 * subclass passes in. The views are title and subtitle texts, two progress bars, a list, a linear
 * container and a relative root layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBaseBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final TextView title;
   public final LinearLayout container;
   public final TextView subtitle;
   public final ProgressBar progressPrimary;
   public final ProgressBar progressSecondary;
   public final RecyclerView recyclerView;
   public final RelativeLayout rootLayout;

   static {
      DEFAULT_VALUE = 0;
   }

   public ListPanelBaseBinding(DataBindingComponent bindingComponent, View root, TextView title, LinearLayout container, TextView subtitle, ProgressBar progressPrimary, ProgressBar progressSecondary, RecyclerView recyclerView, RelativeLayout rootLayout) {
      // The 0 means no observable fields, so a subclass receives no change callbacks.
      super(bindingComponent, root, 0);
      this.title = title;
      this.container = container;
      this.subtitle = subtitle;
      this.progressPrimary = progressPrimary;
      this.progressSecondary = progressSecondary;
      this.recyclerView = recyclerView;
      this.rootLayout = rootLayout;
   }
}
