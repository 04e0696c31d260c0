package landatro.device.manager.room.digital_wellbeing;

import data.FocusScheduleDao;
import data.TimeLimitDao;

import app.database.FileDao;

import androidx.room.RoomDatabase;

/**
 * Declares the three DAOs; the _Impl subclass builds each one lazily and caches it.
 */
public abstract class DigitalWellbeingDatabase extends RoomDatabase {
    public abstract FileDao getAppLockGroupDao();
    public abstract FocusScheduleDao getFocusScheduleDao();
    public abstract TimeLimitDao getTimeLimitDao();

}
