/*
 * Binds one String variable to a TextView. setVariable stores the text and marks bit 0x1,
 * invalidateAll marks bit 0x2, and executeBindings copies the text into the label when either bit
 * is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextLabelBinding extends ViewDataBinding
{
  public final TextView label;

  public String text;

  public long mDirtyFlags;


  public TextLabelBinding(DataBindingComponent bindingComponent, View root, TextView label) {
    super(bindingComponent, root, 0);
    this.label = label;
  }

  @Override
  public final void executeBindings() {
    // Flags are copied and cleared under the lock, so a setVariable that lands during the view
    // update leaves its own bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String text = this.text;
    // Example: setVariable(7, "Hi") sets 0x1, and 0x1 & 0x3 is non-zero, so the label shows Hi. A
    // null text is handed to the adapter as it is.
    if((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, text);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 7 is the id of the text variable
    if (7 == variableId) {
      this.text = (String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(7);
      requestRebind();
    }
    else {
      // Any other variable id is left unstored, and the false result tells the caller it was not
      // taken.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int index) {
    switch (localFieldId) {
    }
    return false;
  }
}
