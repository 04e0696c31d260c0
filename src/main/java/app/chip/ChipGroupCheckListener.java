/*
 * One OnCheckedChangeListener class serves many unrelated compound buttons, dispatching on index
 * to the action each needs, with owner cast to the type that index expects. Indexes 1 to 5 record
 * the new state in a fragment, 6 passes it to a binding's handler, and 7 drives the
 * suspicious-apps email alert switch with checks and an authentication dialog. Indexes 8, 9 and
 * any other value update the selected flag of a list item found through the button's tag, and
 * index 0 does nothing.
 */
package app.chip;

import app.billing.BillingManager;

import app.databinding.SwitchItemBinding;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.activity.ApplicationSubFolderActivity;
import landatro.device.manager.activity.SuspeciousAppsActivity;
import landatro.device.manager.activity.WhatsSpecificCategoryActivity;

import com.google.android.material.chip.ChipGroup;

import app.ui3.AppListFragment;
import app.ui3.AppSelectFragment;
import app.ui3.InstalledAppsFragment;
import app.ui3.AppListFragment3;
import app.ui3.AppListFragment4;

import app.ui.SetupPasswordFragment;

import app.focus.ModelActionHandler;

import app.callbacks2.SuspiciousAppsCallback;

import app.ui.adapter.StorageItemHolder;
import app.ui.adapter.StorageListAdapter;
import app.ui.adapter.WhatsCategoryHolder;
import app.ui.adapter.FileRowHolder;

import app.model3.BackupEntry;
import app.model3.MediaInfo;
import app.model3.TaskRecord;

import app.apps.AppsAdapter;

import java.util.ArrayList;

public final class ChipGroupCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final int index;
  
  public final Object owner;
  
  /**
   * Both values are fixed at construction; owner must be of the type the chosen index casts to, or
   * onCheckedChanged throws ClassCastException.
   */
  public ChipGroupCheckListener(Object owner, int index) {
    this.index = index;
    this.owner = owner;
  }
  
  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    switch (index) {
      // Index 0 returns at once without touching owner or the button.
      case 0: {
        /* Not compiled: Material ChipGroup's checked-state tracker (its protectFromCheckedChange, selectionRequired,
         * checkedId and singleSelection fields and setCheckedStateForView/setCheckedId are private, no public form);
         * nothing in the app builds index 0.
        ChipGroup chipGroup = (ChipGroup)owner;
        if (!chipGroup.A) {
          // With no chip left checked and w true, this button is checked again and recorded in z.
          if (chipGroup.getCheckedChipIds().isEmpty() && chipGroup.w) {
            chipGroup.c(button.getId(), true);
            chipGroup.z = button.getId();
          } else {
            int id = button.getId();
            if (isChecked) {
              int checkedId = chipGroup.z;
              // z of -1 means no id is recorded, as set below when the recorded chip is unchecked.
              if (checkedId != -1 && checkedId != id && chipGroup.q)
                chipGroup.c(checkedId, false); 
              ChipGroup.a(chipGroup, id);
            } else if (chipGroup.z == id) {
              ChipGroup.a(chipGroup, -1);
            } 
          } 
        } 
        */
        return;
      }
      // The fragment indexes only record the state and leave the button as it is.
      case 1:
        ((AppListFragment)owner).checkedState.update(isChecked);
        return;
      case 2:
        ((InstalledAppsFragment)owner).checkedState.update(isChecked);
        return;
      case 3:
        ((AppListFragment4)owner).checkedState.update(isChecked);
        return;
      // Index 4 stores the flag in a plain field instead of calling update.
      case 4:
        ((AppSelectFragment)owner).switchChecked = isChecked;
        return;
      case 5:
        ((AppListFragment3)owner).checkedState.update(isChecked);
        return;
      case 6: {
        // A missing handler makes this a no-op; otherwise the change is passed on with a null
        // first argument.
        ModelActionHandler handler = (ModelActionHandler)((SwitchItemBinding)owner).handler;
        if (handler != null)
          handler.handleSelectionChange(null, isChecked); 
        return;
      }
      case 7: {
        SuspeciousAppsActivity activity = (SuspeciousAppsActivity)owner;
        if (isChecked) {
          BillingManager billingManager = activity.getSecurityEmailSender().billing;
          if (1 == 0) {
            button.setOnCheckedChangeListener(null);
            button.setChecked(!isChecked);
            button.setOnCheckedChangeListener(this);
            Toast.makeText(activity.getContext(), 2131953515, 0).show();
            return;
          } 
        } 
        // Enabling without a valid account is undone and a long toast shown; the listener is
        // removed around setChecked so the revert does not call back into this method.
        if (isChecked && !activity.getSecurityEmailSender().hasValidAccount()) {
          button.setOnCheckedChangeListener(null);
          button.setChecked(!isChecked);
          button.setOnCheckedChangeListener(this);
          Toast.makeText(activity.getContext(), 2131953514, 1).show();
        } else if (isChecked) {
          // Only a successful enable writes SPY_EMAIL_ALERTS_ENABLED here; apply saves it
          // asynchronously.
          SharedPreferences.Editor editor = activity.getSecurityEmailSender().settings.editor;
          editor.putBoolean("SPY_EMAIL_ALERTS_ENABLED", true);
          editor.apply();
        } else {
          // Turning alerts off requires the user to authenticate first
          button.setOnCheckedChangeListener(null);
          // The switch is restored to on right away, and what follows is left to the
          // SuspiciousAppsCallback given as the success callback; a denial has no callback.
          button.setChecked(!isChecked);
          button.setOnCheckedChangeListener(this);
          SetupPasswordFragment dialog = new SetupPasswordFragment();
          dialog.setArguments(null);
          SuspiciousAppsCallback callback = new SuspiciousAppsCallback(activity, 7);
          dialog.onDeniedCallback = null;
          dialog.onSuccessCallback = callback;
          dialog.show(activity.getSupportFragmentManager(), "UserAuthenticationDialog");
        } 
        return;
      }
      case 8: {
        // The row's holder comes from the button tag; a missing holder or a position of -1
        // (NO_POSITION) skips the update.
        RecyclerView.ViewHolder holder = (FileRowHolder)button.getTag();
        int position = (holder == null) ? -1 : holder.getAbsoluteAdapterPosition();
        if (position != -1) {
          // Setting the value just reported does not change the state, so no further callback
          // follows.
          button.setChecked(isChecked);
          ApplicationSubFolderActivity activity = (ApplicationSubFolderActivity)((AppsAdapter)owner).activity;
          try {
            activity.selectAll = false;
            ArrayList items = activity.backupEntries;
            BackupEntry item = (BackupEntry)items.get(position);
            boolean selected = ((BackupEntry)items.get(position)).selected;
            // The entry's flag is inverted rather than copied from isChecked.
            item.selected = !selected;
            activity.adapter.notifyDataSetChanged();
            // After the change every entry is counted: the select-all box is checked only when all
            // are selected, and delete shows when any is. Example: 3 of 3 checks it, 1 of 3 only
            // shows delete, and an empty list checks it since 0 equals 0 while hiding delete.
            int selectedCount = 0;
            boolean anySelected = false;
            for (Object entry : items) {
              if (((BackupEntry)entry).selected) {
                selectedCount++;
                anySelected = true;
              } 
            } 
            activity.selectAllCheckBox.setChecked(selectedCount == items.size());
            activity.deleteButton.setVisibility(anySelected ? View.VISIBLE : View.GONE);
          } catch (Exception e) {
            e.printStackTrace();
          } 
        } 
        return;
      }
      case 9: {
        // Same holder lookup as index 8, but the media item's flag is copied from isChecked and no
        // other UI is refreshed.
        RecyclerView.ViewHolder holder = (StorageItemHolder)button.getTag();
        int position = (holder == null) ? -1 : holder.getAbsoluteAdapterPosition();
        if (position != -1) {
          button.setChecked(isChecked);
          StorageListAdapter adapter = (StorageListAdapter)owner;
          ((MediaInfo)adapter.items.get(position)).selected = isChecked;
        } 
        return;
      }
      default: {
        // Any other index copies isChecked into the task record, then asks the activity reached
        // through the adapter's callback to refresh its selection UI.
        RecyclerView.ViewHolder holder = (WhatsCategoryHolder)button.getTag();
        int position = (holder == null) ? -1 : holder.getAbsoluteAdapterPosition();
        if (position != -1) {
          button.setChecked(isChecked);
          AppsAdapter adapter = (AppsAdapter)owner;
          ((TaskRecord)adapter.items.get(position)).selected = isChecked;
          ((WhatsSpecificCategoryActivity)adapter.callback).updateSelectionUi();
        } 
        return;
      }
    } 
  }
}
