package tasks;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.Callable;

import app.media.MediaUtils;
import app.model3.AppUsageSummary;

import utils.AppUtils;
import landatro.device.manager.activity.AppStatsActivity;
import landatro.device.manager.room.main.tables.AppsModel;

/**
 * Computes, off the main thread, how long each installed app was in the foreground over the
 * screen's selected period (today, this week, month, year, or all the time the system keeps),
 * stores it on the app's shared apps list, where the tabs read it (the result handler only takes Unit).
 */
public final class AppStatsCallable implements Callable<Object> {
    public final AppStatsActivity activity;
    public final int kind;

    public AppStatsCallable(AppStatsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object call() {
        long end = System.currentTimeMillis();
        long start = periodStart(end);
        // The foreground time of each launcher app over the period, from its usage events (the
        // sessions the app's other usage screens count).
        HashMap<String, Long> timeByPackage = new HashMap<>();
        for (AppUsageSummary usage : AppUtils.getAppUsageSessions(activity, start, end, null, false, 12)) {
            timeByPackage.put(usage.packageName, usage.totalTime);
        }
        ArrayList<AppsModel> apps = (ArrayList<AppsModel>) (ArrayList) MediaUtils.getAppController().pendingItems;
        for (AppsModel app : apps) {
            Long time = timeByPackage.get(app.getPackageName());
            app.setTotalTimeSpend(time == null ? 0L : time);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The start of the selected period: midnight today, or 7, 30 or 365 days back; 0 for all. */
    private long periodStart(long end) {
        String filter = activity.getSelectedFilter();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(end);
        if (activity.getString(2131953030).equalsIgnoreCase(filter)) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTimeInMillis();
        }
        if (activity.getString(2131953028).equalsIgnoreCase(filter)) {
            calendar.add(Calendar.DAY_OF_YEAR, -7);
        } else if (activity.getString(2131953029).equalsIgnoreCase(filter)) {
            calendar.add(Calendar.DAY_OF_YEAR, -30);
        } else if (activity.getString(2131953480).equalsIgnoreCase(filter)) {
            calendar.add(Calendar.DAY_OF_YEAR, -365);
        } else {
            return 0L;
        }
        return calendar.getTimeInMillis();
    }
}
