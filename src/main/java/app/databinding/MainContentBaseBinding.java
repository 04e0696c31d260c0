/*
 * Holds the views of a main content layout: an included toolbar's own binding, two image buttons,
 * a linear layout and a recycler view. The constructor declares one observable local field, which
 * the subclass's onFieldChange handles as local field 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainContentBaseBinding extends ViewDataBinding {
   public final ToolbarBinding includedToolbar;
   public final AppCompatImageView closeButton;
   public final AppCompatImageView menuButton;
   public final LinearLayout contentLayout;
   public final RecyclerView recyclerView;

   public MainContentBaseBinding(androidx.databinding.DataBindingComponent component, View root, ToolbarBinding includedToolbar, AppCompatImageView closeButton, AppCompatImageView menuButton, LinearLayout contentLayout, RecyclerView recyclerView) {
      super(component, root, 1);
      this.includedToolbar = includedToolbar;
      this.closeButton = closeButton;
      this.menuButton = menuButton;
      this.contentLayout = contentLayout;
      this.recyclerView = recyclerView;
   }
}
