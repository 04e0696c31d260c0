/*
 * A coroutine body that lists MediaStore files of one media type, optionally in one parent folder,
 * and returns them as FileEntry objects together with the number of rows read. create copies the
 * captured arguments into a fresh instance for each run, and invoke runs invokeSuspend on it.
 * invokeSuspend completes in one pass without suspending. The row count and the entry count can
 * differ, because rows whose file is missing or whose name starts with a dot are counted but not
 * kept.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import mb.BackupErrorInfo;
import app.data2.FileEntry;
import app.media.MediaUtils;
import app.model3.ContactsQueryHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LoadItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mediaType;
    public final String parentId;
    public final Context context;
    /**
     * Copied onto every FileEntry as its media type, or -1 when null; the query's row count is
     * fixed at 100 instead.
     */
    public final Integer limit;

    public LoadItemsCoroutine(int mediaType, String parentId, Context context, Integer limit, Continuation completion) {
        super(2, completion);
        this.mediaType = mediaType;
        this.parentId = parentId;
        this.context = context;
        this.limit = limit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation c = new LoadItemsCoroutine(mediaType, parentId, context, limit, completion);
        return c;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadItemsCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        ArrayList files = new ArrayList();
        Uri uri = MediaStore.Files.getContentUri("external");
        Intrinsics.checkNotNullExpressionValue(uri, "getContentUri(...)");
        String[] projection = new String[]{"_data", "mime_type", "parent"};
        String mediaTypeSelection = MediaUtils.buildSelectionClause(mediaType);
        String selection = "";
        // When buildSelectionClause returns a blank clause, selection stays empty and parentId is
        // ignored too, so the query has no filter.
        if (!StringUtils.isBlank(mediaTypeSelection)) {
            // parentId goes into the query text as it is; without one (MediaUtils.loadFilesAsync)
            // every folder's files match.
            selection = parentId == null ? "(" + mediaTypeSelection + ")" : "(parent = " + parentId + ") and (" + mediaTypeSelection + ")";
        }

        // Rows are sorted ascending by date_modified, and only one fixed page is read: 100 rows
        // from offset 0.
        String sortOrder = "date_modified";
        boolean useGroupBy = false;
        int offset = 0;
        Integer args = new Integer(offset);
        Integer limit100 = 100;

        int count = 0;
        Cursor cursor = ContactsQueryHelper.query(context.getContentResolver(), uri, projection, selection, null, sortOrder, useGroupBy, limit100, args);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Every row is counted before the existence and name checks, so the count can
                    // exceed the number of entries.
                    ++count;
                    String filePath = BackupErrorInfo.getStringColumn(cursor, projection[0]);
                    File file = new File(filePath);
                    if (file.exists()) {
                        String name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        // Names starting with a dot are skipped.
                        if (!kotlin.text.StringsKt.startsWith(name, ".", true)) {
                            FileEntry fileModel = new FileEntry();
                            fileModel.file = file;
                            Integer limitMediaType = limit;
                            fileModel.setMediaType(limitMediaType != null ? limitMediaType : -1);
                            files.add(fileModel);
                        }
                    }
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // The original error is rethrown with the cursor closed and any close failure
                    // attached to it.
                    kotlin.io.CloseableKt.closeFinally(cursor, e);
                }
            }
            kotlin.io.CloseableKt.closeFinally(cursor, null);
        }

        // Returns (entries, rows read); PagedFilesCoroutine puts the count first, so callers must
        // unpack each result in its own order.
        Pair result = new Pair(files, count);
        return result;
    }
}
