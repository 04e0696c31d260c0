/*
 * Abstract base that keeps one content view beside the root and declares no local observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding
{

  public final View contentView;

  public SingleViewBinding(DataBindingComponent bindingComponent, View root, View contentView) {
    super(bindingComponent, root, 0);
    this.contentView = contentView;
  }
}
