/*
 * Callable that records one unlock-insight event for the activity's lockedPackage, stamped with
 * the current time. The int set at construction picks the stored event type: 0 for selector 0, and
 * 1 for any other value. The insert runs on whichever thread calls call().
 */
package app.callbacks2;

import landatro.device.manager.activity.LockAppActivity;

import app.usage.data.UsageInsightStore;
import landatro.device.manager.room.usage_insight.model.AppUnlockInsightModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class UnlockInsightTask implements Callable {
    /**
     * Selector: 0 records event type 0, and every other value records event type 1.
     */
    public final int $r8$classId;
    public final LockAppActivity activity;

    public UnlockInsightTask(LockAppActivity lockAppActivity, int i) {
        this.$r8$classId = i;
        this.activity = lockAppActivity;
    }

    @Override
    public final Object call() {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        LockAppActivity this$0 = this.activity;
        switch (i) {
            case 0:
                int defaultFlags = LockAppActivity.DEFAULT_FLAGS;
                // A store that was never set raises Kotlin's uninitialized-property exception, and
                // no record is written.
                UsageInsightStore appUnlockInsight = this$0.appUnlockInsight;
                if (appUnlockInsight != null) {
                    AppUnlockInsightModel appRecord = new AppUnlockInsightModel();
                    appRecord.setPackageName(this$0.lockedPackage);
                    appRecord.setEventType(0);
                    // The time is in epoch milliseconds, taken when call runs rather than when the
                    // task was built.
                    appRecord.setTimestamp(System.currentTimeMillis());
                    appUnlockInsight.insert(appRecord);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appUnlockInsight");
                throw null;
            default:
                int otherFlags = LockAppActivity.DEFAULT_FLAGS;
                UsageInsightStore otherUnlockInsight = this$0.appUnlockInsight;
                if (otherUnlockInsight != null) {
                    AppUnlockInsightModel otherRecord = new AppUnlockInsightModel();
                    otherRecord.setPackageName(this$0.lockedPackage);
                    otherRecord.setEventType(1);
                    otherRecord.setTimestamp(System.currentTimeMillis());
                    otherUnlockInsight.insert(otherRecord);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appUnlockInsight");
                throw null;
        }
    }
}
