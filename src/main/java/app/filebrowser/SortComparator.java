/*
 * Packs many orderings into one comparator, selected by an integer key, over file items, app
 * records, usage entries and backup snapshots. It is a raw Comparator: each case casts both
 * arguments to the type that case expects, so the caller must pair the key with a list of that
 * type, or a ClassCastException follows. Descending orders come from passing the two arguments to
 * the comparison in swapped order. FileBrowserFragment uses kind 0 for its newest-first date sort.
 */
package app.filebrowser;

import android.view.View;

import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.security.spy.AppCategory;

import java.util.Comparator;

import app.files.FileItem;
import app.model3.AppUsageSummary;
import app.model3.BackupSnapshot;
import app.model3.AppUsageEntry;
import app.model3.MediaInfo;
/* Not compiled: ViewPager's internal page records, used only by cases 2 and 3 below.
import pager.PageItem;
import pager.PageLayoutParams;
*/
import kotlin.jvm.internal.Intrinsics;
import app.model.AppRecord;

public final class SortComparator implements Comparator {

    /**
     * Chosen once at construction and fixed afterwards. It selects the switch case on every
     * compare call. An unlisted key falls to the default case.
     */
    public final int sortKey;


    public SortComparator(int sortKey) {
        this.sortKey = sortKey;
    }



    @Override
    public final int compare(Object first, Object second) {
        switch (this.sortKey) {
            case 0:
                {
                    FileItem fileItem = (FileItem) first;
                    // Arguments are swapped, so the newest sorts first. With first at 100 and
                    // second at 200, Double.compare(200, 100) is positive, so first goes after
                    // second.
                    return Double.compare(((FileItem) second).lastModified, fileItem.lastModified);
                }
            case 1:
                // Natural ordering. Both arguments must be mutually Comparable.
                return ((Comparable) first).compareTo((Comparable) second);
            /* Not compiled: ViewPager's own comparators (its ItemInfo by position, decor views last) over its package-private page fields; no public form, no app code sorts with kinds 2 or 3.
            case 2:
                {
                    PageItem pageItem = (PageItem) first;
                    PageItem pageItem2 = (PageItem) second;
                    // Ascending by position. The difference must fit in an int.
                    return pageItem.position - pageItem2.position;
                }
            case 3:
                {
                    View view = (View) first;
                    View view2 = (View) second;
                    PageLayoutParams layoutParams = (PageLayoutParams) view.getLayoutParams();
                    PageLayoutParams layoutParams2 = (PageLayoutParams) view2.getLayoutParams();
                    boolean pinned = layoutParams.pinned;
                    // Pinned views sort after the others, the rest by position.
                    return pinned != layoutParams2.pinned ? pinned ? 1 : -1 : layoutParams.position - layoutParams2.position;
                }
            */
            case 4:
                // Ascending by enum declaration order.
                return Intrinsics.compare(((AppCategory) first).ordinal(), ((AppCategory) second).ordinal());
            case 5:
                {
                    int[] firstArray = (int[]) first;
                    int[] secondArray = (int[]) second;
                    // Ascending by element 0. Each array needs at least one element, and the
                    // subtraction gives the right sign only while the difference fits in an int: 3
                    // and 7 give -4.
                    return firstArray[0] - secondArray[0];
                }
            case 6:
                // Highest count first.
                return Intrinsics.compare(((AppRecord) second).getCount(), ((AppRecord) first).getCount());
            case 7:
                // Arguments are swapped, so the most launches come first.
                return Intrinsics.compare(((AppUsageSummary) second).getLaunchCount(), ((AppUsageSummary) first).getLaunchCount());
            case 8:
                {
                    AppsModel appsModel = (AppsModel) first;
                    AppsModel appsModel2 = (AppsModel) second;
                    // Ascending by total time spent.
                    return Double.compare(appsModel.getTotalTimeSpend(), appsModel2.getTotalTimeSpend());
                }
            case 9:
                {
                    AppsModel appsModel = (AppsModel) first;
                    // Arguments are swapped: the most recently installed come first.
                    return Double.compare(((AppsModel) second).getFirstInstallTime(), appsModel.getFirstInstallTime());
                }
            case 10:
                {
                    MediaInfo statsItem = (MediaInfo) first;
                    // Largest first: the file list keeps each entry's size in dateAdded.
                    return Double.compare(((MediaInfo) second).dateAdded, statsItem.dateAdded);
                }
            case 11:
                {
                    MediaInfo statsItem = (MediaInfo) first;
                    // Boolean.compare puts false before true, and the swapped arguments put
                    // starred items (the folders of the file list) first.
                    return Boolean.compare(((MediaInfo) second).starred, statsItem.starred);
                }
            case 12:
                {
                    AppsModel appsModel = (AppsModel) first;
                    AppsModel appsModel2 = (AppsModel) second;
                    // Ascending by app name. compareTo is case-sensitive, so every uppercase name
                    // sorts before a lowercase one.
                    return appsModel.getAppName().compareTo(appsModel2.getAppName());
                }
            case 13:
                {
                    AppsModel appsModel = (AppsModel) first;
                    // The reverse of case 12, still case-sensitive.
                    return ((AppsModel) second).getAppName().compareTo(appsModel.getAppName());
                }
            case 14:
                {
                    AppsModel appsModel = (AppsModel) first;
                    AppsModel appsModel2 = (AppsModel) second;
                    long totalSize = appsModel.getTotalSize();
                    // Internal and external totals are added and compared as doubles, ascending.
                    // An app with 100 and 50 (150) sorts after one with 120.
                    double size = appsModel.getExtotalSize() + totalSize;
                    long totalSize2 = appsModel2.getTotalSize();
                    return Double.compare(size, appsModel2.getExtotalSize() + totalSize2);
                }
            case 15:
                {
                    AppsModel appsModel = (AppsModel) first;
                    AppsModel appsModel2 = (AppsModel) second;
                    long totalSize = appsModel2.getTotalSize();
                    // The same sum as case 14 with the roles swapped, so the largest combined size
                    // comes first.
                    double size = appsModel2.getExtotalSize() + totalSize;
                    long totalSize2 = appsModel.getTotalSize();
                    return Double.compare(size, appsModel.getExtotalSize() + totalSize2);
                }
            case 16:
                {
                    AppsModel appsModel = (AppsModel) first;
                    AppsModel appsModel2 = (AppsModel) second;
                    // Ascending by install time; case 17 is the same with the arguments swapped.
                    return Double.compare(appsModel.getFirstInstallTime(), appsModel2.getFirstInstallTime());
                }
            case 17:
                {
                    AppsModel appsModel = (AppsModel) first;
                    return Double.compare(((AppsModel) second).getFirstInstallTime(), appsModel.getFirstInstallTime());
                }
            case 18:
                {
                    AppsModel appsModel = (AppsModel) first;
                    AppsModel appsModel2 = (AppsModel) second;
                    long cacheSize = appsModel.getCacheSize();
                    // Internal plus external cache, ascending; case 19 swaps the roles for largest
                    // first.
                    double size = appsModel.getExcacheSize() + cacheSize;
                    long cacheSize2 = appsModel2.getCacheSize();
                    return Double.compare(size, appsModel2.getExcacheSize() + cacheSize2);
                }
            case 19:
                {
                    AppsModel appsModel = (AppsModel) first;
                    AppsModel appsModel2 = (AppsModel) second;
                    long cacheSize = appsModel2.getCacheSize();
                    double size = appsModel2.getExcacheSize() + cacheSize;
                    long cacheSize2 = appsModel.getCacheSize();
                    return Double.compare(size, appsModel.getExcacheSize() + cacheSize2);
                }
            case 20:
                {
                    BackupSnapshot backupSnapshot = (BackupSnapshot) first;
                    BackupSnapshot backupSnapshot2 = (BackupSnapshot) second;
                    // Profile name, ignoring case, ascending. Case 26 is identical.
                    return backupSnapshot.profile.name.compareToIgnoreCase(backupSnapshot2.profile.name);
                }
            case 21:
                // Most notifications first. Case 22 is identical.
                return Intrinsics.compare(((AppUsageEntry) second).getTotalNotification(), ((AppUsageEntry) first).getTotalNotification());
            case 22:
                return Intrinsics.compare(((AppUsageEntry) second).getTotalNotification(), ((AppUsageEntry) first).getTotalNotification());
            case 23:
                // Ascending by the number of sessions.
                return Intrinsics.compare(((AppUsageSummary) first).sessions.size(), ((AppUsageSummary) second).sessions.size());
            case 24:
                // Arguments are swapped: the longest total time comes first.
                return Intrinsics.compare(((AppUsageSummary) second).totalTime, ((AppUsageSummary) first).totalTime);
            case 25:
                {
                    BackupSnapshot backupSnapshot = (BackupSnapshot) first;
                    BackupSnapshot backupSnapshot2 = (BackupSnapshot) second;
                    // Profile email, ignoring case, ascending.
                    return backupSnapshot.profile.email.compareToIgnoreCase(backupSnapshot2.profile.email);
                }
            case 26:
                {
                    BackupSnapshot backupSnapshot = (BackupSnapshot) first;
                    BackupSnapshot backupSnapshot2 = (BackupSnapshot) second;
                    return backupSnapshot.profile.name.compareToIgnoreCase(backupSnapshot2.profile.name);
                }
            case 27:
                {
                    AppsModel appsModel = (AppsModel) first;
                    AppsModel appsModel2 = (AppsModel) second;
                    // App name, ignoring case, ascending; case 28 swaps the arguments for
                    // descending.
                    return appsModel.getAppName().compareToIgnoreCase(appsModel2.getAppName());
                }
            case 28:
                {
                    AppsModel appsModel = (AppsModel) first;
                    return ((AppsModel) second).getAppName().compareToIgnoreCase(appsModel.getAppName());
                }
            // Any key not listed above gets the ascending combined-size order of case 14.
            default:
                {
                    AppsModel appsModel = (AppsModel) first;
                    AppsModel appsModel2 = (AppsModel) second;
                    long totalSize = appsModel.getTotalSize();
                    double size = appsModel.getExtotalSize() + totalSize;
                    long totalSize2 = appsModel2.getTotalSize();
                    return Double.compare(size, appsModel2.getExtotalSize() + totalSize2);
                }
        }
    }

}
