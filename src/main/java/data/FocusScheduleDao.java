package data;

import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase_Impl;

import parsers.IdListParser;

/**
 * DAO of the focus_schedules table. Its queries and writes are the callables that take it
 * (DispatchCallable, RoomQueryCallable, RoomQueryFunction); DigitalWellbeingDatabase_Impl fills
 * every field before handing it out.
 */
public final class FocusScheduleDao {
    public DigitalWellbeingDatabase_Impl database;
    public IdListParser idListParser;
    public Object insertAdapter;
    public Object updateAdapter;
}
