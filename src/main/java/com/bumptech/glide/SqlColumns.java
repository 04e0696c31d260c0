package com.bumptech.glide;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Column lookups for the hand-written row readers (MultiCaseFunction): a column's position in a
 * statement's result, found by name.
 */
public final class SqlColumns {
    private SqlColumns() {
    }

    /** Throws IllegalArgumentException when the result has no column of that name. */
    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
