/*
 * Work run off the main thread for the Facebook media screen, with the kind given at construction
 * choosing the job. Kind 0 scans three storage folders through the activity. Kind 1 sums the
 * values of the records in the static mediaFiles list, adds one summary group to the static
 * mediaItems list, and returns the total. FacebookMediaFilesUiHandler runs kind 1 through a
 * SingleFromCallable.
 */
package app.callbacks2;

import landatro.device.manager.R;
import landatro.device.manager.activity.FacebookMediaFilesActivity;

import app.model3.TaskRecord;
import app.model3.MutableCheck;
import app.util3.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

public final class FacebookMediaFilesLoader implements Callable {
    // Selects which of the bundled actions this instance runs
    public final int kind;
    public final FacebookMediaFilesActivity activity;

    public FacebookMediaFilesLoader(FacebookMediaFilesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object call() {
        FacebookMediaFilesActivity activity = this.activity;
        switch (kind) {
            case 0: {
                ArrayList mediaFiles = FacebookMediaFilesActivity.mediaFiles;
                // The folders are scanned in this order. The return values of the first two scans
                // are ignored, and only the last one is returned.
                activity.scanFolder(new File(StoragePaths.facebookDcimDir));
                activity.scanFolder(new File(StoragePaths.facebookMediaDir));
                return activity.scanFolder(new File(StoragePaths.facebookPicturesDir));
            }
            default: {
                ArrayList mediaFiles = FacebookMediaFilesActivity.mediaFiles;
                activity.getClass();
                // The total stays 0.0 when mediaFiles is empty. In that case no group is added and
                // 0.0 is returned.
                double totalSize = 0.0d;
                if (!mediaFiles.isEmpty()) {
                    Iterator it = mediaFiles.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        Number number = ((TaskRecord) next).value;
                        // Example: records with values 1024 and 2048 give a total of 3072.0.
                        totalSize += number.doubleValue();
                    }
                    // All found files are listed as one group
                    MutableCheck item = new MutableCheck();
                    item.label = activity.getString(R.string.media);
                    item.ratio = totalSize;
                    item.count = mediaFiles.size();
                    // The group refers to the same static list object, so a later change to
                    // mediaFiles shows up in this group too.
                    item.items = mediaFiles;
                    // mediaItems is static and this method never clears it, so each call with
                    // files adds one more group.
                    FacebookMediaFilesActivity.mediaItems.add(item);
                }
                return Double.valueOf(totalSize);
            }
        }
    }
}
