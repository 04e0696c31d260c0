/*
 * Holds a frame, a list and the binding of an included layout for a subclass that finds them. The
 * frame is also exposed under a second name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameListBaseBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final FrameLayout container;
   public final ConstraintTextBinding recyclerPanel;
   public final RecyclerView recyclerView;
   // The frame, under the name the screen reads to show its banner in.
   public final FrameLayout bannerRectangleAd;

   static {
      DEFAULT_VALUE = 0;
   }

   public FrameListBaseBinding(DataBindingComponent bindingComponent, View root, FrameLayout container, ConstraintTextBinding recyclerPanel, RecyclerView recyclerView) {
      super(bindingComponent, root, 1);
      this.container = container;
      this.recyclerPanel = recyclerPanel;
      this.recyclerView = recyclerView;
      // This is the same object as container, so views added through either name land in the same
      // frame.
      this.bannerRectangleAd = container;
   }
}
