package app.model3;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's insert adapters (RoomInsertAdapter, EntityInsertAdapter): Room's
 * EntityInsertAdapter whose subclasses bind an entity the older way, through a RoomSQLiteQuery
 * (bindString, bindLong, bindNull), in the column order of their createQuery(). The bound values
 * are then copied onto the statement Room prepared. Also reads a table's schema for the schema
 * checks.
 */
public abstract class ContactsQueryHelper extends EntityInsertAdapter<Object> {

    /** Binds the entity's values to the placeholders of createQuery(), 1-based. */
    public abstract void bind(RoomSQLiteQuery statement, Object entity);

    @Override
    public abstract String createQuery();

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        String sql = createQuery();
        int placeholders = 0;
        for (int i = 0; i < sql.length(); i++) {
            if (sql.charAt(i) == '?') {
                placeholders++;
            }
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, placeholders);
        try {
            bind(query, entity);
            query.bindTo(statement);
        } finally {
            query.release();
        }
    }

    /** Inserts every entity of the array with this adapter's statement. */
    public final void insertAll(SQLiteConnection connection, Object[] entities) {
        insert(connection, entities);
    }

    /** Inserts every entity of the list and returns their row ids, in the list's order. */
    public final List<Long> queryList(SQLiteConnection connection, ArrayList entities) {
        return insertAndReturnIdsList(connection, (java.util.Collection<?>) entities);
    }

    /** The schema of the table as the database holds it. */
    /**
     * Starts a suspend block in the given scope (a screen's lifecycle scope), so it is cancelled
     * with the screen. The block is a suspend function of the scope (a Kotlin suspend lambda
     * class, or a Java SuspendLambda).
     */
    public static kotlinx.coroutines.Job launchTask(kotlinx.coroutines.CoroutineScope scope, Object block) {
        return kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block);
    }

    public static TableInfo readTableInfo(SQLiteConnection connection, String tableName) {
        return TableInfo.read(connection, tableName);
    }

    /**
     * A content query in the form the callers use with defaults: the defaults mask's bit 5 leaves
     * the sort order out (bits 6 and 7 are the two trailing arguments, which the query does not
     * use).
     */
    public static Cursor query$default(ContentResolver resolver, Uri uri, String[] projection, String selection,
                                       String[] selectionArgs, String sortOrder, String unused, String unused2, int defaults) {
        return resolver.query(uri, projection, selection, selectionArgs, (defaults & 32) != 0 ? null : sortOrder);
    }

    /** The same query under the name the media counters call. */
    public static Cursor query(ContentResolver resolver, Uri uri, String[] projection, String selection,
                               String[] selectionArgs, String sortOrder, String unused, String unused2, int defaults) {
        return query$default(resolver, uri, projection, selection, selectionArgs, sortOrder, unused, unused2, defaults);
    }

    /**
     * A content query of at most limit rows from offset, in the form the paged file loaders call:
     * selection, arguments and order go in as query arguments. groupBy stays unused (the callers
     * pass false).
     */
    public static Cursor query(ContentResolver resolver, Uri uri, String[] projection, String selection,
                               String[] selectionArgs, String sortOrder, boolean groupBy, Integer limit, Integer offset) {
        Bundle args = new Bundle();
        args.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
        args.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);
        args.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder);
        if (limit != null) {
            args.putInt(ContentResolver.QUERY_ARG_LIMIT, limit);
        }
        if (offset != null) {
            args.putInt(ContentResolver.QUERY_ARG_OFFSET, offset);
        }
        return resolver.query(uri, projection, args, null);
    }
}
