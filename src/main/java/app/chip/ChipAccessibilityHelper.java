/*
 * Exposes a chip to accessibility services as virtual views: id 0 for the chip body and id 1 for
 * its close icon. getVisibleVirtualViews decides which ids exist, and onPopulateNodeForVirtualView
 * fills each node's description, bounds, click action and enabled state from the same chip.
 */
package app.chip;

import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import app.accessibility.VirtualViewHelper;
import app.nodeinfo.NodeAction;
import app.nodeinfo.NodeInfoWrapper;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
  public final Chip chip;
  
  public ChipAccessibilityHelper(Chip chip1, Chip chip2) {
    this.chip = chip1;
    super(chip2);
  }
  
  @Override
  public final void getVisibleVirtualViews(ArrayList virtualViewIds) {
    // Id 0 is always reported, so the chip body is listed even when no close icon is.
    virtualViewIds.add(Integer.valueOf(0));
    if (this.chip.c()) {
      ChipState chipState = this.chip.e;
      // Virtual view 1 is the close icon
      if (chipState != null && chipState.closeIconVisible && this.chip.w != null)
        virtualViewIds.add(Integer.valueOf(1)); 
    }
  }
  
  @Override
  public final void onPopulateNodeForVirtualView(int virtualViewId, NodeInfoWrapper node) {
    AccessibilityNodeInfo nativeNode = node.info;
    if (virtualViewId == 1) {
      CharSequence closeIconDescription = this.chip.getCloseIconContentDescription();
      if (closeIconDescription != null) {
        nativeNode.setContentDescription(closeIconDescription);
      } else {
        // With no description set for the close icon, one is built from a string resource
        // formatted with the chip text, passing "" for empty text and trimming the result, so the
        // node still gets a readable label.
        CharSequence chipText = this.chip.getText();
        nativeNode.setContentDescription(this.chip.getContext().getString(2131952845, 
              new Object[] { TextUtils.isEmpty(chipText) ? "" : chipText }).trim());
      } 
      nativeNode.setBoundsInParent(Chip.a(this.chip));
      node.addAction(NodeAction.CLICK);
      nativeNode.setEnabled(this.chip.isEnabled());
    } else {
      // Any id other than 1, including 0, gets an empty description and the bounds held in Chip.J.
      nativeNode.setContentDescription("");
      nativeNode.setBoundsInParent(Chip.J);
    } 
  }
}
