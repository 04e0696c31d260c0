/*
 * Abstract holder for a fast-scroll list screen. It keeps a frame, an indexed fast-scroll
 * RecyclerView, a relative layout, an included header binding and a progress bar, each stored once
 * from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FastScrollFrameBinding extends ViewDataBinding
{

  public static final int ROOT_INDEX = 0;

  public final FrameLayout frame;

  public final in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView fastScrollView;

  public final RelativeLayout relativeLayout;

  public final FormInputBinding includedHeader;

  public final ProgressBar progressBar;

  public FastScrollFrameBinding(DataBindingComponent bindingComponent, View root,
      FrameLayout frame,
      in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView fastScrollView,
      RelativeLayout relativeLayout,
      FormInputBinding includedHeader,
      ProgressBar progressBar) {
    // One local observed field is declared for the included header binding; subclasses receive its
    // changes under local field id 0.
    super(bindingComponent, root, 1);
    this.frame = frame;
    this.fastScrollView = fastScrollView;
    this.relativeLayout = relativeLayout;
    this.includedHeader = includedHeader;
    this.progressBar = progressBar;
  }
}
