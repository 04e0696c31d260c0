/*
 * Writes an app-unlock insight record into the usage-insight Room database: insert wraps the
 * record in a DatabaseTaskRunner and runs it with DBUtil.performBlocking, which blocks the calling
 * thread until the write completes.
 */
package app.usage.data;

import landatro.device.manager.room.usage_insight.model.AppUnlockInsightModel;
import app.contacts.loader.DatabaseTaskRunner;
import app.contacts.loader.RoomInsertAdapter;
import androidx.room.util.DBUtil;

import landatro.device.manager.room.usage_insight.UsageInsightDatabase_Impl;

public final class UsageInsightStore {
    public final UsageInsightDatabase_Impl database;
    public final RoomInsertAdapter dao;

    public UsageInsightStore(UsageInsightDatabase_Impl database) {
        this.database = database;
        this.dao = new RoomInsertAdapter(14);
    }

    public final void insert(final AppUnlockInsightModel record) {
        DatabaseTaskRunner task = new DatabaseTaskRunner(23, this, record);
        DBUtil.performBlocking(database, false, true, task);
    }
}
