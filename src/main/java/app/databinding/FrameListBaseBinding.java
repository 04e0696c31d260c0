package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameListBaseBinding extends h_2 {
   public static final int DEFAULT_VALUE;
   public final FrameLayout container;
   /**
    * This is an included binding, not a view.
    */
   public final ConstraintTextBinding recyclerPanel;
   public final RecyclerView recyclerView;

   static {
      // Always 0.
      DEFAULT_VALUE = 0;
   }

   public FrameListBaseBinding(c_2 bindingComponent, View root, FrameLayout container, ConstraintTextBinding recyclerPanel, RecyclerView recyclerView) {
      // The 1 matches the single included binding held in recyclerPanel.
      super(1, root, bindingComponent);
      this.container = container;
      this.recyclerPanel = recyclerPanel;
      this.recyclerView = recyclerView;
   }
}
