package app.room;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function1;

/**
 * Runs a block on a Room database's connection, blocking the caller (Room's DBUtil.performBlocking);
 * inTransaction wraps it in a transaction.
 */
public final class DbRunner {
    private DbRunner() {
    }

    public static Object runInTransaction(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, readOnly, inTransaction, block);
    }
}
