/*
 * Holds a WorkManager Scheduler, a RunnableScheduler and a new empty HashMap of runnables, each
 * set once in the constructor.
 */
package tracking;

import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;

import androidx.work.Logger;

import java.util.HashMap;

public final class DelayedWorkTracker {
    /**
     * Log tag built by Logger.tagWithPrefix, which adds WorkManager's shared prefix.
     */
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final Scheduler workTracker;
    public final RunnableScheduler scheduler;
    public final HashMap runnables;

    public DelayedWorkTracker(Scheduler tracker, RunnableScheduler appInfo) {
        workTracker = tracker;
        scheduler = appInfo;
        runnables = new HashMap();
    }
}
