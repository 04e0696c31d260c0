/*
 * Runs one usage query for a fragment and returns the result list, choosing the query by mode; the
 * source must be the fragment type that the mode expects, or the cast throws ClassCastException.
 * Mode 0 turns the range's usage summaries into AppRecords and sorts them. Mode 1 returns event
 * counts for a NotificationInsightFragment, and any other mode returns the sorted usage sessions
 * of one package for a ScreenTimeFragment.
 */
package app.ui3;

import android.content.Context;

import landatro.device.manager.fragment.NotificationInsightFragment;

import app.filebrowser.SortComparator;
import kotlin.collections.CollectionsKt;
import app.model3.AppUsageSummary;
import app.model.AppRecord;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

public final class QueryTask implements Callable {
    public final int mode;
    public final BaseFragment source;
    public final long start, end;

    public QueryTask(BaseFragment source, long start, long end, int mode) {
        this.mode = mode;
        this.source = source;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0:
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached.
                ArrayList list = AppUtils.getUsageStatsSorted(((UsageStatsFragment2) source).requireContext(), start, end);
                ArrayList arrayList = new ArrayList();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    AppUsageSummary summary = (AppUsageSummary) next;
                    // Only the last-used time, count and package name are copied into each record.
                    AppRecord rec = new AppRecord();
                    rec.setLastUsed(summary.lastUsed);
                    rec.setCount(summary.count);
                    rec.setPackageName(summary.packageName);
                    arrayList.add(rec);
                }
                // Sorting is skipped for zero or one record, where the order cannot change;
                // SortComparator code 6 sets the order.
                if (arrayList.size() > 1) CollectionsKt.sortWith(arrayList, new SortComparator(6));
                return arrayList;
            case 1:
                long rangeStart = start;
                long rangeEnd = end;
                Context context = ((NotificationInsightFragment) source).requireContext();
                return AppUtils.getEventCounts(context, rangeStart, rangeEnd, null, true, 4);
            default:
                ScreenTimeFragment chartFragment = (ScreenTimeFragment) source;
                Context chartContext = chartFragment.requireContext();
                String packageName = chartFragment.getPackageName();
                ArrayList list3 = AppUtils.getAppUsageSessions(chartContext, start, end, packageName, false, 8);
                if (list3.size() > 1) CollectionsKt.sortWith(list3, new SortComparator(24));
                return list3;
        }
    }
}
