/*
 * A coroutine body that reads one page of MediaStore files of a media type, optionally limited to
 * a modification-time window. It returns the number of rows read together with the files that
 * exist on disk. Millisecond bounds are converted to seconds to match date_modified, and -1 marks
 * an open end. create copies the arguments into a fresh instance, and invokeSuspend completes in
 * one pass without suspending.
 */
package app.core;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import mb.BackupErrorInfo;
import format.Formatter2;
import app.media.MediaUtils;
import app.model3.ContactsQueryHelper;
import text.StringBuilderUtils;
import helpers.CollectionUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PagedFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long startMillis;
    public final long endMillis;
    public final Integer mediaType;
    public final Integer pageNumber;
    public final int pageSize;
    public final ContentResolver resolver;

    public PagedFilesCoroutine(long startMillis, long endMillis, Integer mediaType, Integer pageNumber, int pageSize, ContentResolver resolver, Continuation completion) {
        super(2, completion);
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.mediaType = mediaType;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.resolver = resolver;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation c = new PagedFilesCoroutine(startMillis, endMillis, mediaType, pageNumber, pageSize, resolver, completion);
        return c;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PagedFilesCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        ArrayList files = new ArrayList();
        Uri uri = MediaStore.Files.getContentUri("external");
        Intrinsics.checkNotNullExpressionValue(uri, "getContentUri(...)");
        String[] projection = new String[]{"_data", "mime_type", "date_modified"};
        String sortOrder = "date_modified";
        boolean useGroupBy = false;
        String selection;
        // Only an end bound gives date_modified <= end, only a start bound gives >= start, and two
        // positive bounds give a BETWEEN range; anything else, such as both -1 or a zero bound,
        // adds no date filter. Bounds are cut to whole seconds, e.g. 1500 ms becomes 1.
        if (startMillis == -1L && endMillis != -1L) {
            selection = CollectionUtils.concat("date_modified <= ", TimeUnit.MILLISECONDS.toSeconds(endMillis));
        } else if (endMillis == -1L && startMillis != -1L) {
            selection = CollectionUtils.concat("date_modified >= ", TimeUnit.MILLISECONDS.toSeconds(startMillis));
        } else {
            selection = null;
            if (startMillis > 0L && endMillis > 0L) {
                long startSeconds = TimeUnit.MILLISECONDS.toSeconds(startMillis);
                long endSeconds = TimeUnit.MILLISECONDS.toSeconds(endMillis);
                selection = StringBuilderUtils.newBuilder(startSeconds, " date_modified BETWEEN ", " AND ").append(endSeconds).toString();
            }
        }

        Object selectionBlder;
        // A date clause is wrapped in parentheses and joined with "and" ahead of the parenthesised
        // media-type clause.
        selectionBlder = !StringUtils.isBlank(selection) ? Formatter2.concat3("(", selection, ") and ")
           : "";
        selection = Formatter2.concat4((String) selectionBlder, "(", MediaUtils.buildSelectionClause(mediaType), ")");
        // Pages are one-based: page 3 with pageSize 20 gives offset 40. pageNumber must be
        // non-null because it is unboxed here.
        int offset = (pageNumber - 1) * pageSize;
        Integer args = new Integer(offset);
        int page = pageSize;
        Integer args0 = new Integer(page);

        // Arguments after the sort flag are the page size and the offset.
        Cursor cursor = ContactsQueryHelper.query(
                resolver,
                uri,
                projection,
                selection,
                null,
                sortOrder,
                useGroupBy,
                args0,
                args
        );
        int count = 0;
        if (cursor != null) {
            try {
                // Every row is counted, but only paths that exist on disk are added, and each path
                // is logged first.
                while (cursor.moveToNext()) {
                    ++count;
                    String column = projection[0];
                    String filePath = BackupErrorInfo.getStringColumn(cursor, column);
                    File file = new File(filePath);
                    String str1 = "FilePath ";
                    Log.d(str1, file.getPath());
                    if (file.exists()) {
                        files.add(file);
                    }
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(cursor, e);
                }
            }
            kotlin.io.CloseableKt.closeFinally(cursor, null);
        }

        // Returns (rows read, files), the reverse order of LoadItemsCoroutine's result.
        return new Pair(count, files);
    }
}
