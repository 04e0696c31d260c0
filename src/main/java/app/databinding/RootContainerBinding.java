/*
 * Abstract base that stores a layout's ConstraintLayout container once from the constructor and
 * declares no local observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RootContainerBinding extends ViewDataBinding
{

  public final ConstraintLayout container;

  public RootContainerBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout container) {
    super(bindingComponent, root, 0);
    this.container = container;
  }
}
