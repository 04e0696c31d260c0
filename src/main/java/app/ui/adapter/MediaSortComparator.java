/*
 * Compares two list entries by timestamp in descending order, with kind choosing the element type
 * and field. Kinds 0 and 2 read mediaModel.fileCreatedOn, kind 1 reads FileListState.lastUpdate,
 * and every other kind reads File.lastModified(); an element of the wrong type throws
 * ClassCastException.
 */
package app.ui.adapter;

import app.model3.FileListState;
import landatro.device.manager.room.main.tables.mediaModel;
import kotlin.comparisons.ComparisonsKt;

import java.io.File;
import java.util.Comparator;

// sorts newest first
public final class MediaSortComparator implements Comparator {
    public final int kind;

    public MediaSortComparator(int i2) {
        kind = i2;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch(kind) {
            case 0:
                // The arguments are swapped to reverse the order: if o1 was created at 100 and o2
                // at 200, compareValues(200, 100) is positive, so o2 sorts before o1.
                return ComparisonsKt.compareValues(((mediaModel) o2).fileCreatedOn, ((mediaModel) o1).fileCreatedOn);
            case 1:
                return ComparisonsKt.compareValues(((FileListState) o2).lastUpdate, ((FileListState) o1).lastUpdate);
            case 2:
                return ComparisonsKt.compareValues(((mediaModel) o2).fileCreatedOn, ((mediaModel) o1).fileCreatedOn);
            case 3:
                return ComparisonsKt.compareValues(((File) o2).lastModified(), ((File) o1).lastModified());
            case 4:
                return ComparisonsKt.compareValues(((File) o2).lastModified(), ((File) o1).lastModified());
            default:
                return ComparisonsKt.compareValues(((File) o2).lastModified(), ((File) o1).lastModified());
        }
    }
}
