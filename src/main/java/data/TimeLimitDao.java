package data;

import app.contacts.loader.RoomInsertAdapter;

import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase_Impl;

/**
 * DAO of the time_limits table. primary is the database its queries run on (DatabaseQuery kinds 10
 * and 11, RoomQueryFunction kind 10); secondary is the time_limits insert adapter that
 * DatabaseTaskRunner kind 11 writes through.
 */
public final class TimeLimitDao {
    public final DigitalWellbeingDatabase_Impl primary;
    public final Object secondary;

    public TimeLimitDao(DigitalWellbeingDatabase_Impl database) {
        this.primary = database;
        this.secondary = new RoomInsertAdapter(9);
    }
}
