package landatro.device.manager.passmanager.db;

import app.room.schema.SchemaDelegate;

import androidx.room.RoomOpenDelegate;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.LabelDao;
import dao.PasswordDao;

import kotlin.reflect.KClass;

public final class PasswordManagerDatabase_Impl extends PasswordManagerDatabase {
    public volatile PasswordDao passwordDao;
    public volatile LabelDao labelDao;

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Lists the four tables by name. Adding an entity table means adding its name here.
        HashMap<String, String> ___names = new HashMap<>(0);
        HashMap<String, Set<String>> ___columns = new HashMap<>(0);
        return new InvalidationTracker(PasswordManagerDatabase_Impl.this, ___names, ___columns, "PasswordEntity","LabelEntity","UsernamesEntity","URLEntity");
    }

    @Override
    protected final RoomOpenDelegate createOpenDelegate() {
        return new SchemaDelegate(PasswordManagerDatabase_Impl.this);
    }

    @Override
    public final List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        // No migrations are registered, so the list is always empty.
        ArrayList ___migrations = new ArrayList<>();
        return ___migrations;
    }

    @Override
    public final void clearAllTables() {
        performClear(false, "PasswordEntity", "LabelEntity", "UsernamesEntity", "URLEntity");
    }

    /**
     * Called by SchemaDelegate when the database opens: starts tracking changes to the four
     * tables.
     */
    public final void q(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Both DAO classes map to empty converter lists.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(PasswordDao.class, Collections.emptyList());
        _typeConvertersMap.put(LabelDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final LabelDao getLabelDao() {
        // Double-checked lazy creation. Because the field is volatile, the unlocked read never
        // sees a half-built DAO, and the second check under the lock stops two threads from each
        // creating one.
        if (labelDao != null) {
            return labelDao;
        } else {
            synchronized(this) {
                if(labelDao == null) {
                    labelDao = new LabelDao(this);
                }
                return labelDao;
            }
        }
    }

    @Override
    public final PasswordDao getPasswordDao() {
        // Same double-checked pattern as getLabelDao, with its own volatile field.
        if (passwordDao != null) {
            return passwordDao;
        } else {
            synchronized(this) {
                if(passwordDao == null) {
                    passwordDao = new PasswordDao(this);
                }
                return passwordDao;
            }
        }
    }
}
