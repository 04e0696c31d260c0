package landatro.device.manager.security.spy.data;

import room.RoomDatabaseRef;

import app.spy.ActionHandler;

/**
 * Room database holding the spy findings; they are reached through [findingsDao].
 */
public abstract class SpyFindingsDatabase extends RoomDatabaseRef {
    /**
     * Returns one handler per database instance, created on first call.
     */
    public abstract ActionHandler findingsDao();
}
