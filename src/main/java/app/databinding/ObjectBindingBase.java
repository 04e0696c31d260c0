/*
 * Passes a processor and a local field count to the superclass and keeps two untyped public slots,
 * primary and secondary, for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ObjectBindingBase extends ViewDataBinding {

  public Object primary;


  public Object secondary;


  public ObjectBindingBase(int localFieldCount, View root, Object processor) {
    // processor becomes the superclass's binding component, and the count goes last, the reverse
    // of this constructor's parameter order.
    super(processor, root, localFieldCount);
  }
}
