/*
 * Loads the activity's file list on a worker thread in one of two modes. Mode 0 filters allModels
 * by age and type into displayedModels and sorts it; any other mode scans external storage through
 * scanFolder. Both modes show the progress bar and build a new FileGroupAdapter first. Afterwards
 * they refresh it with displayedModels, or show the header text when that list is empty.
 */
package app.callbacks2;

import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;

import app.ui.adapter.FileGroupAdapter;
import app.util2.SortComparator;

import landatro.device.manager.activity.FileLogsActivity;
import landatro.device.manager.room.main.tables.mediaModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class FileLogsLoadTask extends AsyncTask<Void, Void, Void> {
    public final int mode;

    public final FileLogsActivity activity;

    public FileLogsLoadTask(FileLogsActivity pFileLogsActivity, int mode) {
        super();
        this.mode = mode;
        activity = pFileLogsActivity;
    }

    @Override
    public final Void doInBackground(Void... args) {
        FileLogsActivity item = this.activity;
        switch (this.mode) {
            case 0: {
                for (mediaModel model : (ArrayList<mediaModel>) item.allModels) {
                    // sortMode 11 keeps every type. Age is counted in whole truncated days, and
                    // Math.abs counts a future timestamp by its distance. With maxAgeDays 7, a
                    // file 7 days 20 hours old gives 7 and is kept.
                    if (item.sortMode == 11) {
                        if (Math.abs(TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - model.fileCreatedOn)) <= item.maxAgeDays.intValue()) {
                            item.displayedModels.add(model);
                        }
                    } else {
                        if (Math.abs(TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - model.fileCreatedOn)) <= item.maxAgeDays.intValue() && model.type == item.sortMode) {
                            item.displayedModels.add(model);
                        }
                    }
                }
                // Collections.sort is stable, so in each pair the second comparator sets the main
                // order and the first only orders ties. Size order overrides sortType.
                if (item.sortBySize) {
                    Collections.sort(item.displayedModels, new MediaComparator(7));
                } else if (item.sortType.equalsIgnoreCase("by_folder")) {
                    Collections.sort(item.displayedModels, new SortComparator(26));
                    Collections.sort(item.displayedModels, new SortComparator(27));
                } else {
                    Collections.sort(item.displayedModels, new SortComparator(28));
                    Collections.sort(item.displayedModels, new SortComparator(29));
                }
                break;
            }
            // The shown list is whatever scanFolder leaves in displayedModels.
            default: {
                File baseDir = new File(Environment.getExternalStorageDirectory().toString());
                item.scanFolder(baseDir, true);
            }
        }

        return null;
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0: {
                super.onPreExecute();
                FileLogsActivity item = this.activity;
                item.progressBar.setVisibility(View.VISIBLE);
                item.headerText.setVisibility(View.GONE);

                // The adapter is built over this same cleared list, so the filter fills it
                // directly and onPostExecute only notifies it.
                item.displayedModels.clear();

                item.adapter = new FileGroupAdapter(item.displayedModels,
                        item.sortType,
                        item,
                        item,
                        item);
                item.recyclerView.setAdapter(item.adapter);
                break;
            }
            default: {
                super.onPreExecute();

                FileLogsActivity item = this.activity;
                item.isLoading = true;
                item.progressBar.setVisibility(View.VISIBLE);
                item.headerText.setVisibility(View.GONE);
                item.displayedModels.clear();
                // The adapter starts on allModels and takes displayedModels only if that list ends
                // non-empty.
                item.adapter = new FileGroupAdapter(item.allModels,
                        item.sortType,
                        item,
                        item,
                        item);
                item.recyclerView.setAdapter(item.adapter);
            }
        }

    }

    @Override
    public final void onPostExecute(Void unused) {
        switch (this.mode) {
            case 0: {
                super.onPostExecute(unused);

                FileLogsActivity item = this.activity;
                item.progressBar.setVisibility(View.GONE);
                if (!item.displayedModels.isEmpty()) {
                    FileGroupAdapter adapter = item.adapter;
                    adapter.items = item.displayedModels;
                    adapter.notifyAllSectionsDataSetChanged();
                    item.headerText.setVisibility(View.GONE);
                } else {
                    item.headerText.setVisibility(View.VISIBLE);
                }

                break;
            }
            default: {
                super.onPostExecute(unused);

                FileLogsActivity item = this.activity;
                item.progressBar.setVisibility(View.GONE);
                if (!item.displayedModels.isEmpty()) {
                    FileGroupAdapter adapter = item.adapter;
                    adapter.items = item.displayedModels;
                    adapter.notifyAllSectionsDataSetChanged();
                    item.headerText.setVisibility(View.GONE);
                } else {
                    item.headerText.setVisibility(View.VISIBLE);
                }
                // Cleared only after the views are updated, so isLoading covers both the scan and
                // the display.
                item.isLoading = false;
            }
        }

    }
}
