/*
 * Runs one write against the focus-schedule DAO when invoked with an open SQLiteConnection: kind 0
 * updates the stored model through the DAO's update adapter, and every other kind inserts it
 * through the insert adapter and returns the adapter's result.
 */
package app.data;

import app.model2.FocusModeScheduleModel;
import data.FocusScheduleDao;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class DispatchCallable implements Function1 {
    public final int kind;
    public final FocusScheduleDao owner;
    public final FocusModeScheduleModel payload;

    public DispatchCallable(FocusScheduleDao imageLoader, FocusModeScheduleModel focusModeScheduleModel, int kind) {
        this.kind = kind;
        this.owner = imageLoader;
        this.payload = focusModeScheduleModel;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        SQLiteConnection it = (SQLiteConnection) input;
        FocusScheduleDao imageLoader = this.owner;
        FocusModeScheduleModel focusModeScheduleModel = this.payload;
        // Only kind 0 returns null; any other value, including negatives, takes the insert branch,
        // so a wrong kind writes a new row instead of failing.
        switch (kind) {
            case 0:
                ((EntityUpdateAdapter) imageLoader.updateAdapter).handle(it, focusModeScheduleModel);
                return null;
            default:
                return ((EntityInsertAdapter) imageLoader.insertAdapter).insertAndReturnId(it, focusModeScheduleModel);
        }
    }
}
