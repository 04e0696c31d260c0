/*
 * Orders lists of mediaModel, BackupSnapshot or TaskRecord items, with type choosing both the item
 * class and the key. Most numeric keys sort descending because the second item is passed first to
 * Double.compare. Each item's class must match its type, or the casts throw ClassCastException.
 */
package app.callbacks2;

import landatro.device.manager.activity.FileLogsActivity;
import landatro.device.manager.activity.SpecificAccountContactsActivity;
import landatro.device.manager.activity.UnusedContactActivity;
import landatro.device.manager.activity.WhatsSpecificCategoryActivity;
import landatro.device.manager.room.main.tables.mediaModel;

import java.util.Comparator;

import app.model3.BackupSnapshot;
import app.model3.TaskRecord;

public final class MediaComparator implements Comparator {
    public final int type;

    public MediaComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object o, Object o2) {
        switch (type) {
            case 0: {
                final mediaModel first = (mediaModel) o;
                final mediaModel second = (mediaModel) o2;
                final int n = FileLogsActivity.DEFAULT_ZERO;
                // Newest first: with fileCreatedOn 200 for o and 100 for o2, Double.compare(100,
                // 200) is negative, so o comes before o2. Types 2 and 5 use the same key and
                // order.
                return Double.compare(second.fileCreatedOn, first.fileCreatedOn);
            }

            case 1: {
                final mediaModel first = (mediaModel) o;
                final mediaModel second = (mediaModel) o2;
                final int n = FileLogsActivity.DEFAULT_ZERO;
                // folderCreatedOn descending, the same as type 6.
                return Double.compare(second.folderCreatedOn, first.folderCreatedOn);
            }

            case 2: {
                final mediaModel first = (mediaModel) o;
                final mediaModel second = (mediaModel) o2;
                final int n = FileLogsActivity.DEFAULT_ZERO;
                return Double.compare(second.fileCreatedOn, first.fileCreatedOn);
            }

            case 3: {
                final mediaModel first = (mediaModel) o;
                final mediaModel second = (mediaModel) o2;
                final int n = FileLogsActivity.DEFAULT_ZERO;
                // dateWiseHeaderId descending; type 4 is identical.
                return Double.compare(second.dateWiseHeaderId, first.dateWiseHeaderId);
            }

            case 4: {
                final mediaModel first = (mediaModel) o;
                final mediaModel second = (mediaModel) o2;
                final int n = FileLogsActivity.DEFAULT_ZERO;
                return Double.compare(second.dateWiseHeaderId, first.dateWiseHeaderId);
            }

            case 5: {
                final mediaModel first = (mediaModel) o;
                final mediaModel second = (mediaModel) o2;
                final int n = FileLogsActivity.DEFAULT_ZERO;
                return Double.compare(second.fileCreatedOn, first.fileCreatedOn);
            }

            case 6: {
                final mediaModel first = (mediaModel) o;
                final mediaModel second = (mediaModel) o2;
                final int n = FileLogsActivity.DEFAULT_ZERO;
                return Double.compare(second.folderCreatedOn, first.folderCreatedOn);
            }

            case 7: {
                final mediaModel first = (mediaModel) o;
                final mediaModel second = (mediaModel) o2;
                final int n = FileLogsActivity.DEFAULT_ZERO;
                // The only ascending mediaModel order: hourTitleId 3 sorts before 5.
                return Double.compare(first.hourTitleId, second.hourTitleId);
            }

            case 8: {
                final BackupSnapshot first = (BackupSnapshot) o;
                final BackupSnapshot second = (BackupSnapshot) o2;
                final int n = SpecificAccountContactsActivity.DEFAULT_INDEX;
                // Case-insensitive name order, so "bob" and "Bob" compare equal and keep their
                // relative order under a stable sort such as List.sort. A null name on either side
                // throws NullPointerException.
                final String name = first.profile.name;
                return name.compareToIgnoreCase(second.profile.name);
            }

            case 9: {
                final BackupSnapshot first = (BackupSnapshot) o;
                final BackupSnapshot second = (BackupSnapshot) o2;
                final int n = UnusedContactActivity.defaultCount;
                final String name2 = first.profile.name;
                // Same name order as type 8.
                return name2.compareToIgnoreCase(second.profile.name);
            }

            default: {
                final TaskRecord first = (TaskRecord) o;
                final TaskRecord second = (TaskRecord) o2;
                final int n = WhatsSpecificCategoryActivity.defaultCount;
                // Any other type, negative values included, lands here: TaskRecord by size,
                // largest first.
                return Double.compare(second.size, first.size);
            }
        }
    }
}
