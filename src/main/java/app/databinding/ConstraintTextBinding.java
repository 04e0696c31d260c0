/*
 * Abstract base that keeps a ConstraintLayout and a TextView from one layout; a subclass finds
 * both and passes them in. It observes no fields, so it gives zero to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final ConstraintLayout rootLayout;

  public final TextView title;

  public ConstraintTextBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, TextView title) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.title = title;
  }
}
