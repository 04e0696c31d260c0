package tracking;

import scheduling.AppInfo;

import work.TagFactory;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = TagFactory.tagFor("DelayedWorkTracker");
    public final WorkTracker workTracker;
    public final AppInfo scheduler;
    /**
     * Raw map, created empty here; keys and values are unchecked Object.
     */
    public final HashMap runnables;

    public DelayedWorkTracker(WorkTracker tracker, AppInfo appInfo) {
        workTracker = tracker;
        scheduler = appInfo;
        runnables = new HashMap();
    }
}
