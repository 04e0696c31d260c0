/*
 * Maps a contact row's layout into a FourLabelBaseBinding. The public constructor collects the
 * views under the root into a 7-slot array, and the private one hands four text views from it to
 * the base class. It then tags the root with this binding and marks everything dirty. Its
 * rebinding steps track only one dirty bit, since no variables or fields are bound.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ContactItemBinding extends FourLabelBaseBinding
{
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131363750, 1);
    sViewsWithIds.put(2131363247, 2);
    sViewsWithIds.put(2131362191, 3);
    sViewsWithIds.put(2131362194, 4);
    sViewsWithIds.put(2131362186, 5);
    sViewsWithIds.put(2131362183, 6);
  }

  /**
   * Starts with every bit set, but invalidateAll at the end of construction replaces it with 0x1.
   */
  public long mDirtyFlags = -1L;

  public ContactItemBinding(final View root) {
    // collects the layout's views by their binding index
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
  }

  private ContactItemBinding(View root, Object[] bindings) {
    // Slots 6, 5, 3 and 4 go to the base class in that order; slot 0 is the root RelativeLayout.
    super(null, root, (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[3],
        (TextView) bindings[4]);
    ((RelativeLayout) bindings[0]).setTag(null);
    // setRootTag stores this binding on the root view so it can be looked up from that view later;
    // the layout's own tag is cleared on the line before.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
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
    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
