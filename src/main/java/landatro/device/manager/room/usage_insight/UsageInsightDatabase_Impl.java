package landatro.device.manager.room.usage_insight;

import app.room.schema.SchemaDelegate;
import app.usage.data.UsageInsightStore;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UsageInsightDatabase_Impl extends UsageInsightDatabase {

    public volatile UsageInsightStore appUnlockInsight;

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "app_unlocks");
    }

    @Override
    protected final RoomOpenDelegate createOpenDelegate() {
        return new SchemaDelegate(this);
    }

    @Override
    public final void clearAllTables() {
        performClear(false, "app_unlocks");
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected final Map getRequiredTypeConverters() {
        HashMap typeConvertersMap = new HashMap();
        typeConvertersMap.put(UsageInsightStore.class, Collections.emptyList());
        return typeConvertersMap;
    }

    /**
     * Called by SchemaDelegate.onOpen, which lives in another package and cannot reach the
     * protected method itself.
     */
    public final void q(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final UsageInsightStore getAppUnlockInsight() {
        if (appUnlockInsight != null) {
            return appUnlockInsight;
        }
        synchronized (this) {
            if (appUnlockInsight == null) {
                appUnlockInsight = new UsageInsightStore(this);
            }
            return appUnlockInsight;
        }
    }
}
