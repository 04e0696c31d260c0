/*
 * A coroutine body that groups MediaStore files of one media type by their parent folder id. It
 * returns one DeviceInfo per folder as a folder summary, plus the number of rows read. The query
 * always asks for grouping, and it orders by parent when limit is positive. invokeSuspend
 * completes in one pass without suspending.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.ArrayMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import mb.BackupErrorInfo;
import app.media.MediaUtils;
import app.model3.ContactsQueryHelper;
import app.model3.DeviceInfo;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ScanFoldersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int mediaType;
   public final Integer limit;
   public final Context context;
   public final int pageSize;

   public ScanFoldersCoroutine(int mediaType, Integer limit, Context context, int pageSize, Continuation completion) {
      super(2, completion);
      this.mediaType = mediaType;
      this.limit = limit;
      this.context = context;
      this.pageSize = pageSize;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ScanFoldersCoroutine(mediaType, limit, context, pageSize, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ScanFoldersCoroutine)this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure($result);
      Uri uri = MediaStore.Files.getContentUri("external");
      Intrinsics.checkNotNullExpressionValue(uri, "getContentUri(...)");
      String[] projection = new String[]{"_data", "mime_type", "parent", "date_modified"};
      String selection = MediaUtils.buildSelectionClause(mediaType);
      int filesHolder = 0;
      // A sort order is passed only when limit is positive; otherwise it is null.
      String sortOrder = limit != null && limit > 0 ? "parent" : null;
      boolean useGroupBy = true;
      // Folders keyed by their parent id
      ArrayMap deviceInfoMap = new ArrayMap();
      String dataStr1 = "_data";
      String dataStr2 = "parent";

      // limit and pageSize fill the two positions after the grouping flag.
      Cursor cursor = ContactsQueryHelper.query(
              context.getContentResolver(),
              uri,
              projection,
              selection,
              null,
              sortOrder,
              useGroupBy,
              limit,
              new Integer(pageSize)
      );
      if (cursor != null) {
         try {
            while (cursor.moveToNext()) {
               // Every row counts toward the returned total, including rows whose file is missing.
               ++filesHolder;
               String folderId = BackupErrorInfo.getStringColumn(cursor, dataStr2);
               String filePath = BackupErrorInfo.getStringColumn(cursor, dataStr1);
               File file0 = new File(filePath);
               // A row whose file is missing or has no parent name adds nothing to the map.
               if (file0.exists()) {
                  File parent = file0.getParentFile();
                  String separated1 = null;
                  if (parent != null) {
                     separated1 = parent.getName();
                  }

                  if (separated1 != null) {
                     // A folder already seen keeps its first name and path; osVersion takes the
                     // current row's path, so it ends as the last row read for that folder, and
                     // batteryLevel counts one more file.
                     if (deviceInfoMap.containsKey(folderId)) {
                        DeviceInfo info = (DeviceInfo) deviceInfoMap.get(folderId);
                        if (info != null) {
                           String pathStr = file0.getPath();
                           info.osVersion = pathStr;
                           ++info.batteryLevel;
                        }
                     } else {
                        // For the first file of a folder, brand holds the folder name, serial the
                        // parent id, model the folder path, osVersion this file's path, and
                        // batteryLevel starts at 1.
                        DeviceInfo deviceInfo = new DeviceInfo();
                        deviceInfo.brand = separated1;
                        deviceInfo.serial = folderId;
                        File theParent = file0.getParentFile();
                        deviceInfo.model = theParent != null ? theParent.getPath() : null;
                        deviceInfo.osVersion = file0.getPath();
                        ++deviceInfo.batteryLevel;
                        deviceInfoMap.put(folderId, deviceInfo);
                     }
                  }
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

      Collection values = deviceInfoMap.values();
      Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
      // ArrayMap orders its entries by key hash, so the returned list follows that order rather
      // than the query order.
      Collection folders = (Collection) kotlin.collections.CollectionsKt.toList((Iterable) values);
      ArrayList list = new ArrayList(folders);
      // Returns (folders, rows read).
      return new Pair(list, new Integer(filesHolder));
   }
}
