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

    /**
     * Whether any app has a usage limit set (RoomQueryFunction kind 9 counts the time_limits rows);
     * the home screen shows its app-limit dot while this holds.
     */
    public final boolean checkFocusActive() {
        return ((Long) androidx.room.util.DBUtil.performBlocking(this, true, false, new app.di.RoomQueryFunction(9))).longValue() > 0;
    }

}
