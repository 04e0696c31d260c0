/*
 * Callable that writes one unlock-insight record for the overlay's locked package, stamped with
 * the current time, and returns Unit. Mode 0 writes event type 1 and any other mode writes event
 * type 0. The insert runs on whichever thread calls call().
 */
package app.lock;

import app.usage.data.UsageInsightStore;
import landatro.device.manager.room.usage_insight.model.AppUnlockInsightModel;

import java.util.concurrent.Callable;

public final class RecordEventCallable implements Callable {
    public final LockOverlay controller;
    public final int mode;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.mode) {
            case 0:
                LockOverlay lockOverlay = this.controller;
                UsageInsightStore usageInsightStore = lockOverlay.unlockInsight;
                AppUnlockInsightModel appRecord = new AppUnlockInsightModel();
                appRecord.setPackageName(lockOverlay.lockedPackage);
                appRecord.setEventType(1);
                appRecord.setTimestamp(System.currentTimeMillis());
                // Each call inserts a new record, so running the callable twice logs the event
                // twice.
                usageInsightStore.insert(appRecord);
                return kotlin.Unit.INSTANCE;
            default:
                LockOverlay lockOverlay2 = this.controller;
                UsageInsightStore usageInsightStore2 = lockOverlay2.unlockInsight;
                AppUnlockInsightModel appRecord2 = new AppUnlockInsightModel();
                appRecord2.setPackageName(lockOverlay2.lockedPackage);
                appRecord2.setEventType(0);
                appRecord2.setTimestamp(System.currentTimeMillis());
                usageInsightStore2.insert(appRecord2);
                return kotlin.Unit.INSTANCE;
        }
    }

    public RecordEventCallable(LockOverlay lockOverlay, int mode) {
        this.mode = mode;
        this.controller = lockOverlay;
    }
}
