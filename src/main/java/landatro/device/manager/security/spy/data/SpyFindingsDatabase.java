package landatro.device.manager.security.spy.data;

import androidx.room.RoomDatabase;

import app.spy.ActionHandler;

/**
 * Room database holding the spy findings; they are reached through [findingsDao].
 */
public abstract class SpyFindingsDatabase extends RoomDatabase {
    /**
     * Returns one handler per database instance, created on first call.
     */
    public abstract ActionHandler findingsDao();
}
