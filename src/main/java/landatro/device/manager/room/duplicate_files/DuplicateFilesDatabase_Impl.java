/*
 * Implements the duplicate-files Room database around one table, duplicate_files. It replaces the
 * base class's null invalidation tracker with one that watches that table, and gives Room a
 * SchemaDelegate for creating and opening the schema. It reports no auto-migrations or type
 * converters and builds the single TaskHandler DAO on first request.
 */
package landatro.device.manager.room.duplicate_files;

import app.handler.TaskHandler;

import app.room.schema.SchemaDelegate;

import androidx.room.RoomOpenDelegate;
import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DuplicateFilesDatabase_Impl extends DuplicateFilesDatabase {

    /**
     * Null until getDuplicateFileDao first runs; volatile so the unlocked read in that getter sees
     * a fully built handler.
     */
    public volatile TaskHandler duplicateFileDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "duplicate_files");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        final RoomOpenDelegate _openDelegate = new SchemaDelegate(this);
        return _openDelegate;
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        // A fresh empty list on each call, so no version change is migrated automatically.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(TaskHandler.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final void clearAllTables() {
        super.performClear(false, "duplicate_files");
    }

    @Override
    public final TaskHandler getDuplicateFileDao() {
        if (duplicateFileDao != null) {
            return duplicateFileDao;
        } else {
            synchronized(this) {
                // Rechecked under the lock so two threads that both saw null create only one
                // handler.
                if(duplicateFileDao == null) {
                    duplicateFileDao = new TaskHandler(this);
                }
                return duplicateFileDao;
            }
        }
    }

    /**
     * Called by SchemaDelegate.onOpen: starts tracking this database's tables on the opened
     * connection.
     */
    public final void q(androidx.sqlite.SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
