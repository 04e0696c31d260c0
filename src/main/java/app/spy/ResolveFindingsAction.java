/*
 * When invoked with an SQLiteConnection, marks every OPEN spy_findings row for one package as
 * RESOLVED and stamps its lastSeen. The statement is closed on success and on failure, any
 * throwable, checked ones included, propagates unchanged, and the result is null.
 */
package app.spy;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class ResolveFindingsAction implements Function1 {
    public final long lastSeen;
    public final String packageName;

    public ResolveFindingsAction(String packageName, long lastSeen) {
        this.lastSeen = lastSeen;
        this.packageName = packageName;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            SQLiteConnection sqlDatabase = (SQLiteConnection) obj;
            SQLiteStatement statement = sqlDatabase.prepare("UPDATE spy_findings SET status = 'RESOLVED', lastSeen = ? WHERE packageName = ? AND status = 'OPEN'");
            try {
                long seenAt = this.lastSeen;
                statement.bindLong(1, seenAt);
                String name = this.packageName;
                // A null name binds SQL NULL, and since NULL = NULL is never true the update then
                // matches no rows.
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, name);
                }
                statement.step();
            } catch (Throwable th) {
                // Closes before rethrowing so a failed step does not leave the statement open.
                statement.close();
                throw th;
            }
            statement.close();
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets the
        // original throwable pass unwrapped.
        throw (T) thrown;
    }
}
