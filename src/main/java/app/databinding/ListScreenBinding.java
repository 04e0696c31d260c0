/*
 * Abstract binding for a list screen: a RecyclerView with title, subtitle, footer and count texts,
 * a header, a progress bar, a divider and an included ToolbarActionBinding. Subclasses pass these
 * views in. The static inflate builds the concrete binding from the layout through the data
 * binding library's default component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends androidx.databinding.ViewDataBinding {
  public static final int NO_ID = 0;

  public final RecyclerView recyclerView;
  public final FrameLayout frameContainer;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView footerText;
  public final ToolbarActionBinding includedLayout;
  public final RelativeLayout headerLayout;
  public final TextView countText;
  public final ProgressBar progressBar;
  public final ConstraintLayout contentLayout;
  public final View dividerView;
  // The included layout, under the name the advanced-search screen reads (its empty state).
  public final ToolbarActionBinding emptyStateLayout;

  public ListScreenBinding(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root, RecyclerView recyclerView, FrameLayout frameContainer,
    TextView titleText, TextView subtitleText, TextView footerText,
    ToolbarActionBinding includedLayout, RelativeLayout headerLayout,
    TextView countText, ProgressBar progressBar, ConstraintLayout contentLayout, View dividerView) {
    // Reserves one local field slot for change tracking.
    super(bindingComponent, root, 1);
    this.recyclerView = recyclerView;
    this.frameContainer = frameContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.includedLayout = includedLayout;
    this.headerLayout = headerLayout;
    this.countText = countText;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    // This is the same object as includedLayout, not a copy, so a change made through either name
    // affects the same views.
    this.emptyStateLayout = includedLayout;
  }

  /** Inflates advance_searched_data_activity, the layout of this binding, as the generated bindings do. */
  public static ListScreenBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the cast throws ClassCastException if the
    // binding built for this layout is not a ListScreenBinding.
    return (ListScreenBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, landatro.device.manager.R.layout.advance_searched_data_activity, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
