/*
 * Runs one of several small tasks through a single Kotlin `Function1`, where `taskType` picks the
 * branch and `target` and `payload` are fixed when the runner is built. `invoke` supplies the one
 * value known only at call time, usually an `SQLiteConnection` handed over by Room's
 * `DBUtil.performBlocking`. Most branches pass `payload` to an insert adapter held by `target`.
 * Cases 0 and 5 build further runners or `DatabaseQuery` tasks and run each as its own blocking
 * database call, so a contact import or batch removal becomes a sequence of short transactions.
 * The remaining branches are UI callbacks: an authorization result, mapping `ApplicationInfo` to
 * `AppsModel`, unlocking after a permission check, and rebuilding the app lock list.
 */
package app.contacts.loader;

import app.model.BackupRecord;
import app.model.AddressEntity;
import app.model.ContactRecord;
import app.model.FileRecord;
import app.model.AppRecord;
import app.model.MediaRecord;
import app.model.SessionRecord;
import app.model.ProfileRecord;

import app.lock.SettingsPackages;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import landatro.device.manager.room.contacts.ContactsDatabase_Impl;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.room.main.tables.NotificationModel;
import landatro.device.manager.security.spy.evidence.SafeRemovalActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui3.SearchAppsFragment;
import app.ui3.SortComparator;
import app.ui3.ManageAppsFragment;
import app.appactions.AppDetailsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model3.BackupSnapshot;
import app.model3.ContactFields;

import kotlin.Unit;
import response.ApiResponse;
import response.ResultStatus;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.util5.AppUtils;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import app.state.StateController;
import app.library.ResourceWrapper;
import app.lock2.AppLockFragment;
import app.auth.LockUtils;
import app.dialog3.DialogUtils;
import app.spy.ActionHandler;
import app.spy.SpyFinding;
import app.data2.FileEntry;
import app.group.AppGroup;
import app.model2.AppTimeLimitModel;
import app.usage.data.UsageInsightStore;
import landatro.device.manager.room.usage_insight.model.AppUnlockInsightModel;
import app.album.TaskDispatcher;
import app.apps.query.AppDao;
import app.apps.query.AppDao2;
import app.apps.query.MediaDao;
import app.apps.query.MaliciousAppDao;
import app.data.CompositeWorker;
import app.data.EntityInsertAdapter;
import app.data.EntityUpdateAdapter;
import app.handler.TaskHandler;
import app.tasks2.SignalGenerator;
import com.bumptech.glide.AppHelpers;
import androidx.room.util.SQLiteStatementUtil;

/**
 * One immutable runner per task. The types of `target`, `payload` and `input` must match what the
 * chosen branch casts them to, or `invoke` fails with a `ClassCastException`. Any `taskType`
 * outside 0 to 28 falls to the default branch.
 */
public final class DatabaseTaskRunner implements Function1 {
    /**
     * Branch selector read only by the switch in `invoke`; new runners built inside case 0 use 1
     * to 4 and 6 to 10.
     */
    public final int taskType;
    public final Object target;
    public final Object payload;

    public DatabaseTaskRunner(int taskType, Object target, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Returns `Unit.INSTANCE` from the orchestration and UI branches, `null` from plain inserts,
     * and the query or adapter result from cases 13, 16, 17, 21, 22, 24, 26 and 27.
     */
    @Override
    public final Object invoke(Object input) {
        switch (taskType) {
            case 0: {
                // Each contact and each of its related row groups is written in its own transaction.
                SQLiteConnection db = (SQLiteConnection) input;
                ContactsRelationLoader loader = (ContactsRelationLoader) target;
                BackupSnapshot[] contacts = (BackupSnapshot[]) payload;
                // A null contacts array throws here before anything is written; an empty array
                // writes nothing and returns `Unit`.
                Intrinsics.checkNotNullParameter(contacts, "contacts");
                for (BackupSnapshot snapshot : contacts) {
                    // Called with the profile id before any of that contact's rows are written.
                    loader.observeContact(snapshot.profile.id);
                    // The profile goes in first through case 2, which inserts a single
                    // `ContactFields` into the loader's `imLoader` adapter.
                    DatabaseTaskRunner insertProfile = new DatabaseTaskRunner(2, loader, snapshot.profile);
                    ContactsDatabase_Impl database = (ContactsDatabase_Impl) loader.database;
                    // Arguments are read-only false and in-transaction true, so each write commits
                    // on its own. If a later group throws, the profile and earlier groups stay
                    // committed, and contacts after this one in the array are never reached.
                    DBUtil.performBlocking(database, false, true, insertProfile);
                    // `toArray` with a zero-length array sizes the result to the list, and
                    // `copyOf` then makes a second array of the same length. A list of 3 items
                    // gives two 3-element arrays.
                    AddressEntity[] addressEntityArray = (AddressEntity[]) snapshot.videos.toArray(new AddressEntity[0]);
                    AddressEntity[] items = Arrays.copyOf(addressEntityArray, addressEntityArray.length);
                    // Fixed write order per contact: videos (case 4), audios (7), documents (9),
                    // apks (10), archives (3), downloads (8), hiddenFiles (6), recentFiles (1).
                    DBUtil.performBlocking(database, false, true, new DatabaseTaskRunner(4, loader, items));
                    MediaRecord[] mediaRecords = (MediaRecord[]) snapshot.audios.toArray(new MediaRecord[0]);
                    MediaRecord[] items2 = Arrays.copyOf(mediaRecords, mediaRecords.length);
                    DBUtil.performBlocking(database, false, true, new DatabaseTaskRunner(7, loader, items2));
                    FileRecord[] fileRecords = (FileRecord[]) snapshot.documents.toArray(new FileRecord[0]);
                    FileRecord[] items3 = Arrays.copyOf(fileRecords, fileRecords.length);
                    DBUtil.performBlocking(database, false, true, new DatabaseTaskRunner(9, loader, items3));
                    ProfileRecord[] profileRecords = (ProfileRecord[]) snapshot.apks.toArray(new ProfileRecord[0]);
                    ProfileRecord[] items4 = Arrays.copyOf(profileRecords, profileRecords.length);
                    DBUtil.performBlocking(database, false, true, new DatabaseTaskRunner(10, loader, items4));
                    ContactRecord[] contactRecords = (ContactRecord[]) snapshot.archives.toArray(new ContactRecord[0]);
                    ContactRecord[] items5 = Arrays.copyOf(contactRecords, contactRecords.length);
                    DBUtil.performBlocking(database, false, true, new DatabaseTaskRunner(3, loader, items5));
                    SessionRecord[] sessionRecords = (SessionRecord[]) snapshot.downloads.toArray(new SessionRecord[0]);
                    SessionRecord[] items6 = Arrays.copyOf(sessionRecords, sessionRecords.length);
                    DBUtil.performBlocking(database, false, true, new DatabaseTaskRunner(8, loader, items6));
                    BackupRecord[] backupRecords = (BackupRecord[]) snapshot.hiddenFiles.toArray(new BackupRecord[0]);
                    BackupRecord[] items7 = Arrays.copyOf(backupRecords, backupRecords.length);
                    DBUtil.performBlocking(database, false, true, new DatabaseTaskRunner(6, loader, items7));
                    AppRecord[] appRecords = (AppRecord[]) snapshot.recentFiles.toArray(new AppRecord[0]);
                    AppRecord[] items8 = Arrays.copyOf(appRecords, appRecords.length);
                    DBUtil.performBlocking(database, false, true, new DatabaseTaskRunner(1, loader, items8));
                }
                return Unit.INSTANCE;
            }

            case 1: {
                // Cases 1, 3, 4 and 6 to 10 share one pattern: cast `target` to the loader, take
                // one adapter field, and insert the whole array on the connection
                // `performBlocking` gave. The transaction belongs to the caller, and `null` is
                // returned.
                SQLiteConnection db = (SQLiteConnection) input;
                ((RoomInsertAdapter) ((ContactsRelationLoader) target).secondBytesPayload).insertAll(db, (AppRecord[]) payload);
                return null;
            }

            case 2: {
                // Inserts one object rather than an array, which is why case 0 passes
                // `snapshot.profile` directly instead of converting a list.
                SQLiteConnection db = (SQLiteConnection) input;
                ((RoomInsertAdapter) ((ContactsRelationLoader) target).imLoader).insert(db, (ContactFields) payload);
                return null;
            }

            case 3: {
                SQLiteConnection db = (SQLiteConnection) input;
                ((RoomInsertAdapter) ((ContactsRelationLoader) target).productCode).insertAll(db, (ContactRecord[]) payload);
                return null;
            }

            case 4: {
                SQLiteConnection db = (SQLiteConnection) input;
                ((RoomInsertAdapter) ((ContactsRelationLoader) target).emailLoader).insertAll(db, (AddressEntity[]) payload);
                return null;
            }

            case 5: {
                // Removes every contact of the given batch.
                SQLiteConnection db = (SQLiteConnection) input;
                ContactsRelationLoader loader = (ContactsRelationLoader) target;
                String batchId = (String) payload;
                Intrinsics.checkNotNullParameter(batchId, "batchId");
                // Mode 1 of `DatabaseQuery` is run read-only and outside a transaction, and its
                // result is used as the list of contact ids in the batch.
                DatabaseQuery task = new DatabaseQuery(batchId, 1);
                ContactsDatabase_Impl database = (ContactsDatabase_Impl) loader.database;
                List contactIds = (List) DBUtil.performBlocking(database, true, false, task);
                // Each id is cast to `String`; a null id throws at the next check, after earlier
                // ids have already been processed.
                for (Object id : contactIds) {
                    String contactId = (String) id;
                    Intrinsics.checkNotNullParameter(contactId, "contactId");
                    // Mode 5 runs per contact as its own write transaction, so a failure part way
                    // leaves earlier contacts already processed. An empty id list does nothing and
                    // returns `Unit`.
                    DBUtil.performBlocking(database, false, true, new DatabaseQuery(contactId, 5));
                    // Called only after that contact's write has finished.
                    loader.observeContact(contactId);
                }
                return Unit.INSTANCE;
            }

            case 6: {
                SQLiteConnection db = (SQLiteConnection) input;
                ((RoomInsertAdapter) ((ContactsRelationLoader) target).bytesPayload).insertAll(db, (BackupRecord[]) payload);
                return null;
            }

            case 7: {
                SQLiteConnection db = (SQLiteConnection) input;
                ((RoomInsertAdapter) ((ContactsRelationLoader) target).accountLoader).insertAll(db, (MediaRecord[]) payload);
                return null;
            }

            case 8: {
                SQLiteConnection db = (SQLiteConnection) input;
                ((RoomInsertAdapter) ((ContactsRelationLoader) target).relationLoader).insertAll(db, (SessionRecord[]) payload);
                return null;
            }

            case 9: {
                SQLiteConnection db = (SQLiteConnection) input;
                ((RoomInsertAdapter) ((ContactsRelationLoader) target).addressLoader).insertAll(db, (FileRecord[]) payload);
                return null;
            }

            case 10: {
                SQLiteConnection db = (SQLiteConnection) input;
                ((RoomInsertAdapter) ((ContactsRelationLoader) target).autoMetadata).insertAll(db, (ProfileRecord[]) payload);
                return null;
            }

            case 11: {
                SQLiteConnection db = (SQLiteConnection) input;
                ((RoomInsertAdapter) ((data.TimeLimitDao) target).secondary).insert(db, (AppTimeLimitModel) payload);
                return null;
            }

            case 12: {
                // Unboxed by the `if` below, so a null result would throw.
                Boolean isAuthorized = (Boolean) input;
                AppDetailsFragment fragment = (AppDetailsFragment) target;
                // Skipped entirely when the fragment is no longer attached, since `requireContext`
                // would throw for a detached fragment.
                if (fragment.isAdded()) {
                    if (isAuthorized) {
                        SafeRemovalActivity.Companion companion = SafeRemovalActivity.Companion;
                        Context context = fragment.requireContext();
                        // On success, the payload string is passed to `SafeRemovalActivity` before
                        // the fragment is dismissed; on refusal, the fragment keeps observing its
                        // data instead.
                        companion.start(context, (String) payload);
                        fragment.dismiss();
                    } else {
                        fragment.observeData();
                    }
                }
                return Unit.INSTANCE;
            }

            case 13: {
                SQLiteConnection db = (SQLiteConnection) input;
                // Returns whatever `queryList` produces for the given list on the caller's
                // connection.
                return ((RoomInsertAdapter) ((TaskHandler) target).secondary).queryList(db, (ArrayList) payload);
            }

            case 14: {
                SQLiteConnection db = (SQLiteConnection) input;
                ((EntityInsertAdapter) ((AppDao) target).inserter).insert(db, (AppsModel) payload);
                return null;
            }

            case 15: {
                SQLiteConnection db = (SQLiteConnection) input;
                EntityUpdateAdapter updater = (EntityUpdateAdapter) ((AppDao) target).updater;
                Intrinsics.checkNotNullParameter(db, "connection");
                Object entities = (List) payload;
                if (entities != null) {
                    // Prepared once and reused for every entity. A null list skips preparing
                    // altogether and returns `null`.
                    SQLiteStatement statement = db.prepare("UPDATE OR ABORT `apps` SET `id` = ?,`name` = ?,`packageName` = ?,`filePath` = ?,`versionName` = ?,`versionCode` = ?,`date` = ?,`lastUpdateTime` = ?,`isDeleted` = ?,`uninstallTime` = ?,`permissions` = ?,`originalPermissions` = ?,`isSystemApp` = ?,`installationSource` = ?,`codeSize` = ?,`dataSize` = ?,`cacheSize` = ?,`size` = ?,`totalAppSize` = ?,`excodeSize` = ?,`exdataSize` = ?,`excacheSize` = ?,`extotalSize` = ?,`totalTimeSpend` = ?,`isLauncherApp` = ?,`isMore` = ?,`isEnable` = ?,`isSizeCalculated` = ?,`appCategory` = ?,`appCategoryId` = ? WHERE `id` = ?");
                    try {
                        // Null elements are skipped, so `[a, null, b]` runs the UPDATE twice.
                        // `getTotalChangedRows` is called after each row, but its value is
                        // discarded.
                        for (Object entity : (List) entities) {
                            if (entity != null) {
                                updater.bindValue(statement, entity);
                                statement.step();
                                // Reset clears the step state so the same statement can be bound
                                // and run again for the next entity.
                                statement.reset();
                                SQLiteConnectionUtil.getTotalChangedRows(db);
                            }
                        }
                    } catch (Throwable throwable) {
                        // On any failure, the statement is closed with the throwable passed along
                        // for suppression, and the original throwable is rethrown.
                        try {
                            throw throwable;
                        } finally {
                            DialogUtils.closeWithSuppressed(statement, throwable);
                        }
                    }
                    // Normal path: closes the statement with no pending throwable.
                    DialogUtils.closeWithSuppressed(statement, null);
                }
                return null;
            }

            case 16: {
                SQLiteConnection db = (SQLiteConnection) input;
                AppDao dao = (AppDao) target;
                ArrayList models = (ArrayList) payload;
                // Returns the row ids produced by the DAO inserter for each model in the list.
                return dao.inserter.insertAndReturnIdsList(db, models);
            }

            case 17: {
                // Runs the given SQL with each package name bound in order.
                ArrayList packageNames = (ArrayList) payload;
                SQLiteConnection db = (SQLiteConnection) input;
                // Here `target` is the SQL text itself, and it must hold one placeholder per list
                // element in the same order.
                SQLiteStatement statement = db.prepare((String) target);
                try {
                    // SQLite parameters are 1-based. `["a", null, "b"]` binds text at 1, NULL at 2
                    // and text at 3.
                    int index = 1;
                    for (Object name : packageNames) {
                        String packageName = (String) name;
                        if (packageName == null) {
                            statement.bindNull(index);
                        } else {
                            statement.bindText(index, packageName);
                        }
                        index++;
                    }
                    // Stepped once; the return value is the changed-row count read from the
                    // connection right after.
                    statement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(db);
                } finally {
                    // Closed in `finally`, so the statement is released on both the return and the
                    // throw path.
                    statement.close();
                }
            }

            case 18: {
                SQLiteConnection db = (SQLiteConnection) input;
                ((AppDao2) target).inserter.insert(db, (ArrayList) payload);
                return null;
            }

            case 19: {
                SQLiteConnection db = (SQLiteConnection) input;
                ((MediaDao) target).inserter.insert(db, (ArrayList) payload);
                return null;
            }

            case 20: {
                SQLiteConnection db = (SQLiteConnection) input;
                ((RoomInsertAdapter) ((MaliciousAppDao) target).inserter).insert(db, (NotificationModel) payload);
                return null;
            }

            case 21: {
                SQLiteConnection db = (SQLiteConnection) input;
                SignalGenerator generator = (SignalGenerator) target;
                SQLiteStatement statement = db.prepare("select * from AppLockGroupModel where group_id = ?");
                String groupId = (String) payload;
                try {
                    // A null id binds SQL NULL, and `group_id = NULL` never matches, so that call
                    // returns `null`.
                    if (groupId == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, groupId);
                    }
                    // Column positions are resolved by name before stepping, and each lookup
                    // throws if the table lacks that column.
                    int groupIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "group_id");
                    int groupNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "group_name");
                    int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category_id");
                    int appsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "apps");
                    AppGroup group = null;
                    // Only the first matching row is read; with no row, `group` stays `null` and
                    // is returned as such.
                    if (statement.step()) {
                        String id = statement.isNull(groupIdIndex) ? null : statement.getText(groupIdIndex);
                        String name = statement.isNull(groupNameIndex) ? null : statement.getText(groupNameIndex);
                        // The stored integer is read as a long and narrowed to `int`.
                        Integer categoryId = statement.isNull(categoryIdIndex) ? null : Integer.valueOf((int) statement.getLong(categoryIdIndex));
                        group = new AppGroup(id, name, categoryId);
                        String appsJson = statement.isNull(appsIndex) ? null : statement.getText(appsIndex);
                        // The apps column text, possibly null, is turned into the group's app list
                        // by `generator.secondary`.
                        group.apps = ((ResourceWrapper) generator.secondary).parseList(appsJson);
                    }
                    return group;
                } finally {
                    statement.close();
                }
            }

            // Same single-row `AppLockGroupModel` lookup and mapping as case 21, including the
            // null cases.
            case 22: {
                SQLiteConnection db = (SQLiteConnection) input;
                SignalGenerator generator = (SignalGenerator) target;
                SQLiteStatement statement = db.prepare("select * from AppLockGroupModel where group_id = ?");
                String groupId = (String) payload;
                try {
                    if (groupId == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, groupId);
                    }
                    int groupIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "group_id");
                    int groupNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "group_name");
                    int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category_id");
                    int appsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "apps");
                    AppGroup group = null;
                    if (statement.step()) {
                        String id = statement.isNull(groupIdIndex) ? null : statement.getText(groupIdIndex);
                        String name = statement.isNull(groupNameIndex) ? null : statement.getText(groupNameIndex);
                        Integer categoryId = statement.isNull(categoryIdIndex) ? null : Integer.valueOf((int) statement.getLong(categoryIdIndex));
                        group = new AppGroup(id, name, categoryId);
                        String appsJson = statement.isNull(appsIndex) ? null : statement.getText(appsIndex);
                        group.apps = ((ResourceWrapper) generator.secondary).parseList(appsJson);
                    }
                    return group;
                } finally {
                    statement.close();
                }
            }

            case 23: {
                SQLiteConnection db = (SQLiteConnection) input;
                ((UsageInsightStore) target).dao.insert(db, (AppUnlockInsightModel) payload);
                return null;
            }

            case 24: {
                SQLiteConnection db = (SQLiteConnection) input;
                // Returns the id the adapter reports for the inserted `FileEntry`.
                return ((RoomInsertAdapter) ((TaskDispatcher) target).secondary).insertAndReturnId(db, (FileEntry) payload);
            }

            case 25: {
                SQLiteConnection db = (SQLiteConnection) input;
                ((RoomInsertAdapter) ((ActionHandler) target).secondary).insert(db, (SpyFinding) payload);
                return null;
            }

            case 26: {
                ApplicationInfo applicationInfo = (ApplicationInfo) input;
                Intrinsics.checkNotNullParameter(applicationInfo, "applicationInfo");
                Context context = ((SearchAppsFragment) target).getContext();
                AppsModel appsModel = null;
                // Returns `null` when the fragment has no context or the payload holds no
                // `PackageManager`, so callers must accept null entries.
                if (context != null) {
                    PackageManager packageManager = (PackageManager) payload;
                    if (packageManager != null) {
                        appsModel = new AppsModel(context, packageManager, applicationInfo);
                    }
                }
                return appsModel;
            }

            // Same mapping as case 26, but the context comes from a `ManageAppsFragment`.
            case 27: {
                ApplicationInfo applicationInfo = (ApplicationInfo) input;
                Intrinsics.checkNotNullParameter(applicationInfo, "applicationInfo");
                Context context = ((ManageAppsFragment) target).getContext();
                AppsModel appsModel = null;
                if (context != null) {
                    PackageManager packageManager = (PackageManager) payload;
                    if (packageManager != null) {
                        appsModel = new AppsModel(context, packageManager, applicationInfo);
                    }
                }
                return appsModel;
            }

            case 28: {
                // The bundle is not read; only the permission check decides the outcome.
                Bundle result = (Bundle) input;
                AppLockFragment fragment = (AppLockFragment) target;
                // The unlock runs only when `requestMissingPermissions` returns true for this
                // fragment and its database.
                if (LockUtils.requestMissingPermissions(fragment, fragment.myDatabase())) {
                    fragment.unlockApp((String) payload);
                }
                return Unit.INSTANCE;
            }

            default: {
                // Keeps installed apps that are not settings packages and marks the locked ones.
                List packages = (List) input;
                // A null list throws here, before the fragment's app list is touched.
                Intrinsics.checkNotNull(packages);
                List result = (List) packages;
                ArrayList filtered = new ArrayList();
                AppLockFragment fragment = (AppLockFragment) target;
                for (Object item : result) {
                    if (!SettingsPackages.isSettingsPackage(((AppsModel) item).getPackageName())) {
                        // Context is fetched per item, so if the fragment has no context, every
                        // non-settings app is dropped from the result.
                        Context context = fragment.getContext();
                        if (context != null) {
                            PackageManager packageManager = context.getPackageManager();
                            boolean exists = false;
                            if (packageManager != null) {
                                String packageName = ((AppsModel) item).getPackageName();
                                if (packageName != null) {
                                    try {
                                        // Flags 0 just checks that the package is installed.
                                        // `NameNotFoundException` drops the app, and so does a
                                        // null package name.
                                        packageManager.getPackageInfo(packageName, 0);
                                        exists = true;
                                    } catch (PackageManager.NameNotFoundException e) {
                                        exists = false;
                                    }
                                }
                            }
                            if (exists) {
                                filtered.add(item);
                            }
                        }
                    }
                }
                // With a collection, `collectionSizeOrDefault` returns its size, so `mapped` is
                // presized to the filtered count.
                ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
                for (Object item : filtered) {
                    AppsModel model = (AppsModel) item;
                    // An app is marked locked when the payload list contains its package name, and
                    // unlocked otherwise, so the flags are rewritten on every rebuild.
                    model.setAppLocked(CollectionsKt.contains((ArrayList) payload, model.getPackageName()));
                    mapped.add(model);
                }
                // The fragment's list is replaced in place rather than reassigned.
                fragment.appList.clear();
                fragment.appList.addAll(mapped);
                if (fragment.appList.size() > 1) {
                    // The size guards skip sorting for 0 or 1 entries. Kotlin's `sortWith` is
                    // stable, so the second sort decides the final order, and entries it ties keep
                    // their order from the first sort.
                    CollectionsKt.sortWith(fragment.appList, new SortComparator(13));
                }
                if (fragment.appList.size() > 1) {
                    CollectionsKt.sortWith(fragment.appList, new SortComparator(14));
                }
                // Banner and permission state are refreshed before the adapter receives the new
                // list.
                fragment.updateBannerVisibility();
                fragment.updatePermissionState();
                ((StateController) fragment.adapterLazy.getValue()).setData(new ApiResponse(ResultStatus.SUCCESS, fragment.appList, ""));
                return Unit.INSTANCE;
            }
        }
    }
}
