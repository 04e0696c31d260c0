/*
 * Keeps the binding of a nested progress-button layout as content for a subclass to bind; the
 * superclass tracks one observed local field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBindingBase extends ViewDataBinding {

  public static final int bindingIndex = 0;

  // views
  public final ProgressButtonBinding3 content;

  public ContentBindingBase(DataBindingComponent _bindingComponent, View _root,
      ProgressButtonBinding3 content) {
    super(_bindingComponent, _root, 1);
    this.content = content;
  }
}
