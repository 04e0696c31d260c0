package landatro.device.manager.room.duplicate_files;

import app.handler.TaskHandler;

import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import U0.c_2;

public abstract class DuplicateFilesDatabase extends RoomDatabase {
    @Override
    public InvalidationTracker d() {
        return null;
    }

    @Override
    public final c_2 f(DatabaseConfiguration configuration) {
        return null;
    }

    public abstract TaskHandler getDuplicateFileDao();
}
