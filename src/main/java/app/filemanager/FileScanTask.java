/*
 * Background work for the advanced search screen, with the branch picked by the type given at
 * construction. Type 0 gathers the selected entries of the activity's data list, and type 1
 * deletes the files behind them and returns the entries whose deletion succeeded. Any other type
 * builds a fresh result list in two steps. First it reads a hidden status folder into records on
 * the activity and keeps up to four of their paths in the activity's history list. It then queries
 * the external media store with the activity's type, size, date and text filters, and turns every
 * file from both sources into a search model sorted for display.
 */
package app.filemanager;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import kotlin.io.CloseableKt;
import landatro.device.manager.R;
import landatro.device.manager.filemanager.activity.AdvancedSearchedDataActivity;
import mb.BackupErrorInfo;
import app.core.StringUtils;
import app.model3.ContactsQueryHelper;
import app.model3.TaskRecord;
import format.Formatter2;
import app.media.MediaUtils;
import app.provider.ListSortComparator;
import search.AdvanceSearchDataModel;
import strings.ConcatUtils;
import text.StringBuilderUtils;
import app.util3.AppUtils;
import app.util3.StoragePaths;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * The returned object is always an ArrayList of AdvanceSearchDataModel or empty; which entries it
 * holds depends on taskType.
 */
public final class FileScanTask implements Callable {
    /**
     * Selects the branch in call: 0, 1, or any other value for the full scan.
     */
    public final int taskType;
    public final AdvancedSearchedDataActivity activity;

    public FileScanTask(AdvancedSearchedDataActivity advancedSearchedDataActivity, int i) {
        this.taskType = i;
        this.activity = advancedSearchedDataActivity;
    }

    @Override
    public final Object call() {
        int i = 0;
        final AdvancedSearchedDataActivity activity = this.activity;
        switch (this.taskType) {
            // Collects the selected items
            case 0:
                int i2 = AdvancedSearchedDataActivity.SEARCH_MODE_ALL;
                ArrayList arrayList = new ArrayList();
                Iterator it = activity.dataList.iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                while (it.hasNext()) {
                    Object next = it.next();
                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                    AdvanceSearchDataModel advanceSearchDataModel = (AdvanceSearchDataModel) next;
                    // Only models flagged as selected are added, in dataList order; the same model
                    // objects are put in the new list.
                    if (advanceSearchDataModel.selected) {
                        arrayList.add(advanceSearchDataModel);
                    }
                }
                return arrayList;

            // Deletes the selected files and returns the ones that were removed
            case 1:
                int i3 = AdvancedSearchedDataActivity.SEARCH_MODE_ALL;
                ArrayList deletedItems = new ArrayList();
                Iterator selectedIterator = activity.dataList.iterator();
                Intrinsics.checkNotNullExpressionValue(selectedIterator, "iterator(...)");
                while (selectedIterator.hasNext()) {
                    Object item = selectedIterator.next();
                    Intrinsics.checkNotNullExpressionValue(item, "next(...)");
                    final AdvanceSearchDataModel selectedModel = (AdvanceSearchDataModel) item;
                    if (selectedModel.selected) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(selectedModel.title);
                        sb.append(" ");
                        sb.append(selectedModel.filePath);
                        Log.v("Selected_item ", sb.toString());
                        // Exceptions are caught per file, so one failing delete is logged and
                        // skipped while the loop goes on with the rest.
                        try {
                            ArrayList imageList = AppUtils.imageList;
                            final boolean deleteFileSafely = AppUtils.deleteFileSafely(new File(selectedModel.filePath));
                            final boolean z = deleteFileSafely;
                            // Only a true result adds the model, so the returned list holds just
                            // the files the helper reports as removed.
                            if (z) {
                                deletedItems.add(selectedModel);
                            }
                        } catch (Exception e) {
                            Log.e("deleting_exception ", e.toString());
                        }
                    }
                }
                // The models stay in dataList; the caller receives the removed ones and decides
                // what to do with them.
                return deletedItems;

            // Lists the status files and queries the media store with the activity's filters
            default:
                int i4 = AdvancedSearchedDataActivity.SEARCH_MODE_ALL;
                activity.getClass();
                ArrayList results = new ArrayList();
                ArrayList files = new ArrayList();
                // If the folder is missing or cannot be listed, listFiles yields null and the
                // whole status step, history included, is skipped.
                File file = new File(StoragePaths.joinPath(StoragePaths.whatsAppAndroidMediaDir, ".Statuses"));
                ArrayList statusPaths = new ArrayList();
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    int length = listFiles.length;
                    while (i < length) {
                        // Records go into the activity's resultList rather than a local list, so
                        // the sort and history step below work on everything that list holds.
                        ArrayList statusRecords = activity.resultList;
                        if (!listFiles[i].isDirectory()) {
                            String name = listFiles[i].getName();
                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            // Subfolders and names starting with a dot are skipped, so hidden
                            // files in the folder never become records.
                            if (!StringsKt.startsWith(name, ".", false)) {
                                statusPaths.add(listFiles[i].getAbsolutePath());
                                TaskRecord taskRecord = new TaskRecord();
                                taskRecord.path = listFiles[i].getName();
                                taskRecord.modified = listFiles[i].lastModified();
                                // The type field carries the absolute path, and that is the value
                                // the history step below copies.
                                taskRecord.type = listFiles[i].getAbsolutePath();
                                long lastModified = listFiles[i].lastModified();
                                Date date = new Date(lastModified);
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy");
                                String format = simpleDateFormat.format(date);
                                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                                // The date is formatted as day, month and year separated by dots,
                                // the dots are removed and the digits parsed as a long, so a
                                // leading zero of the day is lost in the number.
                                taskRecord.date = Long.parseLong(StringsKt.replace(format, ".", "", false));
                                ArrayList imageList = AppUtils.imageList;
                                String absolutePath = listFiles[i].getAbsolutePath();
                                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                                taskRecord.value = AppUtils.getFileSize(absolutePath);
                                // Every status record gets the same label text from resources.
                                taskRecord.name = activity.getString(R.string.whatsapp_status);
                                statusRecords.add(taskRecord);
                            }
                        }
                        i++;
                    }
                    ArrayList records = activity.resultList;
                    if (records.size() > 1) {
                        // Sorted with comparator mode 16 before the first entries are taken, so
                        // which paths reach the history depends on that order.
                        CollectionsKt.sortWith(records, new ListSortComparator(16));
                    }
                    // At most four paths are added: with 6 records entries 0 to 3 are taken, with
                    // 2 records both are.
                    if (records.size() > 4) {
                        for (int i5 = 0; i5 < 4; i5++) {
                            activity.historyList.add(((TaskRecord) records.get(i5)).type);
                        }
                    } else {
                        int size = records.size();
                        for (int i6 = 0; i6 < size; i6++) {
                            activity.historyList.add(((TaskRecord) records.get(i6)).type);
                        }
                    }
                }
                // Each status path becomes a File so that status files and media store hits go
                // through the same model-building loop below.
                Iterator pathIterator = statusPaths.iterator();
                Intrinsics.checkNotNullExpressionValue(pathIterator, "iterator(...)");
                while (pathIterator.hasNext()) {
                    Object path = pathIterator.next();
                    Intrinsics.checkNotNullExpressionValue(path, "next(...)");
                    files.add(new File((String) path));
                }
                String searchQuery = activity.searchQuery;
                int searchType = activity.searchType;
                long minSize = activity.minSize;
                long maxSize = activity.maxSize;
                long minDate = activity.minDate;
                long maxDate = activity.maxDate;
                ArrayList mediaFiles = new ArrayList();
                Uri contentUri = MediaStore.Files.getContentUri("external");
                Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(...)");
                String[] projection = {"_data", "_display_name", "mime_type", "_size", "date_modified"};
                // The activity keeps dates in milliseconds while date_modified holds seconds, so
                // both bounds are converted. With both set, 5000 and 9000 ms give "date_modified
                // BETWEEN 5 AND 9". With only one positive bound the clause uses >= or <=, and
                // with neither the result is null.
                String dateSelection = minDate <= 0 || maxDate <= 0 ? minDate > 0 ? ConcatUtils.concat("date_modified >= ", TimeUnit.MILLISECONDS.toSeconds(minDate)) : maxDate > 0 ? ConcatUtils.concat("date_modified <= ", TimeUnit.MILLISECONDS.toSeconds(maxDate)) : null : StringBuilderUtils.newBuilder(TimeUnit.MILLISECONDS.toSeconds(minDate), "date_modified BETWEEN ", " AND ").append(TimeUnit.MILLISECONDS.toSeconds(maxDate)).toString();
                // A null or blank date filter becomes an empty prefix; otherwise it is wrapped in
                // parentheses and joined to the type clause with AND.
                if (!StringUtils.isBlank(dateSelection)) {
                    dateSelection = Formatter2.concat3("(", dateSelection, ") AND ");
                } else {
                    dateSelection = "";
                }
                // The type clause is always present, so every later filter can safely start with "
                // AND ".
                String selection = Formatter2.concat4(dateSelection, "(", MediaUtils.buildSelectionClause(searchType), ")");
                // Size bounds are in bytes and only positive values count; minSize 100 with
                // maxSize 0 ends the clause with " AND _size >= 100".
                if (minSize > 0 && maxSize > 0) {
                    selection = Formatter2.appendAndBuild(new StringBuilder(selection).append(" AND (_size BETWEEN ").append(minSize).append(" AND "), maxSize, ")");
                } else if (minSize > 0) {
                    selection = selection + " AND _size >= " + minSize;
                } else if (maxSize > 0) {
                    selection = selection + " AND _size <= " + maxSize;
                }
                // With a query of it's the text becomes it''s, and the filter matches it anywhere
                // in either the full path or the display name.
                if (!StringUtils.isBlank(searchQuery)) {
                    // Single quotes are doubled so the text stays inside the LIKE literals
                    String escapedQuery = searchQuery.replace("'", "''");
                    selection = selection + " AND (_data like '%" + escapedQuery + "%' OR _display_name like '%" + escapedQuery + "%')";
                }
                ContentResolver contentResolver = activity.getContentResolver();
                if (contentResolver != null) {
                    // A null resolver or a null cursor leaves mediaFiles empty, so only the status
                    // files reach the result.
                    Cursor cursor = ContactsQueryHelper.query(contentResolver, contentUri, projection, selection, null, null, null, null, 224);
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                BackupErrorInfo.getStringColumn(cursor, "_display_name");
                                BackupErrorInfo.getStringColumn(cursor, "date_modified");
                                // Only the _data column, the file's path, is used to build the
                                // File; each row adds one entry.
                                mediaFiles.add(new File(BackupErrorInfo.getStringColumn(cursor, "_data")));
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseableKt.closeFinally(cursor, th);
                            }
                        }
                        // On the normal path the cursor is closed once every row has been read.
                        CloseableKt.closeFinally(cursor, null);
                    }
                }
                // Status files come first in the combined list, followed by the media store hits.
                files.addAll(mediaFiles);
                Iterator fileIterator = files.iterator();
                Intrinsics.checkNotNullExpressionValue(fileIterator, "iterator(...)");
                while (fileIterator.hasNext()) {
                    Object fileObject = fileIterator.next();
                    Intrinsics.checkNotNullExpressionValue(fileObject, "next(...)");
                    File mediaFile = (File) fileObject;
                    AdvanceSearchDataModel resultModel = new AdvanceSearchDataModel();
                    resultModel.title = mediaFile.getName();
                    resultModel.filePath = mediaFile.getAbsolutePath();
                    ArrayList imageListRef = AppUtils.imageList;
                    // Category 3 files also get a package name read through the activity
                    // reference; no other category sets packageName.
                    resultModel.type = MediaUtils.getFileCategory(mediaFile);
                    // length and lastModified query the file system now; for a file that no longer
                    // exists both return 0.
                    resultModel.size = mediaFile.length();
                    if (MediaUtils.getFileCategory(mediaFile) == 3) {
                        AdvancedSearchedDataActivity activityRef = activity.activityRef;
                        String filePath = mediaFile.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(filePath, "getAbsolutePath(...)");
                        resultModel.packageName = AppUtils.getApkPackageName(activityRef, filePath);
                    }
                    resultModel.creationTime = mediaFile.lastModified();
                    results.add(resultModel);
                }
                // Sorted with comparator mode 15; lists of zero or one entry are returned as
                // built.
                if (results.size() > 1) {
                    CollectionsKt.sortWith(results, new ListSortComparator(15));
                }
                return results;
        }
    }
}
