/*
 * Declares the duplicate-files database and its DAO accessor. Here the invalidation tracker and
 * open helper return null; the generated subclass overrides the tracker and adds an open delegate.
 */
package landatro.device.manager.room.duplicate_files;

import app.handler.TaskHandler;

import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class DuplicateFilesDatabase extends RoomDatabase {
    @Override
    public InvalidationTracker createInvalidationTracker() {
        return null;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return null;
    }

    public abstract TaskHandler getDuplicateFileDao();
}
