package app.apps.query;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import app.contacts.loader.RoomInsertAdapter;

import kotlin.Unit;

import landatro.device.manager.room.main.MyDatabase_Impl;
import landatro.device.manager.passmanager.AddPasswordActivity;

/**
 * DAO of the Hardware_Tests table (HardwareTestModel rows). Results are "0" before a test ran,
 * "1" when it failed and "2" when it passed.
 */
public final class AppDao2 {
    public final RoomDatabase database;
    // Table 11 of the shared insert adapter is Hardware_Tests (INSERT OR REPLACE).
    public final RoomInsertAdapter inserter;

    public AppDao2(MyDatabase_Impl myDatabase) {
        this.database = myDatabase;
        this.inserter = new RoomInsertAdapter(11);
    }

    // The notes dialog's callback (kind 13, target the AddPasswordActivity): no database.
    public int kind;
    public Object target;
    public Object payload;

    // The shared instance of json.util.SymbolConstants (kind 4): no database.
    public AppDao2(int kind) {
        this(kind, null, null);
    }

    public AppDao2(int kind, Object target, Object payload) {
        this.database = null;
        this.inserter = null;
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 13: the text typed in InfoDialogFragment becomes the entry's notes.
     */
    public final void onTextEntered(String text) {
        if (this.kind == 13) {
            ((AddPasswordActivity) this.target).notes = text;
        }
    }

    /**
     * Stores the result of the test with this id; an id with no row changes nothing.
     */
    public final void updateSetting(int id, String testResult) {
        DBUtil.performBlocking(this.database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("UPDATE Hardware_Tests SET testResult = ? WHERE id = ?");
            try {
                statement.bindText(1, testResult);
                statement.bindLong(2, id);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        });
    }
}
