/*
 * Runs the SQL given at construction on a SQLiteConnection and maps each result row, read by the
 * focus schedule column names, into a FocusModeScheduleModel. The arguments are fixed when the
 * object is built. invoke prepares the statement and binds a text, an int, a long, the same text
 * again, and then one placeholder per activated group id. It resolves columns by name, steps
 * through all rows, and closes the statement in a finally block whether reading succeeds or
 * throws.
 */
package app.data;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.model2.FocusModeScheduleModel;

import parsers.IdListParser;

import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class FocusScheduleQuery implements Function1 {
    /**
     * Statement text, prepared anew on each invoke call.
     */
    public final String sql;
    public final String textArg;
    public final int intArg;
    public final long longArg;
    /**
     * Group ids bound from placeholder 5 onward. The SQL must therefore hold four fixed
     * placeholders plus one per element; for example, three ids fill indexes 5, 6 and 7.
     */
    public final HashSet activatedGroups;

    public FocusScheduleQuery(SQLiteStatement activeDialog, String sql, String textArg, int intArg, long longArg, HashSet activatedGroups) {
        this.sql = sql;
        this.textArg = textArg;
        this.intArg = intArg;
        this.longArg = longArg;
        this.activatedGroups = activatedGroups;
    }

    @Override
    public final Object invoke(Object connection) {
        final String textArg = this.textArg;
        final int intArg = this.intArg;
        final long longArg = this.longArg;
        final HashSet activatedGroups = this.activatedGroups;
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(this.sql);
        ArrayList schedules;
        try {
            // textArg fills both placeholder 1 and placeholder 4; a null binds NULL at both.
            if (textArg == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, textArg);
            }
            statement.bindLong(2, intArg);
            statement.bindLong(3, longArg);
            if (textArg == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, textArg);
            }
            // The remaining placeholders take the activated group ids.
            int index = 5;
            // HashSet order is unspecified, so which id lands at which index can differ between
            // runs.
            Iterator it = activatedGroups.iterator();
            while (it.hasNext()) {
                String groupId = (String) it.next();
                if (groupId == null) {
                    statement.bindNull(index);
                } else {
                    statement.bindText(index, groupId);
                }
                index++;
            }
            // Column positions are looked up by name once, before stepping. A column missing from
            // the result makes getColumnIndexOrThrow throw before any row is read.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int mondayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "monday");
            int tuesdayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tuesday");
            int wednesdayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wednesday");
            int thursdayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thursday");
            int fridayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "friday");
            int saturdayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "saturday");
            int sundayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sunday");
            int allDayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "all_day");
            int startTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start_time");
            int endTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end_time");
            int defaultAppsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "default_focus_mode_apps");
            int activatedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_activated");
            int groupsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "activated_groups");
            schedules = new ArrayList();
            while (statement.step()) {
                // id and name stay null when their columns are NULL. Each flag is true for any
                // nonzero stored value, matching the 1 or 0 the adapters write.
                Long id = statement.isNull(idColumn) ? null : Long.valueOf(statement.getLong(idColumn));
                String name = statement.isNull(nameColumn) ? null : statement.getText(nameColumn);
                boolean monday = ((int) statement.getLong(mondayColumn)) != 0;
                boolean tuesday = ((int) statement.getLong(tuesdayColumn)) != 0;
                boolean wednesday = ((int) statement.getLong(wednesdayColumn)) != 0;
                boolean thursday = ((int) statement.getLong(thursdayColumn)) != 0;
                boolean friday = ((int) statement.getLong(fridayColumn)) != 0;
                boolean saturday = ((int) statement.getLong(saturdayColumn)) != 0;
                boolean sunday = ((int) statement.getLong(sundayColumn)) != 0;
                boolean allDay = ((int) statement.getLong(allDayColumn)) != 0;
                long startTime = statement.getLong(startTimeColumn);
                long endTime = statement.getLong(endTimeColumn);
                boolean defaultFocusModeApps = ((int) statement.getLong(defaultAppsColumn)) != 0;
                boolean isActivated = ((int) statement.getLong(activatedColumn)) != 0;
                FocusModeScheduleModel focusModeScheduleModel = new FocusModeScheduleModel(id, name, monday, tuesday, wednesday, thursday, friday, saturday, sunday, allDay, startTime, endTime, defaultFocusModeApps, isActivated);
                // The activated_groups text, or null for a NULL column, goes through IdListParser,
                // and the resulting set is attached after the model is built.
                focusModeScheduleModel.setActivatedGroups(IdListParser.parse(statement.isNull(groupsColumn) ? null : statement.getText(groupsColumn)));
                schedules.add(focusModeScheduleModel);
            }
        } finally {
            // Closing in finally releases the statement even when binding or reading throws; the
            // exception still propagates to the caller.
            statement.close();
        }
        return schedules;
    }
}
