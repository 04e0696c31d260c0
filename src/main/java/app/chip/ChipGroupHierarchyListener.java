/*
 * Watches children added to or removed from one ChipGroup: each Chip child is wired to the group's
 * listener in x when added and detached when removed, and every event is then forwarded to an
 * optional delegate.
 */
package app.chip;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
  public final ChipGroup chipGroup;
  
  public ViewGroup.OnHierarchyChangeListener delegate;
  
  public ChipGroupHierarchyListener(ChipGroup chipGroup1) {
    this.chipGroup = chipGroup1;
  }
  
  public final void onChildViewAdded(View parent, View child) {
    // Other parents and non-chip children skip the wiring but still reach the delegate.
    if (parent == this.chipGroup && child instanceof Chip) {
      // A chip with no id (-1, View.NO_ID) gets a generated one, since its id is passed on below.
      if (child.getId() == -1)
        child.setId(View.generateViewId()); 
      Chip chip = (Chip)child;
      if (chip.isChecked())
        ((ChipGroup)parent).b(chip.getId()); 
      child = chip;
      chip.setOnCheckedChangeListenerInternal(this.chipGroup.x);
    } 
    ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegate;
    if (onHierarchyChangeListener != null)
      onHierarchyChangeListener.onChildViewAdded(parent, child); 
  }
  
  public final void onChildViewRemoved(View parent, View child) {
    if (parent == this.chipGroup && child instanceof Chip)
      ((Chip)child).setOnCheckedChangeListenerInternal(null); 
    ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegate;
    if (onHierarchyChangeListener != null)
      onHierarchyChangeListener.onChildViewRemoved(parent, child); 
  }
}
