package app.apps.query;

import androidx.room.RoomDatabase;

import app.contacts.loader.RoomInsertAdapter;

/**
 * Data access for the malicious_apps table of the main database. MyDatabase_Impl fills the
 * database and the insert adapter of MaliciousAppModel rows (RoomInsertAdapter kind 12).
 */
public final class MediaDao {
    public RoomDatabase database;
    public RoomInsertAdapter inserter;

    public MediaDao() {
    }
}
