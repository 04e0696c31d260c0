package app.apps.query;

import androidx.room.RoomDatabase;

import app.contacts.loader.RoomInsertAdapter;

/**
 * Data access for the notifications table of the main database: its database and the insert
 * adapter of NotificationModel rows (RoomInsertAdapter kind 13).
 */
public final class MaliciousAppDao {
    public final RoomDatabase database;
    public final RoomInsertAdapter inserter;

    public MaliciousAppDao(RoomDatabase database) {
        this.database = database;
        this.inserter = new RoomInsertAdapter(13);
    }
}
