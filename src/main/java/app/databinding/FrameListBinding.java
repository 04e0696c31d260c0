package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

public abstract class FrameListBinding extends h_2 {
  public final FrameLayout frame;

  public final ToolbarBinding toolbar;

  public final ListView list;

  public FrameListBinding(c_2 _bindingComponent, View _root, FrameLayout frame, ToolbarBinding toolbar, ListView list) {
    // Passes 1 like SettingsBinding; toolbar is the one nested binding held here.
    super(1, _root, _bindingComponent);
    this.frame = frame;
    this.toolbar = toolbar;
    this.list = list;
  }
}
