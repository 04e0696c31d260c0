package database;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Callback of the password database (SpyUtils.getDatabase builds it with kind 1). When the database
 * is first created it adds the "Apps" label, the label that autofill files the logins it saves
 * under (SaveCredentialCoroutine looks it up by that title).
 */
public final class RoomCallback extends RoomDatabase.Callback {
    public final Context context;
    public final int kind;

    public RoomCallback(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("INSERT INTO LabelEntity (title, date) VALUES (?, ?)");
        try {
            statement.bindText(1, "Apps");
            statement.bindLong(2, System.currentTimeMillis());
            statement.step();
        } finally {
            statement.close();
        }
    }
}
