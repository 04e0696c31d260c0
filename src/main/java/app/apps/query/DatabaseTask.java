/*
 * Runs one of two database operations, chosen by the constructor that built the object. The first
 * constructor sets kind 0: it prepares the given query, hands the statement to the wrapped
 * dispatcher, and maps every result row through the AppDao into a list. The second sets kind 1: it
 * updates one medias row's drive file and thumbnail ids and returns null. The fields are shared
 * between the two kinds, so their meaning depends on kind.
 */
package app.apps.query;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.contacts.loader.LambdaDispatcher;
import app.library.ResourceWrapper;

public final class DatabaseTask implements Function1 {
    /**
     * Any value other than 0 falls into the default branch, the medias update.
     */
    public final int kind;
    public final Object source;
    public final String query;
    public final Object extra;

    public DatabaseTask(AppDao source, String query, ResourceWrapper extra) {
        this.kind = 0;
        this.source = source;
        this.query = query;
        this.extra = extra;
    }

    public DatabaseTask(String query, String source, Integer extra) {
        this.kind = 1;
        this.query = query;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object database) {
        switch (this.kind) {
            case 0: {
                ResourceWrapper wrapper = (ResourceWrapper) this.extra;
                SQLiteConnection sqlDatabase = (SQLiteConnection) database;
                AppDao appDao = (AppDao) this.source;
                SQLiteStatement statement = sqlDatabase.prepare(this.query);
                ArrayList arrayList;
                try {
                    ((LambdaDispatcher) wrapper.delegate).invoke(statement);
                    arrayList = new ArrayList();
                    // step returns true while a row is ready, so rows are added in result order,
                    // and an empty result gives an empty list.
                    while (statement.step()) {
                        arrayList.add(appDao.readRow(statement));
                    }
                } finally {
                    statement.close();
                }
                return arrayList;
            }
            default: {
                SQLiteConnection sqlDatabase = (SQLiteConnection) database;
                SQLiteStatement statement = sqlDatabase.prepare("UPDATE medias SET drive_file_id = ?, drive_thumb_id = ? WHERE id = ?");
                try {
                    // In this kind, query holds the drive file id and source holds the thumbnail
                    // id; both are bound as text.
                    statement.bindText(1, this.query);
                    statement.bindText(2, (String) this.source);
                    Integer num = (Integer) this.extra;
                    // A null id binds NULL, so the WHERE clause matches nothing and no row
                    // changes.
                    if (num == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindLong(3, (long) num.intValue());
                    }
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
