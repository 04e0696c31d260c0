package landatro.device.manager.room.vault;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import app.album.TaskDispatcher;
import app.room.schema.SchemaDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

public final class VaultDatabase_Impl extends VaultDatabase {

    /**
     * Volatile for the double-checked lazy creation in mediaDao.
     */
    public volatile TaskDispatcher mediaDao;

    @Override
    protected final RoomOpenDelegate createOpenDelegate() {
        final RoomOpenDelegate _openDelegate = new SchemaDelegate(this);
        return _openDelegate;
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Single table; the two maps passed are empty.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "medias");
    }

    @Override
    public final void clearAllTables() {
        performClear(false, "medias");
    }

    @Override
    public final List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(TaskDispatcher.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    /**
     * Called by SchemaDelegate when the database opens: starts tracking changes to medias.
     */
    public final void q(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final TaskDispatcher mediaDao() {
        if (mediaDao != null) {
            return mediaDao;
        } else {
            // Takes the lock only on first use and checks again inside it, so racing threads end
            // up sharing one DAO.
            synchronized (this) {
                if (mediaDao == null) {
                    mediaDao = new TaskDispatcher(this);
                }
                return mediaDao;
            }
        }
    }
}
