package app.databinding;

import android.view.View;

import androidx.databinding.h_2;

public abstract class ObjectBindingBase extends h_2 {

  /**
   * Not final, unlike the view fields of the other bases, so it can change after construction and
   * starts null.
   */
  public Object primary;


  public Object secondary;


  public ObjectBindingBase(int localFieldCount, View root, Object processor) {
    super(localFieldCount, root, processor);
  }
}
