/*
 * Runs one Room query against the given SQLiteConnection, chosen by kind, with the single stored
 * id bound as its only parameter. Kinds 0 to 2 match focus_schedules or LabelEntity rows by id,
 * kinds 3 and 4 match PasswordEntity rows by labelId, and kinds 5 to 7 and the default match
 * URLEntity or UsernamesEntity rows by pid. Reads return one entity or null, a list or a count,
 * while deletes return null. Each branch prepares its own statement and closes it in a finally
 * block, so a failing bind, step or column lookup still releases it.
 */
package app.data;

import app.model2.FocusModeScheduleModel;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import parsers.IdListParser;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import landatro.device.manager.passmanager.entity.FieldValue;
import landatro.device.manager.passmanager.entity.FolderEntity;
import landatro.device.manager.passmanager.entity.LabelEntity;
import landatro.device.manager.passmanager.entity.PasswordEntity;

public final class RoomQueryCallable implements Function1 {
    /**
     * Picks the branch of invoke; values 0 to 7 each have a case and every other value falls to
     * the UsernamesEntity select.
     */
    public final int kind;
    /**
     * Bound as parameter 1 in every branch: a row id for kinds 0 to 2, a labelId for kinds 3 and
     * 4, and a pid for the rest.
     */
    public final long id;

    public RoomQueryCallable(long id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    /**
     * Always selects kind 1, the single-schedule read; the first argument is not stored or used.
     */
    public RoomQueryCallable(ImageLoader imageLoader, long id) {
        this.kind = 1;
        this.id = id;
    }

    @Override
    public final Object invoke(Object input) {
        // Copied once before the switch so each branch binds the same value.
        long rowId = this.id;
        switch (this.kind) {
            case 0: {
                SQLiteConnection _connection = (SQLiteConnection) input;
                // Deletes at most the one matching schedule; no row count is read, so a missing id
                // and a deleted one both return null.
                String sql = "DELETE FROM focus_schedules where id = ?";
                SQLiteStatement st = _connection.prepare(sql);
                try {
                    st.bindLong(1, rowId);
                    st.step();
                } finally {
                    st.close();
                }
                return null;
            }
            case 1: {
                SQLiteConnection _connection2 = (SQLiteConnection) input;
                SQLiteStatement st2 = _connection2.prepare("select * from focus_schedules where id = ?");
                try {
                    st2.bindLong(1, rowId);
                    // Room's lookup throws if the result set lacks the named column, so a schema
                    // without any of these fifteen columns fails here, before any row is read.
                    int columnIndexOrThrow = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st2, "id");
                    int columnIndexOrThrow2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st2, "name");
                    int columnIndexOrThrow3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st2, "monday");
                    int columnIndexOrThrow4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st2, "tuesday");
                    int columnIndexOrThrow5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st2, "wednesday");
                    int columnIndexOrThrow6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st2, "thursday");
                    int columnIndexOrThrow7 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st2, "friday");
                    int columnIndexOrThrow8 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st2, "saturday");
                    int columnIndexOrThrow9 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st2, "sunday");
                    int columnIndexOrThrow10 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st2, "all_day");
                    int columnIndexOrThrow11 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st2, "start_time");
                    int columnIndexOrThrow12 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st2, "end_time");
                    int columnIndexOrThrow13 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st2, "default_focus_mode_apps");
                    int columnIndexOrThrow14 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st2, "is_activated");
                    int columnIndexOrThrow15 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st2, "activated_groups");
                    // These stay null unless their columns hold text, so a NULL name or
                    // activated_groups reaches the model as null.
                    String str = null;
                    String activatedGroups = null;
                    // Only the first row is read; with no match the method returns null below
                    // instead of an empty model.
                    if (st2.step()) {
                        // The id column is read as a nullable Long, unlike the other numeric
                        // columns, so a NULL id keeps null here.
                        Long valueOf = st2.isNull(columnIndexOrThrow) ? null : Long.valueOf(st2.getLong(columnIndexOrThrow));
                        if (!st2.isNull(columnIndexOrThrow2)) {
                            str = st2.getText(columnIndexOrThrow2);
                        }
                        // Each day flag is stored as an integer and mapped to a boolean by
                        // comparing with zero, so 1 gives true and 0 gives false.
                        boolean monday = ((int) st2.getLong(columnIndexOrThrow3)) != 0;
                        boolean tuesday = ((int) st2.getLong(columnIndexOrThrow4)) != 0;
                        boolean wednesday = ((int) st2.getLong(columnIndexOrThrow5)) != 0;
                        boolean thursday = ((int) st2.getLong(columnIndexOrThrow6)) != 0;
                        boolean friday = ((int) st2.getLong(columnIndexOrThrow7)) != 0;
                        boolean saturday = ((int) st2.getLong(columnIndexOrThrow8)) != 0;
                        boolean sunday = ((int) st2.getLong(columnIndexOrThrow9)) != 0;
                        boolean allDay = ((int) st2.getLong(columnIndexOrThrow10)) != 0;
                        // Start and end times are read with no null check; a NULL column reads as
                        // 0 through SQLite's integer accessor.
                        long startTime = st2.getLong(columnIndexOrThrow11);
                        long endTime = st2.getLong(columnIndexOrThrow12);
                        boolean defaultFocusModeApps = ((int) st2.getLong(columnIndexOrThrow13)) != 0;
                        boolean isActivated = ((int) st2.getLong(columnIndexOrThrow14)) != 0;
                        FocusModeScheduleModel scheduleModel = new FocusModeScheduleModel(valueOf, str, monday, tuesday, wednesday, thursday, friday, saturday, sunday, allDay, startTime, endTime, defaultFocusModeApps, isActivated);
                        // The activated groups are set after construction because the model's
                        // constructor takes no such argument; the raw text, or null, is handed to
                        // IdListParser.parse.
                        if (!st2.isNull(columnIndexOrThrow15)) {
                            activatedGroups = st2.getText(columnIndexOrThrow15);
                        }
                        scheduleModel.setActivatedGroups(IdListParser.parse(activatedGroups));
                        return scheduleModel;
                    }
                    return null;
                } finally {
                    // Runs after either return above, so the statement closes whether a model or
                    // null comes back.
                    st2.close();
                }
            }
            case 2: {
                SQLiteConnection _connection3 = (SQLiteConnection) input;
                String str3 = null;
                SQLiteStatement st3 = _connection3.prepare("SELECT * FROM LabelEntity where id = ?");
                try {
                    st3.bindLong(1, rowId);
                    int columnIndexOrThrow16 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st3, "id");
                    int columnIndexOrThrow17 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st3, "title");
                    int columnIndexOrThrow18 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st3, "date");
                    // Only the first row is used; a missing label returns null, and a NULL title
                    // gives a label whose title is null.
                    if (st3.step()) {
                        long labelId = st3.getLong(columnIndexOrThrow16);
                        if (!st3.isNull(columnIndexOrThrow17)) {
                            str3 = st3.getText(columnIndexOrThrow17);
                        }
                        return new LabelEntity(labelId, str3, st3.getLong(columnIndexOrThrow18));
                    }
                    return null;
                } finally {
                    st3.close();
                }
            }
            case 3: {
                SQLiteConnection _connection4 = (SQLiteConnection) input;
                String sql6 = "SELECT * FROM PasswordEntity where labelId = ?";
                SQLiteStatement st6 = _connection4.prepare(sql6);
                try {
                    st6.bindLong(1, rowId);
                    int columnIndexOrThrow19 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st6, "id");
                    int columnIndexOrThrow20 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st6, "title");
                    int columnIndexOrThrow21 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st6, "password");
                    int columnIndexOrThrow22 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st6, "notes");
                    int columnIndexOrThrow23 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st6, "labelId");
                    int columnIndexOrThrow24 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st6, "date");
                    int columnIndexOrThrow25 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st6, "imagePath");
                    int columnIndexOrThrow26 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st6, "colorCode");
                    int columnIndexOrThrow27 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st6, "packageName");
                    ArrayList arrayList = new ArrayList();
                    // Collects every matching password row in result order; with no match the
                    // empty list is returned, never null.
                    while (st6.step()) {
                        long passwordId = st6.getLong(columnIndexOrThrow19);
                        String title = st6.isNull(columnIndexOrThrow20) ? null : st6.getText(columnIndexOrThrow20);
                        String password = st6.isNull(columnIndexOrThrow21) ? null : st6.getText(columnIndexOrThrow21);
                        String notes = st6.isNull(columnIndexOrThrow22) ? null : st6.getText(columnIndexOrThrow22);
                        long labelId = st6.getLong(columnIndexOrThrow23);
                        long date = st6.getLong(columnIndexOrThrow24);
                        String imagePath = st6.isNull(columnIndexOrThrow25) ? null : st6.getText(columnIndexOrThrow25);
                        String colorCode = st6.isNull(columnIndexOrThrow26) ? null : st6.getText(columnIndexOrThrow26);
                        // Every text column is checked for NULL before reading, so absent title,
                        // password, notes, imagePath, colorCode or packageName values become null
                        // fields.
                        String packageName = st6.isNull(columnIndexOrThrow27) ? null : st6.getText(columnIndexOrThrow27);
                        arrayList.add(new PasswordEntity(passwordId, title, password, notes, labelId, date, imagePath, colorCode, packageName));
                    }
                    return arrayList;
                } finally {
                    st6.close();
                }
            }
            case 4: {
                SQLiteConnection _connection5 = (SQLiteConnection) input;
                String sql7 = "SELECT count(*) FROM PasswordEntity where labelId = ?";
                SQLiteStatement st7 = _connection5.prepare(sql7);
                try {
                    st7.bindLong(1, rowId);
                    // count(*) yields one row, so the 0 fallback covers only a step that returns
                    // false; the long count is narrowed to int and returned boxed as an Integer.
                    return st7.step() ? (int) st7.getLong(0) : 0;
                } finally {
                    st7.close();
                }
            }
            case 5: {
                SQLiteConnection _connection6 = (SQLiteConnection) input;
                // Rows are matched by their pid column, not by id, so one call returns every URL
                // row that shares the given parent.
                SQLiteStatement st8 = _connection6.prepare("SELECT * FROM URLEntity where pid = ?");
                try {
                    st8.bindLong(1, rowId);
                    int columnIndexOrThrow29 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st8, "id");
                    int columnIndexOrThrow30 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st8, "pid");
                    int columnIndexOrThrow31 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st8, "url");
                    ArrayList arrayList2 = new ArrayList();
                    while (st8.step()) {
                        long urlId = st8.getLong(columnIndexOrThrow29);
                        long parentId = st8.getLong(columnIndexOrThrow30);
                        // The FolderEntity constructor takes id, url and then pid, an order that
                        // differs from the column order; for example, a row with id 3, pid 7 and
                        // url text builds FolderEntity(3, text, 7).
                        arrayList2.add(new FolderEntity(urlId, st8.isNull(columnIndexOrThrow31) ? null : st8.getText(columnIndexOrThrow31), parentId));
                    }
                    return arrayList2;
                } finally {
                    st8.close();
                }
            }
            case 6: {
                SQLiteConnection _connection7 = (SQLiteConnection) input;
                // Removes all URL rows under the given pid in one statement and returns null
                // however many rows matched.
                String sql8 = "DELETE FROM URLEntity where pid = ?";
                SQLiteStatement st9 = _connection7.prepare(sql8);
                try {
                    st9.bindLong(1, rowId);
                    st9.step();
                } finally {
                    st9.close();
                }
                return null;
            }
            case 7: {
                SQLiteConnection _connection8 = (SQLiteConnection) input;
                // Same shape as the URL delete: every UsernamesEntity row whose pid matches is
                // removed, and null is returned.
                String sql9 = "DELETE FROM UsernamesEntity where pid = ?";
                SQLiteStatement st10 = _connection8.prepare(sql9);
                try {
                    st10.bindLong(1, rowId);
                    st10.step();
                } finally {
                    st10.close();
                }
                return null;
            }
            // Reached by every kind outside 0 to 7, so a wrong kind runs this select instead of
            // failing.
            default: {
                SQLiteConnection _connection9 = (SQLiteConnection) input;
                String sql10 = "SELECT * FROM UsernamesEntity where pid = ?";
                SQLiteStatement st11 = _connection9.prepare(sql10);
                try {
                    st11.bindLong(1, rowId);
                    int columnIndexOrThrow32 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st11, "id");
                    int columnIndexOrThrow33 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st11, "pid");
                    int columnIndexOrThrow34 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(st11, "username");
                    ArrayList arrayList3 = new ArrayList();
                    while (st11.step()) {
                        long usernameId = st11.getLong(columnIndexOrThrow32);
                        long parentId = st11.getLong(columnIndexOrThrow33);
                        // FieldValue takes id, username and then pid; a NULL username becomes
                        // null, while the id and pid columns are read without a null check.
                        arrayList3.add(new FieldValue(usernameId, st11.isNull(columnIndexOrThrow34) ? null : st11.getText(columnIndexOrThrow34), parentId));
                    }
                    return arrayList3;
                } finally {
                    st11.close();
                }
            }
        }
    }
}
