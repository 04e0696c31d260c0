/*
 * Binding for a form with a submit button, two text inputs with their layouts, a container and a
 * switch, all passed in by the caller and kept by the LoginFormBinding base. No expressions are
 * bound. executeBindings only clears mDirtyFlags, invalidateAll sets it to 1 and schedules a
 * rebind, and setVariable accepts any id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding extends LoginFormBinding {
  /**
   * Pairs nine view ids with binding indices 1 to 9.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Stays zero until invalidateAll runs; it is the only state hasPendingBindings reads.
   */
  public long mDirtyFlags;
  static {
    sViewsWithIds.put(2131362831, 1);
    sViewsWithIds.put(2131363703, 2);
    sViewsWithIds.put(2131362564, 3);
    sViewsWithIds.put(2131363701, 4);
    sViewsWithIds.put(2131362560, 5);
    sViewsWithIds.put(2131363628, 6);
    sViewsWithIds.put(2131362085, 7);
    sViewsWithIds.put(2131363586, 8);
    sViewsWithIds.put(2131362549, 9);
  }
  public FormBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root, Button submitButton, TextInputEditText firstInput, TextInputEditText secondInput,
      ConstraintLayout formLayout, Switch optionSwitch, TextInputLayout firstInputLayout,
      TextInputLayout secondInputLayout) {
    // Order matters: the two TextInputEditText and the two TextInputLayout arguments share types,
    // so swapping them still compiles.
    super(bindingComponent, root, submitButton, firstInput, secondInput, formLayout, optionSwitch,
        firstInputLayout, secondInputLayout);
  }
  @Override
  public final void executeBindings() {
    synchronized (this) {
       // No expressions, so a rebind only clears the flag.
       mDirtyFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object value) {
     // Returns true for every id, though no variable is kept.
     return true;
  }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
    /** The layout's root view, under the name the app's mapper reads. */
    public final View rootLayout = getRoot();
}
