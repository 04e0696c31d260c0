/*
 * Runs one batch write of the stored AppGroup array on the SQLiteConnection passed to invoke,
 * choosing by kind: 0 inserts, 1 updates, and any other value uses the deletion-or-update adapter.
 */
package app.database;

import app.data.EntityInsertAdapter;
import app.data.EntityUpdateAdapter;

import app.group.AppGroup;

import app.tasks2.SignalGenerator;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class DaoWriteAction implements Function1 {
    public final int kind;
    public final SignalGenerator owner;
    public final AppGroup[] items;

    public DaoWriteAction(SignalGenerator owner, AppGroup[] appGroupArr, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = appGroupArr;
    }

    @Override // fd.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SQLiteConnection connection = (SQLiteConnection) obj;
        // Each adapter is read from a field of owner and cast, so each field must hold the
        // matching type; invoke always returns null.
        switch (kind) {
            case 0:
                ((EntityInsertAdapter) this.owner.buffer).insert(connection, this.items);
                return null;
            case 1:
                ((EntityUpdateAdapter) this.owner.holder).handleMultiple(connection, this.items);
                return null;
            default:
                ((EntityDeletionOrUpdateAdapter) this.owner.queue).handleMultiple(connection, this.items);
                return null;
        }
    }
}
