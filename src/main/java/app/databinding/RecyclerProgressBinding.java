/*
 * Abstract holder for a list screen with a RecyclerView, a frame, an included toolbar binding, a
 * container, an empty-state text view and a progress bar. The static inflate method builds the
 * concrete binding from the layout through DataBindingUtil. The constructor stores each view once.
 * One local observed field is declared for the included toolbar binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerProgressBinding extends ViewDataBinding
{
  public static final int ROOT_INDEX = 0;

  public final RecyclerView recyclerView;

  public final FrameLayout frame;

  public final ConstraintTextBinding includedToolbar;

  public final ConstraintLayout container;

  public final TextView emptyView;

  public final ProgressBar progressBar;
  // The frame, under the name the screen reads to show its banner in.
  public final FrameLayout bannerRectangleAd;

  /** Inflates recycler_progress without a parent, through the app's binding mapper. */
  public static RecyclerProgressBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflated root is not attached anywhere, so
    // the caller must add it to a view tree. The cast holds only when the mapper returns a
    // RecyclerProgressBinding for this layout.
    return (RecyclerProgressBinding) androidx.databinding.DataBindingUtil.inflate(inflater, landatro.device.manager.R.layout.recycler_progress, null, false);
  }

  public RecyclerProgressBinding(DataBindingComponent bindingComponent,
                                 View root,
                                 RecyclerView recyclerView,
                                 FrameLayout frame,
                                 ConstraintTextBinding includedToolbar,
                                 ConstraintLayout container,
                                 TextView emptyView,
                                 ProgressBar progressBar) {
    super(bindingComponent, root, 1);
    this.recyclerView = recyclerView;
    this.frame = frame;
    this.includedToolbar = includedToolbar;
    this.container = container;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    // frame and bannerRectangleAd refer to the same FrameLayout object.
    this.bannerRectangleAd = frame;
  }
}
