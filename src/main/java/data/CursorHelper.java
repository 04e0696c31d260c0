package data;

import android.database.Cursor;

/** Reads a column of the cursor's current row by name. */
public final class CursorHelper {
    private CursorHelper() {
    }

    /** The column's text, or fallback when the column is missing or null. */
    public static String getString(Cursor cursor, String column, String fallback) {
        int index = cursor.getColumnIndex(column);
        if (index < 0 || cursor.isNull(index)) {
            return fallback;
        }
        return cursor.getString(index);
    }
}
