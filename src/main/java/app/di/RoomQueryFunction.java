/*
 * Turns one integer code into one of many small callbacks behind a single Function1, so callers
 * can pass a callback object where a lambda is expected. invoke casts its argument to whatever
 * type the chosen branch needs, then does one of several jobs. It may report a Throwable, format a
 * byte as hex, take a clock snapshot from an Android Context, run a SQL read or delete on a
 * SQLiteConnection, or step a statement the caller already prepared. Each branch that prepares a
 * statement closes it in a finally block, so it is released on return or on error. The instance
 * keeps no state except kind, so one object can be called many times.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.os.Bundle;

import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.tables.HardwareTestModel;
import landatro.device.manager.room.main.tables.MaliciousAppModel;
import landatro.device.manager.room.main.tables.NotificationModel;
import landatro.device.manager.ui.paused_apps.PausedAppActivity;
import landatro.device.manager.ui.time_limit_apps.AppUsageLimitActivity;
import landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity;

import app.billing.BillingManager;
import parsers.IdListParser;
import app.apps.query.AppDao;
import app.filemodel.FileMetadata;
import app.filemodel.TotalUsage;
import app.lock.ClockSnapshot;
import app.model2.AppTimeLimitModel;
import app.model2.FocusModeScheduleModel;

import java.util.ArrayList;

/**
 * Holds no state besides kind, and invoke reads nothing else from the instance, so calls do not
 * affect each other. The input must have the type the kind's branch casts to. A mismatch throws
 * ClassCastException before any work is done.
 */
public final class RoomQueryFunction implements Function1 {

    /**
     * Picks the branch of invoke for the whole life of the object. Codes 0 to 28 each have their
     * own case, and every other value, negative ones included, reaches the default branch, which
     * expects a prepared SQLiteStatement.
     */
    public final int kind;

    /**
     * Stores only the code. Nothing is checked, so an out-of-range value silently selects the
     * default branch at call time.
     */
    public RoomQueryFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Records only kind, so an instance built here acts exactly like one built with the
     * one-argument constructor and the same code.
     */
    public RoomQueryFunction(AppDao dao, int kind) {
        this.kind = kind;
    }

    /**
     * Returns either the shared value from Unit.INSTANCE or whatever the chosen query builds: a boxed
     * count, a list, a single model, a hex string, a ClockSnapshot or null.
     */
    @Override
    public final Object invoke(Object input) {
        // Shared return value for every branch that has no result of its own, so Kotlin callers
        // typed to return Unit get the expected singleton.
        Unit result = Unit.INSTANCE;
        // Each case starts by casting input. The cast is the only type check, and it is where
        // wrong input first fails.
        switch (kind) {
            case 0: {
                // Takes a Throwable, reads the static billing helper reference and returns Unit.
                // The error itself is not printed here, unlike kinds 1, 3 and 5.
                Throwable throwable = (Throwable) input;
                BillingManager billingHelper = AppController.billingHelper;
                return result;
            }
            case 1: {
                Throwable throwable = (Throwable) input;
                BillingManager billingHelper = AppController.billingHelper;
                // Writes the trace to standard error and returns Unit, so the error stops here and
                // is not rethrown.
                throwable.printStackTrace();
                return result;
            }
            case 2: {
                Throwable throwable = (Throwable) input;
                BillingManager billingHelper = AppController.billingHelper;
                // Throws NullPointerException when the throwable is null, so a null error surfaces
                // here rather than passing as Unit. A non-null error returns Unit without output.
                Intrinsics.checkNotNull(throwable);
                return result;
            }
            case 3: {
                Throwable it = (Throwable) input;
                it.printStackTrace();
                return result;
            }
            case 4: {
                // Accepts a Unit signal and answers with the same singleton, which lets a
                // completion callback end a chain without doing work.
                Unit it = (Unit) input;
                return result;
            }
            case 5: {
                Throwable it = (Throwable) input;
                it.printStackTrace();
                return result;
            }
            case 6:
                // Byte as two lowercase hex digits, read unsigned
                return String.format("%02x", new Object[]{Integer.valueOf(((Byte) input).byteValue() & 0xff)});
            // Same formatting as kind 6.
            case 7:
                // The mask makes the byte unsigned before formatting. Byte -1 becomes 255 and
                // prints "ff", and byte 10 prints "0a". Without the mask, -1 would be formatted as
                // an int and print "ffffffff".
                return String.format("%02x", new Object[]{Integer.valueOf(((Byte) input).byteValue() & 0xff)});
            case 8: {
                android.content.Context context = (android.content.Context) input;
                // Throws with the parameter name "context" when a null Context is passed, before
                // any clock is read.
                Intrinsics.checkNotNullParameter(context, "context");
                // Both clocks are read back to back, so the pair stands for nearly the same
                // moment. elapsedRealtime counts from boot, including deep sleep, and does not
                // move when the user changes the wall clock. currentTimeMillis follows the wall
                // clock.
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                long currentTimeMillis = System.currentTimeMillis();
                // Stays -1 when the boot count cannot be read
                int bootCount = -1;
                // Settings.Global.getInt without a default throws when the setting is absent. The
                // catch takes that and any other exception, so the snapshot is still built, with
                // boot count -1.
                try {
                    android.content.ContentResolver contentResolver = context.getContentResolver();
                    bootCount = android.provider.Settings.Global.getInt(contentResolver, "boot_count");
                } catch (Exception e) {
                }
                // Boxing and unboxing leave the value unchanged. -1 stays -1.
                Integer bootCountOrDefault = Integer.valueOf(bootCount);
                // Arguments go in the order elapsed time, wall time, boot count. Keep this order
                // if ClockSnapshot's constructor changes.
                return new ClockSnapshot(elapsedRealtime, currentTimeMillis, bootCountOrDefault.intValue());
            }
            case 9: {
                androidx.sqlite.SQLiteConnection db = (androidx.sqlite.SQLiteConnection) input;
                // count(*) with no GROUP BY yields exactly one row, so step normally returns true.
                // The 0 fallback covers a statement that yields no row.
                androidx.sqlite.SQLiteStatement _stmt = db.prepare("SELECT count(*) from time_limits");
                try {
                    boolean _hasNext = _stmt.step();
                    long _result = _hasNext ? _stmt.getLong(0) : 0L;
                    // The primitive long is autoboxed to Long because invoke returns Object.
                    // Callers must unbox a Long, not an Integer, unlike kind 12.
                    return _result;
                } finally {
                    // Runs after the return value is computed and also when step or getLong
                    // throws, so the statement never outlives the call.
                    _stmt.close();
                }
            }
            case 10: {
                androidx.sqlite.SQLiteConnection db2 = (androidx.sqlite.SQLiteConnection) input;
                androidx.sqlite.SQLiteStatement _stmt2 = db2.prepare("SELECT * from time_limits");
                try {
                    // Column positions are looked up once, before the row loop.
                    // getColumnIndexOrThrow throws if a name is missing from the result set, so
                    // renaming a table column breaks this branch at the first call.
                    int _columnIndexOfPackageName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "package_name");
                    int _columnIndexOfAppName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "app_name");
                    // The column is named "limit" and is looked up by name only, so the SQL text
                    // above does not need to quote it.
                    int _columnIndexOfLimit = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "limit");
                    ArrayList _result2 = new ArrayList();
                    while (_stmt2.step()) {
                        // The constructor arguments act only as starting values. The three setters
                        // below overwrite package name, app name and limit for every row.
                        AppTimeLimitModel item = new AppTimeLimitModel(0L, null, null, 15);
                        // A NULL in the package_name column becomes a Java null, not an empty
                        // string. app_name is treated the same way.
                        String _tmpPackageName = _stmt2.isNull(_columnIndexOfPackageName) ? null : _stmt2.getText(_columnIndexOfPackageName);
                        item.setPackageName(_tmpPackageName);
                        String _tmpAppName = _stmt2.isNull(_columnIndexOfAppName) ? null : _stmt2.getText(_columnIndexOfAppName);
                        item.setAppName(_tmpAppName);
                        // limit is read with no isNull check, unlike the two text columns, so the
                        // model receives a primitive long for every row.
                        item.setLimit(_stmt2.getLong(_columnIndexOfLimit));
                        _result2.add(item);
                    }
                    // An empty table gives an empty list, never null.
                    return _result2;
                } finally {
                    _stmt2.close();
                }
            }
            case 11: {
                androidx.sqlite.SQLiteConnection db3 = (androidx.sqlite.SQLiteConnection) input;
                // Reads every focus schedule with no WHERE or ORDER BY, so the list order is
                // whatever the database returns.
                androidx.sqlite.SQLiteStatement _stmt3 = db3.prepare("select * from focus_schedules");
                try {
                    int _columnIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "id");
                    int _columnIndexOfName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "name");
                    int _columnIndexOfMonday = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "monday");
                    int _columnIndexOfTuesday = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "tuesday");
                    int _columnIndexOfWednesday = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "wednesday");
                    int _columnIndexOfThursday = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "thursday");
                    int _columnIndexOfFriday = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "friday");
                    int _columnIndexOfSaturday = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "saturday");
                    int _columnIndexOfSunday = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "sunday");
                    int _columnIndexOfAllDay = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "all_day");
                    int _columnIndexOfStartTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "start_time");
                    int _columnIndexOfEndTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "end_time");
                    int _columnIndexOfDefaultFocusModeApps = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "default_focus_mode_apps");
                    int _columnIndexOfIsActivated = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "is_activated");
                    int _columnIndexOfActivatedGroups = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "activated_groups");
                    ArrayList _result3 = new ArrayList();
                    while (_stmt3.step()) {
                        // id is nullable, so a row with NULL id gives a model whose id is null
                        // rather than 0.
                        Long _tmpId = _stmt3.isNull(_columnIndexOfId) ? null : _stmt3.getLong(_columnIndexOfId);
                        String _tmpName = _stmt3.isNull(_columnIndexOfName) ? null : _stmt3.getText(_columnIndexOfName);
                        // Flags are stored as integers and cast to int before the nonzero test. 1
                        // gives true and 0 gives false. A stored 4294967296 casts to int 0 and
                        // reads as false. The same rule applies to every day, all_day,
                        // default_focus_mode_apps and is_activated.
                        boolean _tmpMonday = (int) _stmt3.getLong(_columnIndexOfMonday) != 0;
                        boolean _tmpTuesday = (int) _stmt3.getLong(_columnIndexOfTuesday) != 0;
                        boolean _tmpWednesday = (int) _stmt3.getLong(_columnIndexOfWednesday) != 0;
                        boolean _tmpThursday = (int) _stmt3.getLong(_columnIndexOfThursday) != 0;
                        boolean _tmpFriday = (int) _stmt3.getLong(_columnIndexOfFriday) != 0;
                        boolean _tmpSaturday = (int) _stmt3.getLong(_columnIndexOfSaturday) != 0;
                        boolean _tmpSunday = (int) _stmt3.getLong(_columnIndexOfSunday) != 0;
                        boolean _tmpIsAllDay = (int) _stmt3.getLong(_columnIndexOfAllDay) != 0;
                        // Start and end times are passed through as raw longs. This branch applies
                        // no unit or range check to them.
                        long _tmpStartTime = _stmt3.getLong(_columnIndexOfStartTime);
                        long _tmpEndTime = _stmt3.getLong(_columnIndexOfEndTime);
                        boolean _tmpDefaultFocusModeApps = (int) _stmt3.getLong(_columnIndexOfDefaultFocusModeApps) != 0;
                        boolean _tmpIsActivated = (int) _stmt3.getLong(_columnIndexOfIsActivated) != 0;
                        // All fourteen arguments are positional, and most are booleans. Swapping
                        // two day flags here would compile and silently move a schedule to other
                        // days, so keep the order in step with FocusModeScheduleModel's
                        // constructor.
                        FocusModeScheduleModel item2 = new FocusModeScheduleModel(_tmpId, _tmpName, _tmpMonday, _tmpTuesday, _tmpWednesday, _tmpThursday, _tmpFriday, _tmpSaturday, _tmpSunday, _tmpIsAllDay, _tmpStartTime, _tmpEndTime, _tmpDefaultFocusModeApps, _tmpIsActivated);
                        // activated_groups is not part of the constructor. It is read after
                        // construction and stored through its setter after IdListParser.parse
                        // converts the raw text. A NULL column passes null to the parser.
                        String _tmpActivatedGroups = _stmt3.isNull(_columnIndexOfActivatedGroups) ? null : _stmt3.getText(_columnIndexOfActivatedGroups);
                        item2.setActivatedGroups(IdListParser.parse(_tmpActivatedGroups));
                        _result3.add(item2);
                    }
                    // Returns a new list for each call, possibly empty.
                    return _result3;
                } finally {
                    _stmt3.close();
                }
            }
            case 12: {
                androidx.sqlite.SQLiteConnection db4 = (androidx.sqlite.SQLiteConnection) input;
                // Counts only rows whose is_activated equals 1. count(id) skips rows where id is
                // NULL, so those rows are not counted even when activated.
                androidx.sqlite.SQLiteStatement _stmt4 = db4.prepare("select count(id) from focus_schedules where is_activated = 1");
                try {
                    boolean _hasNext2 = _stmt4.step();
                    // The SQL count is a long cast to int. The branch returns a boxed Integer, so
                    // callers unbox an Integer here but a Long for kind 9.
                    int _result4 = _hasNext2 ? (int) _stmt4.getLong(0) : 0;
                    return Integer.valueOf(_result4);
                } finally {
                    _stmt4.close();
                }
            }
            case 13: {
                androidx.sqlite.SQLiteConnection db5 = (androidx.sqlite.SQLiteConnection) input;
                // Same filter as kind 12, but it returns the full rows instead of their count.
                androidx.sqlite.SQLiteStatement _stmt5 = db5.prepare("select * from focus_schedules where is_activated = 1");
                try {
                    // The mapping below repeats kind 11 column for column. When the
                    // focus_schedules schema changes, both branches must change together or they
                    // will build different models from the same table.
                    int _columnIndexOfId2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "id");
                    int _columnIndexOfName2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "name");
                    int _columnIndexOfMonday2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "monday");
                    int _columnIndexOfTuesday2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "tuesday");
                    int _columnIndexOfWednesday2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "wednesday");
                    int _columnIndexOfThursday2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "thursday");
                    int _columnIndexOfFriday2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "friday");
                    int _columnIndexOfSaturday2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "saturday");
                    int _columnIndexOfSunday2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "sunday");
                    int _columnIndexOfAllDay2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "all_day");
                    int _columnIndexOfStartTime2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "start_time");
                    int _columnIndexOfEndTime2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "end_time");
                    int _columnIndexOfDefaultFocusModeApps2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "default_focus_mode_apps");
                    int _columnIndexOfIsActivated2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "is_activated");
                    int _columnIndexOfActivatedGroups2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "activated_groups");
                    ArrayList _result5 = new ArrayList();
                    while (_stmt5.step()) {
                        Long _tmpId2 = _stmt5.isNull(_columnIndexOfId2) ? null : _stmt5.getLong(_columnIndexOfId2);
                        String _tmpName2 = _stmt5.isNull(_columnIndexOfName2) ? null : _stmt5.getText(_columnIndexOfName2);
                        // Zero or nonzero after an int cast, as in kind 11. A stored value of 2
                        // still reads as true.
                        boolean _tmpMonday2 = (int) _stmt5.getLong(_columnIndexOfMonday2) != 0;
                        boolean _tmpTuesday2 = (int) _stmt5.getLong(_columnIndexOfTuesday2) != 0;
                        boolean _tmpWednesday2 = (int) _stmt5.getLong(_columnIndexOfWednesday2) != 0;
                        boolean _tmpThursday2 = (int) _stmt5.getLong(_columnIndexOfThursday2) != 0;
                        boolean _tmpFriday2 = (int) _stmt5.getLong(_columnIndexOfFriday2) != 0;
                        boolean _tmpSaturday2 = (int) _stmt5.getLong(_columnIndexOfSaturday2) != 0;
                        boolean _tmpSunday2 = (int) _stmt5.getLong(_columnIndexOfSunday2) != 0;
                        boolean _tmpIsAllDay2 = (int) _stmt5.getLong(_columnIndexOfAllDay2) != 0;
                        long _tmpStartTime2 = _stmt5.getLong(_columnIndexOfStartTime2);
                        long _tmpEndTime2 = _stmt5.getLong(_columnIndexOfEndTime2);
                        boolean _tmpDefaultFocusModeApps2 = (int) _stmt5.getLong(_columnIndexOfDefaultFocusModeApps2) != 0;
                        boolean _tmpIsActivated2 = (int) _stmt5.getLong(_columnIndexOfIsActivated2) != 0;
                        // Same positional order as kind 11. Is_activated will be true for every
                        // returned row, because the query selects only rows equal to 1.
                        FocusModeScheduleModel item3 = new FocusModeScheduleModel(_tmpId2, _tmpName2, _tmpMonday2, _tmpTuesday2, _tmpWednesday2, _tmpThursday2, _tmpFriday2, _tmpSaturday2, _tmpSunday2, _tmpIsAllDay2, _tmpStartTime2, _tmpEndTime2, _tmpDefaultFocusModeApps2, _tmpIsActivated2);
                        // Group ids are parsed after construction, as in kind 11.
                        String _tmpActivatedGroups2 = _stmt5.isNull(_columnIndexOfActivatedGroups2) ? null : _stmt5.getText(_columnIndexOfActivatedGroups2);
                        item3.setActivatedGroups(IdListParser.parse(_tmpActivatedGroups2));
                        _result5.add(item3);
                    }
                    return _result5;
                } finally {
                    _stmt5.close();
                }
            }
            case 14: {
                Bundle it2 = (Bundle) input;
                // Reads a static field of PausedAppActivity and returns Unit. The Bundle argument
                // is cast but its contents are not read.
                int i = PausedAppActivity.CLASS_FIELD_UNUSED;
                return result;
            }
            case 15: {
                Throwable it3 = (Throwable) input;
                // Prints the stack trace and returns Unit, so the error ends here.
                it3.printStackTrace();
                return result;
            }
            case 16: {
                Throwable it4 = (Throwable) input;
                // Same handling as kind 15: print the trace, return Unit.
                it4.printStackTrace();
                return result;
            }
            case 17: {
                androidx.sqlite.SQLiteConnection dbHelper = (androidx.sqlite.SQLiteConnection) input;
                // COUNT(*) yields one row even for an empty table, so for zero rows total becomes
                // 0.0 rather than the result staying null.
                androidx.sqlite.SQLiteStatement statement = dbHelper.prepare("Select COUNT(*) as total FROM duplicate_files");
                try {
                    // Stays null only if step reports no row. Otherwise the first column is read
                    // as a double, so 3 rows give total 3.0.
                    TotalUsage totalUsage = null;
                    if (statement.step()) {
                        TotalUsage item4 = new TotalUsage();
                        totalUsage = item4;
                        item4.setTotal(statement.getDouble(0));
                    }
                    return totalUsage;
                } finally {
                    statement.close();
                }
            }
            case 18: {
                androidx.sqlite.SQLiteConnection dbHelper2 = (androidx.sqlite.SQLiteConnection) input;
                // Removes every row of duplicate_files, since there is no WHERE clause.
                androidx.sqlite.SQLiteStatement statement2 = dbHelper2.prepare("delete from duplicate_files");
                try {
                    // A prepared statement does nothing until stepped, so this call is what
                    // actually runs the delete. Its boolean result is ignored.
                    statement2.step();
                    // Returns null, not Unit, because the delete produces no value.
                    return null;
                } finally {
                    statement2.close();
                }
            }
            case 19: {
                androidx.sqlite.SQLiteConnection dbHelper3 = (androidx.sqlite.SQLiteConnection) input;
                androidx.sqlite.SQLiteStatement statement3 = dbHelper3.prepare("select * from duplicate_files");
                try {
                    // Resolves all thirteen column positions once. Each name must match the result
                    // set exactly, case included as written, or getColumnIndexOrThrow throws.
                    int col0 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "id");
                    int col1 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "filePath");
                    int col2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "fileName");
                    int col3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "packageName");
                    int col4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "originalHashKey");
                    int col5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "type");
                    int col6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "fileSize");
                    int col7 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "headerId");
                    int col8 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "createdOn");
                    int col9 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "uniqueHashKey");
                    int col10 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "size");
                    int col11 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "quad");
                    int col12 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "hourWithMin");
                    ArrayList item5 = new ArrayList();
                    while (statement3.step()) {
                        FileMetadata fileMetadata = new FileMetadata();
                        FileMetadata row = fileMetadata;
                        // id, path, name, package and original hash are nullable. A NULL column
                        // becomes null in the model.
                        row.setId(statement3.isNull(col0) ? null : statement3.getLong(col0));
                        row.setFilePath(statement3.isNull(col1) ? null : statement3.getText(col1));
                        row.setFileName(statement3.isNull(col2) ? null : statement3.getText(col2));
                        row.setPackageName(statement3.isNull(col3) ? null : statement3.getText(col3));
                        row.setOriginalHashKey(statement3.isNull(col4) ? null : statement3.getText(col4));
                        // type is narrowed from long to int and boxed, and fileSize is boxed as
                        // Double. Both stay null for NULL columns.
                        row.setType(statement3.isNull(col5) ? null : Integer.valueOf((int) statement3.getLong(col5)));
                        row.setFileSize(statement3.isNull(col6) ? null : Double.valueOf(statement3.getDouble(col6)));
                        // headerId, createdOn, uniqueHashKey and size are read as primitive longs
                        // with no null check.
                        row.setHeaderId(statement3.getLong(col7));
                        row.setCreatedOn(statement3.getLong(col8));
                        row.setUniqueHashKey(statement3.getLong(col9));
                        row.setSize(statement3.getLong(col10));
                        // The column "quad" fills uploadedBytes and the column "hourWithMin" fills
                        // totalBytes. The names do not match, so a rename on either side needs
                        // both ends updated.
                        row.uploadedBytes = statement3.getLong(col11);
                        row.totalBytes = statement3.getLong(col12);
                        item5.add(row);
                    }
                    // Rows come back in database order. An empty table gives an empty list.
                    return item5;
                } finally {
                    statement3.close();
                }
            }
            case 20: {
                androidx.sqlite.SQLiteConnection dbHelper4 = (androidx.sqlite.SQLiteConnection) input;
                // Each id forms a group. count(headerId) skips NULLs, so a group is kept only when
                // at least one of its rows has a non-null headerId. A row with id 7 and NULL
                // headerId counts 0 and is dropped.
                androidx.sqlite.SQLiteStatement statement4 = dbHelper4.prepare("Select * from duplicate_files group by id  having count(headerId)  >= 1");
                try {
                    // Uses the same thirteen-column mapping as kind 19, so schema changes must be
                    // applied to both.
                    int col00 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "id");
                    int col13 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "filePath");
                    int col22 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "fileName");
                    int col32 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "packageName");
                    int col42 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "originalHashKey");
                    int col52 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "type");
                    int col62 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "fileSize");
                    int col72 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "headerId");
                    int col82 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "createdOn");
                    int col92 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "uniqueHashKey");
                    int col102 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "size");
                    int col112 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "quad");
                    int col122 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "hourWithMin");
                    ArrayList item6 = new ArrayList();
                    while (statement4.step()) {
                        FileMetadata fileMetadata2 = new FileMetadata();
                        FileMetadata row2 = fileMetadata2;
                        // Nullable columns become null, as in kind 19.
                        row2.setId(statement4.isNull(col00) ? null : statement4.getLong(col00));
                        row2.setFilePath(statement4.isNull(col13) ? null : statement4.getText(col13));
                        row2.setFileName(statement4.isNull(col22) ? null : statement4.getText(col22));
                        row2.setPackageName(statement4.isNull(col32) ? null : statement4.getText(col32));
                        row2.setOriginalHashKey(statement4.isNull(col42) ? null : statement4.getText(col42));
                        row2.setType(statement4.isNull(col52) ? null : Integer.valueOf((int) statement4.getLong(col52)));
                        row2.setFileSize(statement4.isNull(col62) ? null : Double.valueOf(statement4.getDouble(col62)));
                        row2.setHeaderId(statement4.getLong(col72));
                        row2.setCreatedOn(statement4.getLong(col82));
                        row2.setUniqueHashKey(statement4.getLong(col92));
                        row2.setSize(statement4.getLong(col102));
                        // As in kind 19, "quad" and "hourWithMin" feed uploadedBytes and
                        // totalBytes.
                        row2.uploadedBytes = statement4.getLong(col112);
                        row2.totalBytes = statement4.getLong(col122);
                        item6.add(row2);
                    }
                    return item6;
                } finally {
                    statement4.close();
                }
            }
            case 21: {
                androidx.sqlite.SQLiteConnection dbHelper5 = (androidx.sqlite.SQLiteConnection) input;
                // Joins the table to itself and keeps each ordered pair of distinct rows that
                // share a headerId, with the higher id on the left. Three rows with headerId 5 and
                // ids 1, 2 and 3 produce the pairs (2,1), (3,1) and (3,2), so three result rows.
                // The row with id 3 appears twice and id 1 never appears on the left.
                androidx.sqlite.SQLiteStatement statement5 = dbHelper5.prepare("select * FROM duplicate_files n1, duplicate_files n2 WHERE n1.id > n2.id AND n1.headerId = n2.headerId");
                try {
                    // The joined result holds every column twice, once from n1 and once from n2,
                    // but each name is looked up once here. The row is then filled from those
                    // positions.
                    int col002 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "id");
                    int col14 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "filePath");
                    int col23 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "fileName");
                    int col33 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "packageName");
                    int col43 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "originalHashKey");
                    int col53 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "type");
                    int col63 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "fileSize");
                    int col73 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "headerId");
                    int col83 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "createdOn");
                    int col93 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "uniqueHashKey");
                    int col103 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "size");
                    int col113 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "quad");
                    int col123 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "hourWithMin");
                    ArrayList item7 = new ArrayList();
                    while (statement5.step()) {
                        FileMetadata fileMetadata3 = new FileMetadata();
                        FileMetadata row3 = fileMetadata3;
                        // Each pair from the join adds one FileMetadata, so the list can hold more
                        // entries than the table has rows.
                        row3.setId(statement5.isNull(col002) ? null : statement5.getLong(col002));
                        row3.setFilePath(statement5.isNull(col14) ? null : statement5.getText(col14));
                        row3.setFileName(statement5.isNull(col23) ? null : statement5.getText(col23));
                        row3.setPackageName(statement5.isNull(col33) ? null : statement5.getText(col33));
                        row3.setOriginalHashKey(statement5.isNull(col43) ? null : statement5.getText(col43));
                        row3.setType(statement5.isNull(col53) ? null : Integer.valueOf((int) statement5.getLong(col53)));
                        row3.setFileSize(statement5.isNull(col63) ? null : Double.valueOf(statement5.getDouble(col63)));
                        row3.setHeaderId(statement5.getLong(col73));
                        row3.setCreatedOn(statement5.getLong(col83));
                        row3.setUniqueHashKey(statement5.getLong(col93));
                        row3.setSize(statement5.getLong(col103));
                        row3.uploadedBytes = statement5.getLong(col113);
                        row3.totalBytes = statement5.getLong(col123);
                        item7.add(row3);
                    }
                    // Empty when no two rows share a headerId.
                    return item7;
                } finally {
                    statement5.close();
                }
            }
            case 22: {
                Bundle it5 = (Bundle) input;
                // Reads a static constant of AppUsageLimitActivity and returns Unit. The Bundle is
                // not read.
                int i2 = AppUsageLimitActivity.REQUEST_CODE;
                return result;
            }
            case 23: {
                Throwable throwable2 = (Throwable) input;
                int i3 = UninstallAppsActivity.DEFAULT_INDEX;
                // Throws with the name "throwable" when given null. Otherwise the trace is printed
                // and Unit returned.
                Intrinsics.checkNotNullParameter(throwable2, "throwable");
                throwable2.printStackTrace();
                return result;
            }
            case 24: {
                androidx.sqlite.SQLiteConnection db = (androidx.sqlite.SQLiteConnection) input;
                // Reads every stored hardware test row, unfiltered and unordered.
                String sql = "select * from Hardware_Tests";
                androidx.sqlite.SQLiteStatement statemen = db.prepare(sql);
                try {
                    int _columnIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statemen, "id");
                    int _columnIndexOfHardwareName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statemen, "hardwareName");
                    int _columnIndexOfTestResult = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statemen, "testResult");
                    ArrayList _result = new ArrayList();
                    while (statemen.step()) {
                        // id is read without a null check and narrowed from long to int, matching
                        // HardwareTestModel's int id.
                        int _tmpId = (int) statemen.getLong(_columnIndexOfId);
                        String _tmpHardwareName = statemen.isNull(_columnIndexOfHardwareName) ? null : statemen.getText(_columnIndexOfHardwareName);
                        String _tmpTestResult = statemen.isNull(_columnIndexOfTestResult) ? null : statemen.getText(_columnIndexOfTestResult);
                        // Name and result are nullable text, passed positionally as id, name,
                        // result.
                        HardwareTestModel item8 = new HardwareTestModel(_tmpId, _tmpHardwareName, _tmpTestResult);
                        _result.add(item8);
                    }
                    return _result;
                } finally {
                    statemen.close();
                }
            }
            case 25: {
                androidx.sqlite.SQLiteConnection db2 = (androidx.sqlite.SQLiteConnection) input;
                // Only rows whose status equals 1 are returned.
                String sql2 = "select * from malicious_apps where status = 1";
                androidx.sqlite.SQLiteStatement statemen2 = db2.prepare(sql2);
                try {
                    int _columnIndexOfId2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statemen2, "id");
                    int _columnIndexOfAppName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statemen2, "app_name");
                    int _columnIndexOfStatus = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statemen2, "status");
                    ArrayList _result2 = new ArrayList();
                    while (statemen2.step()) {
                        // All three columns, id and status included, are read as text. SQLite
                        // converts stored numbers to their text form, so a status of 1 arrives as
                        // "1".
                        String _tmpId2 = statemen2.isNull(_columnIndexOfId2) ? null : statemen2.getText(_columnIndexOfId2);
                        String _tmpAppName = statemen2.isNull(_columnIndexOfAppName) ? null : statemen2.getText(_columnIndexOfAppName);
                        String _tmpStatus = statemen2.isNull(_columnIndexOfStatus) ? null : statemen2.getText(_columnIndexOfStatus);
                        // Arguments are positional in the order id, app name, status.
                        MaliciousAppModel item9 = new MaliciousAppModel(_tmpId2, _tmpAppName, _tmpStatus);
                        _result2.add(item9);
                    }
                    return _result2;
                } finally {
                    statemen2.close();
                }
            }
            case 26: {
                androidx.sqlite.SQLiteConnection db3 = (androidx.sqlite.SQLiteConnection) input;
                // Returns only notifications whose isRead equals 0.
                String sql3 = "SELECT * FROM notifications WHERE isRead = 0";
                androidx.sqlite.SQLiteStatement statemen3 = db3.prepare(sql3);
                try {
                    int _columnIndexOfMyNotificationId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statemen3, "my_notification_id");
                    int _columnIndexOfPackageName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statemen3, "packageName");
                    int _columnIndexOfNotificationKey = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statemen3, "notificationKey");
                    int _columnIndexOfCustomKey = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statemen3, "customKey");
                    int _columnIndexOfTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statemen3, "time");
                    int _columnIndexOfIsRead = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statemen3, "isRead");
                    int _columnIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statemen3, "title");
                    int _columnIndexOfText = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statemen3, "text");
                    int _columnIndexOfSubText = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statemen3, "subText");
                    ArrayList _result3 = new ArrayList();
                    while (statemen3.step()) {
                        NotificationModel item10 = new NotificationModel();
                        // The notification id is nullable and narrowed from long to int when
                        // present.
                        Integer _tmpMy_notification_id = statemen3.isNull(_columnIndexOfMyNotificationId) ? null : Integer.valueOf((int) statemen3.getLong(_columnIndexOfMyNotificationId));
                        item10.setMy_notification_id(_tmpMy_notification_id);
                        String _tmpPackageName = statemen3.isNull(_columnIndexOfPackageName) ? null : statemen3.getText(_columnIndexOfPackageName);
                        item10.setPackageName(_tmpPackageName);
                        String _tmpNotificationKey = statemen3.isNull(_columnIndexOfNotificationKey) ? null : statemen3.getText(_columnIndexOfNotificationKey);
                        item10.setNotificationKey(_tmpNotificationKey);
                        String _tmpCustomKey = statemen3.isNull(_columnIndexOfCustomKey) ? null : statemen3.getText(_columnIndexOfCustomKey);
                        item10.setCustomKey(_tmpCustomKey);
                        // time is nullable and kept as a boxed Long.
                        Long _tmpTime = statemen3.isNull(_columnIndexOfTime) ? null : Long.valueOf(statemen3.getLong(_columnIndexOfTime));
                        item10.setTime(_tmpTime);
                        // Nonzero after an int cast means read. Given the filter, rows stored as 0
                        // come out with read false.
                        boolean _tmpIsRead = (int) statemen3.getLong(_columnIndexOfIsRead) != 0;
                        item10.setRead(_tmpIsRead);
                        String _tmpTitle = statemen3.isNull(_columnIndexOfTitle) ? null : statemen3.getText(_columnIndexOfTitle);
                        item10.setTitle(_tmpTitle);
                        String _tmpText = statemen3.isNull(_columnIndexOfText) ? null : statemen3.getText(_columnIndexOfText);
                        item10.setText(_tmpText);
                        // Title, text and subText are each nullable and set one by one, so a NULL
                        // column leaves that field null.
                        String _tmpSubText = statemen3.isNull(_columnIndexOfSubText) ? null : statemen3.getText(_columnIndexOfSubText);
                        item10.setSubText(_tmpSubText);
                        _result3.add(item10);
                    }
                    return _result3;
                } finally {
                    statemen3.close();
                }
            }
            case 27: {
                androidx.sqlite.SQLiteConnection db4 = (androidx.sqlite.SQLiteConnection) input;
                // With SELECT * and GROUP BY packageName, SQLite returns one row per package. The
                // other columns come from one row of that group chosen by the database, so which
                // notification stands for a package is not fixed by this query.
                String sql4 = "SELECT * FROM notifications WHERE isRead = 0 GROUP BY packageName";
                androidx.sqlite.SQLiteStatement statemen4 = db4.prepare(sql4);
                try {
                    // The mapping is the same as kind 26. Keep the two in step when the
                    // notifications table changes.
                    int _columnIndexOfMyNotificationId2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statemen4, "my_notification_id");
                    int _columnIndexOfPackageName2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statemen4, "packageName");
                    int _columnIndexOfNotificationKey2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statemen4, "notificationKey");
                    int _columnIndexOfCustomKey2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statemen4, "customKey");
                    int _columnIndexOfTime2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statemen4, "time");
                    int _columnIndexOfIsRead2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statemen4, "isRead");
                    int _columnIndexOfTitle2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statemen4, "title");
                    int _columnIndexOfText2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statemen4, "text");
                    int _columnIndexOfSubText2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statemen4, "subText");
                    ArrayList _result4 = new ArrayList();
                    while (statemen4.step()) {
                        NotificationModel item11 = new NotificationModel();
                        // Same nullable-id handling as kind 26.
                        Integer _tmpMy_notification_id2 = statemen4.isNull(_columnIndexOfMyNotificationId2) ? null : Integer.valueOf((int) statemen4.getLong(_columnIndexOfMyNotificationId2));
                        item11.setMy_notification_id(_tmpMy_notification_id2);
                        String _tmpPackageName2 = statemen4.isNull(_columnIndexOfPackageName2) ? null : statemen4.getText(_columnIndexOfPackageName2);
                        item11.setPackageName(_tmpPackageName2);
                        String _tmpNotificationKey2 = statemen4.isNull(_columnIndexOfNotificationKey2) ? null : statemen4.getText(_columnIndexOfNotificationKey2);
                        item11.setNotificationKey(_tmpNotificationKey2);
                        String _tmpCustomKey2 = statemen4.isNull(_columnIndexOfCustomKey2) ? null : statemen4.getText(_columnIndexOfCustomKey2);
                        item11.setCustomKey(_tmpCustomKey2);
                        Long _tmpTime2 = statemen4.isNull(_columnIndexOfTime2) ? null : Long.valueOf(statemen4.getLong(_columnIndexOfTime2));
                        item11.setTime(_tmpTime2);
                        // Same nonzero test as kind 26.
                        boolean _tmpIsRead2 = (int) statemen4.getLong(_columnIndexOfIsRead2) != 0;
                        item11.setRead(_tmpIsRead2);
                        String _tmpTitle2 = statemen4.isNull(_columnIndexOfTitle2) ? null : statemen4.getText(_columnIndexOfTitle2);
                        item11.setTitle(_tmpTitle2);
                        String _tmpText2 = statemen4.isNull(_columnIndexOfText2) ? null : statemen4.getText(_columnIndexOfText2);
                        item11.setText(_tmpText2);
                        String _tmpSubText2 = statemen4.isNull(_columnIndexOfSubText2) ? null : statemen4.getText(_columnIndexOfSubText2);
                        item11.setSubText(_tmpSubText2);
                        _result4.add(item11);
                    }
                    // One model per distinct packageName among unread notifications. NULL package
                    // names form a single group of their own.
                    return _result4;
                } finally {
                    statemen4.close();
                }
            }
            case 28: {
                // Works on a statement the caller prepared and bound. This branch neither prepares
                // nor closes it, so the caller keeps ownership.
                androidx.sqlite.SQLiteStatement it6 = (androidx.sqlite.SQLiteStatement) input;
                // Throws with the name "it" when given null, before stepping.
                Intrinsics.checkNotNullParameter(it6, "it");
                // Advances the statement once. The boolean is autoboxed: true means a row is now
                // available, false means the statement has finished. For a write statement, one
                // call runs it.
                return it6.step();
            }
            default: {
                // Collects the first column of every row as an int
                androidx.sqlite.SQLiteStatement statement6 = (androidx.sqlite.SQLiteStatement) input;
                // Throws with the name "statement" on null. The statement is stepped to the end
                // but not closed, so the caller must close it.
                Intrinsics.checkNotNullParameter(statement6, "statement");
                ArrayList result7 = new ArrayList();
                while (statement6.step()) {
                    // Each long is narrowed to int before boxing. A value of 4294967297 becomes 1,
                    // so ids past the int range lose their high bits.
                    result7.add((int) statement6.getLong(0));
                }
                // The list follows the statement's row order. It is empty if the first step
                // already reports no row.
                return result7;
            }
        }
    }
}
