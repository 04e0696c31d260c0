package mb;

import android.database.Cursor;

/**
 * Reads one column of a cursor's current row by its name.
 */
public final class BackupErrorInfo {
    private BackupErrorInfo() {
    }

    public static String getStringColumn(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    public static long getLongColumn(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }
}
