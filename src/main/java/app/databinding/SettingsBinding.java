/*
 * Abstract base for a settings layout. It holds a FrameLayout, a title, an included layout kept as
 * its own ConstraintTextBinding, two LinearLayouts, two RecyclerViews, a SwitchMaterial and a
 * status TextView. A subclass finds these views and passes them in, and each is stored in a fixed
 * field. The superclass is given one observed field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SettingsBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final FrameLayout frame;

  public final AppCompatTextView title;

  public final ConstraintTextBinding contentLayout;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final RecyclerView recyclerView;

  public final SwitchMaterial toggleSwitch;

  public final TextView statusText;

  public final RecyclerView secondRecyclerView;

  public SettingsBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout frame, AppCompatTextView title, ConstraintTextBinding content, LinearLayout firstLayout, LinearLayout secondLayout, RecyclerView recyclerView, SwitchMaterial toggleSwitch, TextView statusText, RecyclerView secondRecyclerView) {
    super(_bindingComponent, _root, 1);
    this.frame = frame;
    this.title = title;
    // The parameter named content is stored as contentLayout.
    this.contentLayout = content;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.recyclerView = recyclerView;
    this.toggleSwitch = toggleSwitch;
    this.statusText = statusText;
    this.secondRecyclerView = secondRecyclerView;
  }
}
