/*
 * Deletes a list of duplicate files and reports the outcome through shared Kotlin Ref holders,
 * which the caller reads after call returns. For each file, the loop appends the file name to the
 * log holder, tries the deletion, and either collects the item in deletedItems or counts a
 * failure. Afterwards it stores how many files were deleted, adds their sizes to the size holder,
 * and removes them from the activity's results list. It returns whether that list changed.
 */
package app.callbacks2;

import android.util.Log;

import kotlin.collections.CollectionsKt;
import app.filemodel.FileMetadata;
import app.util3.AppUtils;

import landatro.device.manager.activity.DuplicateFileActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Ref;

public final class DeleteDuplicatesTask implements Callable {
    public final ArrayList<FileMetadata> items;
    public final Ref.ObjectRef countHolder;
    public final ArrayList<FileMetadata> deletedItems;
    public final Ref.LongRef sizeHolder;
    public final DuplicateFileActivity activity;
    public final Ref.ObjectRef logHolder;
    /**
     * Overwritten for every file, so after the loop it reflects only the last deletion attempt.
     */
    public final Ref.BooleanRef successHolder;
    public final Ref.IntRef failureHolder;

    public DeleteDuplicatesTask(ArrayList<FileMetadata> items, Ref.ObjectRef countHolder, ArrayList<FileMetadata> deletedItems, Ref.LongRef sizeHolder, DuplicateFileActivity activity, Ref.ObjectRef logHolder, Ref.BooleanRef successHolder, Ref.IntRef failureHolder) {
        this.items = items;
        this.countHolder = countHolder;
        this.deletedItems = deletedItems;
        this.sizeHolder = sizeHolder;
        this.activity = activity;
        this.logHolder = logHolder;
        this.successHolder = successHolder;
        this.failureHolder = failureHolder;
    }

    @Override
    public final Object call() {
        Ref.ObjectRef logRef = this.logHolder;
        Ref.BooleanRef successRef = this.successHolder;
        Ref.IntRef failureRef = this.failureHolder;
        Iterator<FileMetadata> it = this.items.iterator();
        while (it.hasNext()) {
            FileMetadata item = it.next();
            try {
                Object log = logRef.element;
                String fileName = item.getFileName();
                logRef.element = log + fileName + "\n";
                DuplicateFileActivity activity = this.activity;
                activity.getContext();
                File file = new File(item.getFilePath());
                boolean deleteFileSafely = AppUtils.deleteFileSafely(file);
                successRef.element = deleteFileSafely;
                if (!deleteFileSafely) {
                    failureRef.element++;
                } else {
                    this.deletedItems.add(item);
                }
            } catch (Exception e) {
                // An exception counts as a failure, the same as a false return, and the item is
                // not added to deletedItems.
                failureRef.element++;
                Log.e("deleting_exception ", e.toString());
            }
        }
        ArrayList deleted = this.deletedItems;
        Integer count = Integer.valueOf(deleted.size());
        this.countHolder.element = count;
        // Sum up the sizes of all files that were actually deleted
        Iterator it2 = deleted.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            FileMetadata fileMetadata = (FileMetadata) next;
            Ref.LongRef sizeRef = this.sizeHolder;
            // Sizes are added to whatever the holder already contains, so the total builds on its
            // starting value instead of being reset here.
            long currentSize = sizeRef.element;
            Double fileSize = fileMetadata.getFileSize();
            // A null size counts as 0 and the fractional part is truncated. For example, sizes
            // 1500.7 and null add 1500.
            sizeRef.element = currentSize + (fileSize != null ? Long.valueOf((long) fileSize.doubleValue()) : Long.valueOf(0L)).longValue();
        }
        ArrayList results = this.activity.results;
        // Removes entries by equality, using a snapshot list of the deleted items. Returns true
        // only if at least one of them was present in results.
        return Boolean.valueOf(results.removeAll((Collection) CollectionsKt.toList(deleted)));
    }
}
