package landatro.device.manager.room.digital_wellbeing;

import app.data.ImageLoader;
import app.data.CompositeWorker;

import app.database.FileDao;

import L0.J_2;

/**
 * Declares the three DAOs; the _Impl subclass builds each one lazily and caches it.
 */
public abstract class DigitalWellbeingDatabase extends J_2 {
    public abstract FileDao getAppLockGroupDao();
    public abstract ImageLoader getFocusScheduleDao();
    public abstract CompositeWorker getTimeLimitDao();

}
