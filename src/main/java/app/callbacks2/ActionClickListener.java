package app.callbacks2;

import android.content.Intent;
import android.view.View;

import app.model3.BackupSnapshot;
import app.model3.TaskRecord;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import java.util.ArrayList;

import app.utils.AppUtils;

import app.ui.adapter.AppRowHolder;
import app.ui.adapter.AppViewHolder;

import landatro.device.manager.activity.ExtractVcfActivity;
import landatro.device.manager.activity.FileManagerActivity;
import landatro.device.manager.activity.SelectSchedulesActivity;
import landatro.device.manager.activity.Translation_Help_Activity;
import landatro.device.manager.activity.UnusedContactActivity;
import landatro.device.manager.activity.WhatsSpecificCategoryActivity;
import landatro.device.manager.activity.Translation_Profile_Activity;
import landatro.device.manager.ui.focus_mode.CreateFocusModeScheduleActivity;

/**
 * Click listener of several screens: kind selects the action, owner is the screen it acts on.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ActionClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                // The extract-VCF screen's continue: once an interstitial (if one is loaded) is
                // closed, the selected contacts are saved to the device (ExtractVcfTask 0); 1 shows
                // the progress meanwhile.
                ExtractVcfActivity activity = (ExtractVcfActivity) this.owner;
                AppUtils.showInterstitialThen(activity, new ExtractVcfTask(activity, 0), new ExtractVcfTask(activity, 1));
                return;
            }
            case 2: {
                // The Files dashboard's second storage card (the removable storage): the user
                // picks its folder, and onActivityResult opens the file browser at its root.
                FileManagerActivity activity = (FileManagerActivity) this.owner;
                activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), activity.URI_REQUEST_CODE);
                return;
            }
            case 5: {
                // The schedule picker's button under its list makes a new schedule.
                SelectSchedulesActivity activity = (SelectSchedulesActivity) this.owner;
                activity.startActivity(new Intent(activity, CreateFocusModeScheduleActivity.class));
                return;
            }
            case 6: {
                // The button of the dialog shown after a translation is sent opens the translator
                // profile form.
                Translation_Help_Activity activity = (Translation_Help_Activity) this.owner;
                activity.startActivity(new Intent(activity.getContext(), Translation_Profile_Activity.class));
                return;
            }
            case 7: {
                // The unused-contacts delete confirmation: the selected contacts of the list shown
                // (the search results while a search with text is on) are deleted from the device,
                // then dropped from the lists.
                UnusedContactActivity activity = (UnusedContactActivity) this.owner;
                ArrayList<BackupSnapshot> shown = activity.searchActive && activity.binding.includedHeader.inputField.getText().length() != 0 ? activity.searchResults : activity.contacts;
                ArrayList<String> ids = new ArrayList<>();
                ArrayList<String> names = new ArrayList<>();
                for (BackupSnapshot snapshot : shown) {
                    if (snapshot.profile.selected) {
                        ids.add(snapshot.profile.id);
                        names.add(snapshot.profile.name);
                    }
                }
                new UnusedContactsTask(activity, ids, names, 0).execute(new Void[0]);
                return;
            }
            case 8: {
                // The chat-media category screen's delete confirmation: the selected files are
                // deleted off the main thread and dropped from its list, their count and bytes kept
                // for the summary; WhatsCategoryCallback's delete result then redraws the screen.
                WhatsSpecificCategoryActivity activity = (WhatsSpecificCategoryActivity) this.owner;
                activity.binding.progressLayout.setVisibility(View.VISIBLE);
                ConsumerSingleObserver observer = new ConsumerSingleObserver(new WhatsCategoryCallback(activity, 0), new FailureInsetsListener(3));
                new SingleFromCallable(() -> {
                    ArrayList<TaskRecord> deleted = new ArrayList<>();
                    long bytes = 0L;
                    for (TaskRecord record : (ArrayList<TaskRecord>) activity.items) {
                        if (record.selected && new File(record.path).delete()) {
                            deleted.add(record);
                            bytes += record.size;
                        }
                    }
                    activity.items.removeAll(deleted);
                    activity.position = deleted.size();
                    activity.extraSize = bytes;
                    return true;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
                activity.addDisposable(observer);
                return;
            }
            case 9: {
                // A compact row of AppsAdapter: the holder's own tap (the app's tick flips, the
                // list hears the index), then the list's details sheet of that app.
                AppRowHolder holder = (AppRowHolder) this.owner;
                holder.onClick(view);
                holder.adapter.callback.onItemChanged(holder.getAdapterPosition(), "details");
                return;
            }
            case 10: {
                // A card row of AppsAdapter (list mode): the same as the compact row.
                AppViewHolder holder = (AppViewHolder) this.owner;
                holder.onClick(view);
                holder.adapter.callback.onItemChanged(holder.getAdapterPosition(), "details");
                return;
            }
            default:
        }
    }
}
