package app.util2;

/* Not compiled: library types under invented names (messages, ranking, groups, media formats, rows, buckets).
import reports.Named;
import reports.NamedItem;
import ranking.Rank;
import groups.Group;
import groups.Timed;
import media.MediaFormat2;
import rows.Row;
import defaults.Defaults;
import buckets.Bucket;
import limits.Limits;
import messages.Message;
*/
import app.model3.BackupSnapshot;
import landatro.device.manager.activity.ExtractVcfActivity;
import landatro.device.manager.activity.FileLogsActivity;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.room.main.tables.mediaModel;

import java.io.File;
import java.util.Comparator;

/**
 * Kind selects one fixed ordering. Each kind casts both arguments to its own element type, and
 * another type throws ClassCastException.
 */
public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int t) {
        this.kind = t;
    }

    @Override
    public final int compare(Object p1, Object p2) {
        switch (kind) {
/* Not compiled: kind 0 orders a library's messages (invented names, no public form).
            case 0:
                Message first = (Message) p1;
                Message second = (Message) p2;
                // Read messages come before unread ones. When both have the same read state, they
                // sort by ascending priority rank.
                if (!first.isRead() || second.isRead()) {
                    return (!second.isRead() || first.isRead()) ? Integer.compare(first.getPriority().getRank(), second.getPriority().getRank()) : 1;
                }
                return -1;
*/
            case 1:
                // The most recently modified file comes first.
                return Long.compare(((File) p2).lastModified(), ((File) p1).lastModified());
/* Not compiled: kind 2 orders a library's named items (invented names).
            case 2: {
                Named left = (Named) p1;
                Named right = (Named) p2;
                return ((NamedItem) left).name.compareTo(((NamedItem) right).name);
            }
*/
            case 3: {
                byte[] leftBytes = (byte[]) p1;
                byte[] rightBytes = (byte[]) p2;
                // Shorter arrays come first. Equal lengths compare by the first differing byte as
                // a signed value, so {-1} comes before {1} and {5} before {0, 0}.
                if (leftBytes.length != rightBytes.length) return leftBytes.length - rightBytes.length;
                for (int i = 0; i < leftBytes.length; i++) {
                    byte leftByte = leftBytes[i], rightByte = rightBytes[i];
                    if (leftByte != rightByte) return leftByte - rightByte;
                }
                return 0;
            }
            case 4:
                // File names sort in reverse lexicographic order.
                return ((File) p2).getName().compareTo(((File) p1).getName());
/* Not compiled: kind 5 reads a library's prefix length (invented name).
            case 5: {
                File leftFile = (File) p1;
                File rightFile = (File) p2;
                int n = Limits.PREFIX_LENGTH;
                // Only the first PREFIX_LENGTH characters are compared, and every name must be at
                // least that long or substring throws.
                return leftFile.getName().substring(0, n).compareTo(rightFile.getName().substring(0, n));
            }
*/
            case 6:
                // Even kinds from 6 to 14 pair with the next kind: one sorts ascending and the
                // other descending by the same key.
                return Double.compare(((AppsModel) p1).getTotalTimeSpend(), ((AppsModel) p2).getTotalTimeSpend());
            case 7:
                return ((AppsModel) p1).getAppName().compareToIgnoreCase(((AppsModel) p2).getAppName());
            case 8:
                return ((AppsModel) p2).getAppName().compareToIgnoreCase(((AppsModel) p1).getAppName());
            case 9:
                // The key is internal size plus external size. For example, 10 + 5 ranks above 12
                // + 0.
                return Double.compare(
                    (((AppsModel) p1).getTotalSize() + ((AppsModel) p1).getExtotalSize()),
                    (((AppsModel) p2).getTotalSize() + ((AppsModel) p2).getExtotalSize())
                );
            case 10:
                return Double.compare(
                    (((AppsModel) p2).getTotalSize() + ((AppsModel) p2).getExtotalSize()),
                    (((AppsModel) p1).getTotalSize() + ((AppsModel) p1).getExtotalSize())
                );
            case 11:
                return Double.compare(((AppsModel) p1).getFirstInstallTime(), ((AppsModel) p2).getFirstInstallTime());
            case 12:
                return Double.compare(((AppsModel) p2).getFirstInstallTime(), ((AppsModel) p1).getFirstInstallTime());
            case 13:
                return Double.compare(
                    (((AppsModel) p1).getCacheSize() + ((AppsModel) p1).getExcacheSize()),
                    (((AppsModel) p2).getCacheSize() + ((AppsModel) p2).getExcacheSize())
                );
            case 14:
                return Double.compare(
                    (((AppsModel) p2).getCacheSize() + ((AppsModel) p2).getExcacheSize()),
                    (((AppsModel) p1).getCacheSize() + ((AppsModel) p1).getExcacheSize())
                );
/* Not compiled: kinds 15 to 18 order library types (ranks, groups, timed entries, media formats; invented names).
            case 15:
                // The highest rank comes first.
                return Integer.compare(((Rank) p2).rank, ((Rank) p1).rank);
            case 16:
                return Integer.compare(((Group) p1).info.index, ((Group) p2).info.index);
            case 17:
                return Long.compare(((Timed) p1).timestamp, ((Timed) p2).timestamp);
            case 18:
                // The higher order comes first.
                return ((MediaFormat2) p2).order - ((MediaFormat2) p1).order;
*/
            case 19: {
                // -1 sorts before every other value
                Integer left = (Integer) p1;
                Integer right = (Integer) p2;
                if (left.intValue() == -1) return right.intValue() == -1 ? 0 : -1;
                if (right.intValue() == -1) return 1;
                // Apart from -1, values sort ascending, so [3, -1, 1] becomes [-1, 1, 3].
                return left.intValue() - right.intValue();
            }
/* Not compiled: kind 20 reads a library's defaults table (invented name).
            case 20: {
                Integer codeA = (Integer) p1;
                Integer codeB = (Integer) p2;
                int[] values = Defaults.VALUES;
                return 0;
            }
*/
/* Not compiled: kinds 21 to 24 order a library's rows and buckets (invented names).
            case 21: {
                Row r1 = (Row) p1;
                Row r2 = (Row) p2;
                // The higher rank comes first. Ties break by label, then by path, both ascending.
                int sig = Integer.compare(r2.rank, r1.rank);
                if (sig != 0) return sig;
                sig = r1.label.compareTo(r2.label);
                return (sig != 0) ? sig : r1.path.compareTo(r2.path);
            }
            case 22: {
                Row r1 = (Row) p1;
                Row r2 = (Row) p2;
                // Every key is reversed: index, label and path all sort descending.
                int week = Integer.compare(r2.index, r1.index);
                if (week != 0) return week;
                week = r2.label.compareTo(r1.label);
                return (week != 0) ? week : r2.path.compareTo(r1.path);
            }
            case 23: {
                Bucket b1 = (Bucket) p1;
                Bucket b2 = (Bucket) p2;
                return b1.count - b2.count;
            }
            case 24: {
                Bucket w1 = (Bucket) p1;
                Bucket w2 = (Bucket) p2;
                // Float.compare orders NaN above every other weight and puts -0.0 before 0.0.
                return Float.compare(w1.weight, w2.weight);
            }
*/
            case 25: {
                BackupSnapshot b1 = (BackupSnapshot) p1;
                BackupSnapshot b2 = (BackupSnapshot) p2;
                int cnt = ExtractVcfActivity.INITIAL_COUNT;
                // Profile names compare case-insensitively, so "alice" and "Alice" tie.
                return b1.profile.name.compareToIgnoreCase(b2.profile.name);
            }
            case 26:
                mediaModel g1 = (mediaModel) p1;
                mediaModel g2 = (mediaModel) p2;
                int defV = FileLogsActivity.DEFAULT_ZERO;
                // The newest file creation time comes first. Kind 28 gives the same order.
                return Double.compare(g2.fileCreatedOn, g1.fileCreatedOn);
            case 27:
                mediaModel h1 = (mediaModel) p1;
                mediaModel h2 = (mediaModel) p2;
                int defVal = FileLogsActivity.DEFAULT_ZERO;
                // The newest folder creation time comes first.
                return Double.compare(h2.folderCreatedOn, h1.folderCreatedOn);
            case 28:
                mediaModel i1 = (mediaModel) p1;
                mediaModel i2 = (mediaModel) p2;
                int defaultVal = FileLogsActivity.DEFAULT_ZERO;
                return Double.compare(i2.fileCreatedOn, i1.fileCreatedOn);
            default:
                mediaModel k1 = (mediaModel) p1;
                mediaModel k2 = (mediaModel) p2;
                int defValPos = FileLogsActivity.DEFAULT_ZERO;
                // The highest date header id comes first.
                return Double.compare(k2.dateWiseHeaderId, k1.dateWiseHeaderId);
        }
    }
}
