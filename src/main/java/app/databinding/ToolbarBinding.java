package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Included by other layouts, whose bindings set themselves as its containing binding and forward
 * invalidation and lifecycle to it.
 */
public abstract class ToolbarBinding extends androidx.databinding.ViewDataBinding {
   public static final int dirtyDefault = 0;
   public final ConstraintLayout rootLayout;
   public final Toolbar toolbar;
   // The toolbar's start (back) icon, found in the layout by id; the backup screen reads it.
   public final android.widget.ImageView startIcon;

   public ToolbarBinding(androidx.databinding.DataBindingComponent component, View root, ConstraintLayout rootLayout, Toolbar toolbar) {
      super(component, root, 0);
      this.rootLayout = rootLayout;
      this.toolbar = toolbar;
      this.startIcon = root.findViewById(landatro.device.manager.R.id.startIcon);
   }

   // The toolbar's action frame, found in the layout by id; the backup screen clicks it again once
   // a Google account is signed in.
   public final View contentFrame = getRoot().findViewById(landatro.device.manager.R.id.content_frame);

   // The toolbar binding already attached to an included toolbar view, or null when it has none.
   public static ToolbarBinding bind(View view) {
      return androidx.databinding.DataBindingUtil.getBinding(view);
   }
}
