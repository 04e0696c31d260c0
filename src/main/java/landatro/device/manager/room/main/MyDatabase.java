package landatro.device.manager.room.main;

import app.apps.query.AppDao;
import app.apps.query.AppDao2;
import app.apps.query.MediaDao;
import app.apps.query.MaliciousAppDao;

import androidx.room.RoomDatabase;

import app.database.FileDao;

/**
 * Main database with five DAO getters; MyDatabase_Impl creates each one on its first call and
 * caches it.
 */
public abstract class MyDatabase extends RoomDatabase {
    public abstract AppDao getNotificationDao();
    public abstract FileDao getAppLockGroupDao();
    public abstract AppDao2 getAppDao();
    public abstract MediaDao getMediaDao();
    public abstract MaliciousAppDao getMaliciousAppDao();

    /** The apps table's DAO under the name the app-list tasks call it by. */
    public AppDao appsDao() {
        return getNotificationDao();
    }
}
