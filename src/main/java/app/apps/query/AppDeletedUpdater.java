/*
 * Sets or clears the deleted flag on the apps rows matching one package name. The function is
 * given a SQLite connection, runs a parameterized update against it and returns the number of rows
 * changed.
 */
package app.apps.query;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class AppDeletedUpdater implements Function1 {
    public final boolean isDeleted;
    public final String packageName;

    public AppDeletedUpdater(String packageName, boolean isDeleted) {
        this.isDeleted = isDeleted;
        this.packageName = packageName;
    }

    @Override
    public final Object invoke(Object database) {
        // The flag is bound as a long, 1 for deleted and 0 otherwise, since SQLiteStatement has no
        // boolean bind.
        int i = this.isDeleted ? 1 : 0;
        SQLiteConnection sqlDatabase = (SQLiteConnection) database;
        SQLiteStatement statement = sqlDatabase.prepare("update apps set isDeleted = ? where packageName == ?");
        try {
            long value = i;
            statement.bindLong(1, value);
            String str = this.packageName;
            // A null package name binds NULL, and NULL compared with == is never true in SQL, so
            // that update matches no rows and returns 0.
            if (str == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, str);
            }
            statement.step();
            return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(sqlDatabase);
        } finally {
            // Closing in finally releases the statement even when binding or stepping throws.
            statement.close();
        }
    }
}
