/*
 * Concrete binding for the settings layout: it passes its seventeen views straight to
 * SettingsFormBinding4 in the order they arrive. It binds no variables and observes no fields, so
 * dirtyFlags is its whole state. invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings resets it to 0 without
 * touching any view. The flag is read and written only inside synchronized(this) blocks, so a
 * value written on one thread is seen by the next call on another.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class SettingsFormImpl extends SettingsFormBinding4 {
   /**
    * Pairs twenty-seven view ids with slots 1 to 27, one slot per id.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdMap.put(2131362021, 1);
      viewIdMap.put(2131362027, 2);
      viewIdMap.put(2131362940, 3);
      viewIdMap.put(2131363768, 4);
      viewIdMap.put(2131362142, 5);
      viewIdMap.put(2131362086, 6);
      viewIdMap.put(2131362158, 7);
      viewIdMap.put(2131362114, 8);
      viewIdMap.put(2131362772, 9);
      viewIdMap.put(2131362771, 10);
      viewIdMap.put(2131363769, 11);
      viewIdMap.put(2131363446, 12);
      viewIdMap.put(2131363758, 13);
      viewIdMap.put(2131363752, 14);
      viewIdMap.put(2131363623, 15);
      viewIdMap.put(2131363773, 16);
      viewIdMap.put(2131363637, 17);
      viewIdMap.put(2131363751, 18);
      viewIdMap.put(2131363620, 19);
      viewIdMap.put(2131363774, 20);
      viewIdMap.put(2131363638, 21);
      viewIdMap.put(2131363772, 22);
      viewIdMap.put(2131363636, 23);
      viewIdMap.put(2131363754, 24);
      viewIdMap.put(2131363622, 25);
      viewIdMap.put(2131363771, 26);
      viewIdMap.put(2131362159, 27);
   }

   public SettingsFormImpl(DataBindingComponent bindingComponent, View root, View backClickArea, View backDisplayView, AppCompatImageView backIcon, AppCompatTextView backTitle, AppCompatImageView forwardIcon, AppCompatTextView forwardTitle, TextView infoText, AppCompatSeekBar overviewSeekBar, SwitchMaterial overviewSwitch, SwitchMaterial previewSwitch, SwitchMaterial quickSwitch, SwitchMaterial rpcMediaSwitch, SwitchMaterial rpcPlayingSwitch, SwitchMaterial rpcTimeSwitch, MaterialTextView rpcText, AppCompatTextView textPrimary, TextView textSecondary) {
      super(bindingComponent, root, backClickArea, backDisplayView, backIcon, backTitle, forwardIcon, forwardTitle, infoText, overviewSeekBar, overviewSwitch, previewSwitch, quickSwitch, rpcMediaSwitch, rpcPlayingSwitch, rpcTimeSwitch, rpcText, textPrimary, textSecondary);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      boolean pending;
      synchronized(this) {
         pending = this.dirtyFlags != 0L;
      }

      return pending;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      // The flag is written before requestRebind, so the rebind it leads to sees the binding as
      // pending.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int localFieldId, Object variable) {
      // Accepts any variable id by returning true but keeps nothing, so setting a variable never
      // marks the binding dirty.
      return true;
   }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep dirtyFlags. */
    public long mDirtyFlags;
}
