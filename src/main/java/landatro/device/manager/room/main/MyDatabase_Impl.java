/*
 * Implements the app's main Room database over six tables. Room's invalidation tracker watches all
 * six, clearAllTables empties the same six, and a SchemaDelegate creates and opens the schema.
 * Each of the five DAO getters lazily builds its DAO under the database lock and caches it in a
 * volatile field. Two DAOs are wired field by field here, and the other three receive the database
 * through their constructors.
 */
package landatro.device.manager.room.main;

import app.room.schema.SchemaDelegate;

import app.data.EntityInsertAdapter;
import app.data.EntityUpdateAdapter;

import app.apps.query.AppDao;
import app.apps.query.AppDao2;
import app.apps.query.MediaDao;
import app.apps.query.MaliciousAppDao;

import androidx.room.RoomOpenDelegate;
import androidx.room.InvalidationTracker;
import androidx.sqlite.SQLiteConnection;

import app.contacts.loader.RoomInsertAdapter;

import converters.Converters;

import app.database.FileDao;

import app.tasks2.SignalGenerator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MyDatabase_Impl extends MyDatabase {

    public volatile MaliciousAppDao maliciousAppDao;

    /**
     * The concrete SignalGenerator, returned through getAppLockGroupDao's FileDao type; each
     * database builds its own instance.
     */
    public volatile SignalGenerator appLockGroupDao;

    public volatile MediaDao mediaDao;

    /**
     * Backs getNotificationDao; the DAO stored here is also the one MyDatabase.appsDao hands out.
     */
    public volatile AppDao notificationDao;

    public volatile AppDao2 appDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Empty shadow-table and view maps mean each of the six names is tracked directly as a
        // table.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "notifications", "malicious_apps", "media", "apps", "Hardware_Tests", "AppLockGroupModel");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        final RoomOpenDelegate _openDelegate = new SchemaDelegate(this);
        return _openDelegate;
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
    public final Map getRequiredTypeConverters() {
        final HashMap _typeConvertersMap = new HashMap();
        // Every DAO class maps to an empty list, so Room is asked to supply no type converter to
        // any of them.
        _typeConvertersMap.put(MaliciousAppDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(FileDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(MediaDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(AppDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(AppDao2.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final void clearAllTables() {
        performClear(false, "notifications", "malicious_apps", "media", "apps", "Hardware_Tests", "AppLockGroupModel");
    }

    /**
     * Called by SchemaDelegate.onOpen: starts tracking this database's tables on the opened
     * connection.
     */
    public final void q(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final AppDao getNotificationDao() {
        if (notificationDao != null) {
            return notificationDao;
        } else {
            synchronized(this) {
                if(notificationDao == null) {
                    AppDao dao = new AppDao();
                    dao.converter = new Converters(18);
                    dao.database = this;
                    dao.inserter = new EntityInsertAdapter(dao, 1);
                    dao.updater = new EntityUpdateAdapter(dao, 1);
                    // All four fields are set on the local dao before it is stored in the volatile
                    // field, so a caller on the unlocked path never sees a partly wired AppDao.
                    notificationDao = dao;
                }
                return notificationDao;
            }
        }
    }

    @Override
    public final FileDao getAppLockGroupDao() {
        if (appLockGroupDao != null) {
            return appLockGroupDao;
        } else {
            synchronized(this) {
                if(appLockGroupDao == null) {
                    appLockGroupDao = new SignalGenerator(this);
                }
                return appLockGroupDao;
            }
        }
    }

    @Override
    public final AppDao2 getAppDao() {
        if (appDao != null) {
            return appDao;
        } else {
            synchronized(this) {
                if(appDao == null) {
                    // The second null check under the lock keeps racing first callers from each
                    // constructing an AppDao2.
                    appDao = new AppDao2(this);
                }
                return appDao;
            }
        }
    }

    @Override
    public final MediaDao getMediaDao() {
        if (mediaDao != null) {
            return mediaDao;
        } else {
            synchronized(this) {
                if(mediaDao == null) {
                    MediaDao dao = new MediaDao();
                    dao.database = this;
                    dao.inserter = new RoomInsertAdapter(12);
                    // Unlike AppDao, MediaDao gets only an inserter and no updater here; it too is
                    // published only after both of its fields are set.
                    mediaDao = dao;
                }
                return mediaDao;
            }
        }
    }

    @Override
    public final MaliciousAppDao getMaliciousAppDao() {
        if (maliciousAppDao != null) {
            return maliciousAppDao;
        } else {
            synchronized(this) {
                if(maliciousAppDao == null) {
                    maliciousAppDao = new MaliciousAppDao(this);
                }
                return maliciousAppDao;
            }
        }
    }
}
