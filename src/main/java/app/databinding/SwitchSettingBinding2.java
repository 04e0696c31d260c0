/*
 * Binds one focus-mode schedule row: the title, days, time range and on/off switch come from a
 * FocusModeScheduleModel, and clicks go to a ModelActionHandler. setVariable stores the item (id
 * 7, bit 1) or the handler (id 4, bit 2) and requests a rebind. executeBindings reads the flags
 * once under the lock and re-reads the model when bit 1 or bit 4 is set. It installs the two click
 * listeners only on bit 4, the full refresh from invalidateAll. Clicks on the row and on the
 * switch both land in onClick, told apart by listener id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.focus.ModelActionHandler;
import app.model2.FocusModeScheduleModel;
import com.google.android.material.switchmaterial.SwitchMaterial;
import listeners.ClickListener;
import listeners.ItemClickListener;

// Schedule row: a click on the row opens the editor, a click on the switch reports the current state.
public final class SwitchSettingBinding2 extends androidx.databinding.ViewDataBinding implements ItemClickListener {
  /**
   * The size of the bindings array: slot 0 is the root, 1 the title, 2 the subtitle, 3 the value
   * and 4 the switch.
   */
  private static final int NUM_BINDINGS = 5;
  // variables
  public ModelActionHandler callback;
  public FocusModeScheduleModel item;
  // views
  public final SwitchMaterial switchModeToggle;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView valueText;
  public long mDirtyFlags;
  public final ConstraintLayout mboundView0;
  public final ClickListener mCallback11;
  public final ClickListener mCallback12;

  public SwitchSettingBinding2(View root) {
    // With no id map, mapBindings fills the five slots from the views' binding tags alone.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, NUM_BINDINGS, null, null));
  }
  private SwitchSettingBinding2(View root, Object[] bindings) {
    super(null, root, 0);
    this.switchModeToggle = (SwitchMaterial) bindings[4];
    this.titleText = (TextView) bindings[1];
    this.subtitleText = (TextView) bindings[2];
    this.valueText = (TextView) bindings[3];
    // Every bit is set until invalidateAll below replaces them with 4.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.switchModeToggle.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    // Id 2 is the switch's listener and id 1 the row's; onClick switches on these ids.
    mCallback11 = new ClickListener(2, 0, this);
    mCallback12 = new ClickListener(1, 0, this);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FocusModeScheduleModel item = this.item;
    String stringValue = null;
    String itemScheduleName = null;
    boolean itemActivated = false;
    String itemDays = null;
    if ((dirtyFlags & 5) != 0) {
      // With a null item, the switch is set unchecked and all three texts receive null.
      if (item != null) {
        // Formatting needs a Context, which is taken from the row's root view.
        stringValue = item.formatTimeRange(this.getRoot().getContext());
        itemActivated = item.isActivated();
        itemScheduleName = item.getScheduleName();
        itemDays = item.formatDays(this.getRoot().getContext());
      }
    }
    if ((dirtyFlags & 4) != 0) {
      this.mboundView0.setOnClickListener(mCallback12);
      this.switchModeToggle.setOnClickListener(mCallback11);
    }
    // Mask 5 again: bit 1 or bit 4 pushes the values read above, and a handler-only change (bit 2)
    // touches no view.
    if ((dirtyFlags & 5) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchModeToggle, itemActivated);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemScheduleName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemDays);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, stringValue);
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces the pending bits with 4; since 4 also matches mask 5, a full refresh redoes both
      // the listeners and the texts.
      mDirtyFlags = 4;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }
  @Override
  public final void onClick(int sourceId) {
    switch(sourceId) {
      case 2: {
        FocusModeScheduleModel item = this.item;
        ModelActionHandler callback = this.callback;
        // Both must be set. The handler gets the item together with item.isActivated() as read at
        // the moment of the click, taken from the model and not from the switch view.
        if (callback != null && item != null) {
          callback.handleSelectionChange(item, item.isActivated());
        }
        break;
      }
      case 1: {
        FocusModeScheduleModel item = this.item;
        ModelActionHandler callback = this.callback;
        // Only the handler is checked, so launchEditor may receive a null item.
        if (callback != null) {
          callback.launchEditor(item);
        }
        break;
      }
      default: {
        break;
      }
    }
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Ids other than 7 and 4 return false, telling the caller the variable does not belong to this
    // layout.
    if (7 == variableId) {
      this.item = (FocusModeScheduleModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(7);
      requestRebind();
    } else {
      if (4 != variableId) {
        return false;
      }
      this.callback = (ModelActionHandler) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    }
    return true;
  }
}
