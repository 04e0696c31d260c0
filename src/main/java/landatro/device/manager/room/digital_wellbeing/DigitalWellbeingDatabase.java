package landatro.device.manager.room.digital_wellbeing;

import app.data.ImageLoader;
import app.data.CompositeWorker;

import app.database.FileDao;

import androidx.room.RoomDatabase;

/**
 * Declares the three DAOs; the _Impl subclass builds each one lazily and caches it.
 */
public abstract class DigitalWellbeingDatabase extends RoomDatabase {
    public abstract FileDao getAppLockGroupDao();
    public abstract ImageLoader getFocusScheduleDao();
    public abstract CompositeWorker getTimeLimitDao();

}
