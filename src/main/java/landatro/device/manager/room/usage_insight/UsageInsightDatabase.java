package landatro.device.manager.room.usage_insight;

import app.usage.data.UsageInsightStore;

import androidx.room.RoomDatabase;

/**
 * Holds the app_unlocks table; the _Impl subclass builds the store lazily and caches it.
 */
public abstract class UsageInsightDatabase extends RoomDatabase {
    public abstract UsageInsightStore getAppUnlockInsight();
}
