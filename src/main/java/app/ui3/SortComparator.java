/*
 * Single Comparator whose constructor int selects one of many orderings over different record
 * types. Each case casts both arguments to the type it expects, so a list must hold only that
 * type, or the sort throws ClassCastException. Descending cases get their order by passing second
 * before first. Name cases lowercase with Locale.ROOT, and cases built on compareValues sort null
 * before non-null in ascending order.
 */
package app.ui3;

import landatro.device.manager.room.main.tables.AppsModel;

import java.util.Comparator;
import java.util.Locale;

/* Not compiled: the caption cue of case 17 (see there).
import app.caption.CaptionLine;
*/
import app.core.PieSlice;
import app.model3.AppUsageSummary;
import app.model3.FileSizeRanges;
import app.model3.StorageItem;
import app.model3.TaskRecord;

public final class SortComparator implements Comparator {
    public final int type;

    public SortComparator(int i) {
        this.type = i;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (type) {
            case 0:
                // Descending by total plus external total size, summed as doubles. For example,
                // app A at 10+5 and app B at 20+0 give 15 versus 20, so B comes first.
                return Double.compare(((double) ((AppsModel) second).getTotalSize()) + ((AppsModel) second).getExtotalSize(), ((double) ((AppsModel) first).getTotalSize()) + ((AppsModel) first).getExtotalSize());
            case 1:
                // Ascending by first install time, oldest first; case 2 swaps the operands to put
                // the newest first.
                return Double.compare(((AppsModel) first).getFirstInstallTime(), ((AppsModel) second).getFirstInstallTime());
            case 2:
                return Double.compare(((AppsModel) second).getFirstInstallTime(), ((AppsModel) first).getFirstInstallTime());
            case 3:
                // Ascending by cache plus external cache size; case 4 is the same sum in
                // descending order.
                return Double.compare(((double) ((AppsModel) first).getCacheSize()) + ((AppsModel) first).getExcacheSize(), ((double) ((AppsModel) second).getCacheSize()) + ((AppsModel) second).getExcacheSize());
            case 4:
                return Double.compare(((double) ((AppsModel) second).getCacheSize()) + ((AppsModel) second).getExcacheSize(), ((double) ((AppsModel) first).getCacheSize()) + ((AppsModel) first).getExcacheSize());
            case 5:
                // Ascending by lowercased app name using Locale.ROOT, so the order doesn't change
                // with the device locale. A null name sorts before any named app.
                String appName = ((AppsModel) first).getAppName();
                if (appName != null) {
                    appName = appName.toLowerCase(Locale.ROOT);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appName, "toLowerCase(...)");
                }
                String appName2 = ((AppsModel) second).getAppName();
                if (appName2 != null) {
                    appName2 = appName2.toLowerCase(Locale.ROOT);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appName2, "toLowerCase(...)");
                }
                return kotlin.comparisons.ComparisonsKt.compareValues(appName, appName2);
            case 6:
                // Descending by lowercased name, so a null name, which compareValues treats as
                // lowest, lands last.
                String appName3 = ((AppsModel) second).getAppName();
                if (appName3 != null) {
                    appName3 = appName3.toLowerCase(Locale.ROOT);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appName3, "toLowerCase(...)");
                }
                String appName4 = ((AppsModel) first).getAppName();
                if (appName4 != null) {
                    appName4 = appName4.toLowerCase(Locale.ROOT);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appName4, "toLowerCase(...)");
                }
                return kotlin.comparisons.ComparisonsKt.compareValues(appName3, appName4);
            case 7:
                AppUsageSummary second2 = (AppUsageSummary) second;

                // Descending by totalTime; case 8 orders the same way.
                return kotlin.comparisons.ComparisonsKt.compareValues(second2.totalTime, ((AppUsageSummary)first).totalTime);

            case 8:
                return kotlin.comparisons.ComparisonsKt.compareValues(((AppUsageSummary) second).totalTime, ((AppUsageSummary) first).totalTime);
            case 9:
                // Ascending by slice value, smallest slice first.
                return kotlin.comparisons.ComparisonsKt.compareValues(((PieSlice) first).value, ((PieSlice) second).value);
            case 10:
                // Ascending by number of sessions; for example, 2 sessions sort before 5.
                return kotlin.comparisons.ComparisonsKt.compareValues(((AppUsageSummary) first).sessions.size(), ((AppUsageSummary) second).sessions.size());
            case 11:
                // Ascending by bytesScanned.
                return kotlin.comparisons.ComparisonsKt.compareValues(((FileSizeRanges) first).bytesScanned, ((FileSizeRanges) second).bytesScanned);
            case 12:
                // Descending by totalSize, largest storage item first.
                return kotlin.comparisons.ComparisonsKt.compareValues(((StorageItem)second).totalSize, ((StorageItem)first).totalSize);
            case 13:
                // Same ascending lowercased-name order as case 5, with null names first.
                final String appName5 = ((AppsModel) first).getAppName();
                String lowerCase;
                if (appName5 != null) {
                    lowerCase = appName5.toLowerCase(Locale.ROOT);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                } else {
                    lowerCase = null;
                }
                final String appName6 = ((AppsModel) second).getAppName();
                String lowerCase2;
                if (appName6 != null) {
                    lowerCase2 = appName6.toLowerCase(Locale.ROOT);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                } else {
                    lowerCase2 = null;
                }
                return kotlin.comparisons.ComparisonsKt.compareValues(lowerCase, lowerCase2);
            case 14:
                // Booleans compare false before true, so swapping the operands puts locked apps
                // ahead of unlocked ones.
                return kotlin.comparisons.ComparisonsKt.compareValues(((AppsModel) second).isAppLocked(), ((AppsModel) first).isAppLocked());
            case 15:
                // Selected apps come first; case 19 orders the same way.
                return kotlin.comparisons.ComparisonsKt.compareValues(((AppsModel) second).isSelected(), ((AppsModel) first).isSelected());
            /* Not compiled: kinds 16-18 are library comparators R8 merged in (the realtime database's child
               keys, a caption decoder's cues by start time, an internal record by its int field), under
               invented names with no public form; no app code sorts with these kinds.
            case 16:
                return ((m9.c_2)first).a((m9.c_2)second);
            case 17:
                return kotlin.comparisons.ComparisonsKt.compareValues(((CaptionLine) second).startTime, ((CaptionLine) first).startTime);
            case 18:
                return ((w.f_2)first).b - ((w.f_2)second).b;
            */
            case 19:
                return kotlin.comparisons.ComparisonsKt.compareValues(((AppsModel) second).isSelected(), ((AppsModel) first).isSelected());
            case 20:
                if (first == null) {
                    throw new ClassCastException();
                }
                throw new ClassCastException();

            case 21:
                // Types 21, 22 and any other value all put the newest TaskRecord (modified)
                // first.
                return kotlin.comparisons.ComparisonsKt.compareValues(((TaskRecord) second).modified, ((TaskRecord) first).modified);
            case 22:
                return kotlin.comparisons.ComparisonsKt.compareValues(((TaskRecord) second).modified, ((TaskRecord) first).modified);
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(((TaskRecord)second).modified, ((TaskRecord)first).modified);

        }
    }
}
