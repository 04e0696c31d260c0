/*
 * Implements the digital-wellbeing Room database over three tables: focus schedules, app-lock
 * groups and time limits. Room's invalidation tracker watches those tables, a SchemaDelegate
 * creates and opens the schema, and no auto-migrations or type converters are declared. Each DAO
 * getter builds its DAO on first use under the database's lock and caches it in a volatile field.
 * The focus-schedule DAO is wired field by field here, while the other two take the database in
 * their constructors.
 */
package landatro.device.manager.room.digital_wellbeing;

import data.FocusScheduleDao;
import data.TimeLimitDao;
import androidx.sqlite.SQLiteConnection;
import app.data.EntityInsertAdapter;
import app.data.EntityUpdateAdapter;

import androidx.room.RoomOpenDelegate;
import androidx.room.InvalidationTracker;

import parsers.IdListParser;

import app.database.FileDao;

import app.room.schema.SchemaDelegate;

import app.tasks2.SignalGenerator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DigitalWellbeingDatabase_Impl extends DigitalWellbeingDatabase {

    public volatile FocusScheduleDao focusScheduleDao;

    /**
     * Typed as the concrete SignalGenerator, which getAppLockGroupDao returns through its FileDao
     * return type.
     */
    public volatile SignalGenerator appLockGroupDao;

    public volatile TimeLimitDao timeLimitDao;

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // The tracked table names are the same three tables clearAllTables empties.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "focus_schedules", "AppLockGroupModel", "time_limits");
    }

    @Override
    protected final RoomOpenDelegate createOpenDelegate() {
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
    protected final Map getRequiredTypeConverters() {
        final HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(FocusScheduleDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(FileDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(TimeLimitDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final FileDao getAppLockGroupDao() {
        if (appLockGroupDao != null) {
            return appLockGroupDao;
        } else {
            synchronized(this) {
                // Checked again under the lock because another thread may have created the DAO
                // between the unlocked read and entering the synchronized block.
                if(appLockGroupDao == null) {
                    appLockGroupDao = new SignalGenerator(this);
                }
                return appLockGroupDao;
            }
        }
    }

    @Override
    public final FocusScheduleDao getFocusScheduleDao() {
        if (focusScheduleDao != null) {
            return focusScheduleDao;
        } else {
            synchronized(this) {
                if(focusScheduleDao == null) {
                    FocusScheduleDao dao = new FocusScheduleDao();
                    dao.idListParser = new IdListParser(28);
                    dao.database = this;
                    dao.insertAdapter = new EntityInsertAdapter(dao, 0);
                    dao.updateAdapter = new EntityUpdateAdapter(dao, 0);
                    // Every field is set on the local dao before it is published to the volatile
                    // field. A thread taking the unlocked fast path therefore never sees a DAO
                    // without its parser, database or adapters.
                    focusScheduleDao = dao;
                }
                return focusScheduleDao;
            }
        }
    }

    @Override
    public final TimeLimitDao getTimeLimitDao() {
        if (timeLimitDao != null) {
            return timeLimitDao;
        } else {
            synchronized(this) {
                if(timeLimitDao == null) {
                    timeLimitDao = new TimeLimitDao(this);
                }
                return timeLimitDao;
            }
        }
    }

    @Override
    public final void clearAllTables() {
        // False tells Room these tables have no foreign keys, so it deletes from each without
        // first deferring key checks.
        performClear(false, "focus_schedules", "AppLockGroupModel", "time_limits");
    }

    /**
     * Called by SchemaDelegate.onOpen, which lives in another package and cannot reach the
     * protected method itself.
     */
    public final void q(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
