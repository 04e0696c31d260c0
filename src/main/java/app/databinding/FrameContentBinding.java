package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

public abstract class FrameContentBinding extends h_2 {
  public static final int NO_ID = 0;

  public final FrameLayout layout;

  /**
   * Passes 0 as the first base-constructor argument, like the other bindings that hold no nested
   * binding.
   */
  public FrameContentBinding(c_2 _bindingComponent, View _root, FrameLayout layout) {
    super(0, _root, _bindingComponent);
    this.layout = layout;
  }
}
