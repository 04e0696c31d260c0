package app.dispatch4;

/* Not compiled: interfaces under invented names that are not in the tree (their members are served by the real interfaces below).
import app.actions.ActionListener;
*/

import app.appactions.PermissionCallback;
import app.appactions.PermissionSheetListener;

import app.apps.query.MaliciousAppDao;

/* Not compiled: types of the library roles below that are not compiled (ignoreEvent, buildSpyModel, createSettings, create).
import app.auth.AuthResult;
*/
/* Not compiled: as above.
import app.auth.SpyModel;
*/

import app.billing.BillingManager;

/* Not compiled: as above.
import app.bindings.ActivityContactsBinding;
*/

import app.callbacks.ActionHandler;
/* Not compiled: as above.
import app.callbacks.ResultListener;
*/

import app.callbacks2.ActivityCallbackWrapper;
import app.callbacks2.BaseActivity;
import app.callbacks2.DuplicateFileUpdater;
import app.callbacks2.TempLoginTask;

/* Not compiled: as above.
import app.checks.CursorHelper;
*/

import app.core.AppPrefs;

import app.data.CompositeWorker;
import app.data.ImageLoader;

import app.databinding.ListContentBindingBase;

/* Not compiled: as above.
import app.devicemanager.support.CountedUtils;
*/
/* Not compiled: as above.
import app.devicemanager.support.SortedResult;
*/

import app.di.RoomQueryFunction;

import app.dialog.GroupDialogFragment;
import app.dialog.DialogActionListener;

import app.dialogs.DialogHelper;

import app.dispatch2.TaggedDispatcher;

import io.reactivex.rxjava3.disposables.Disposable;

/* Not compiled: the watcher of the kind-3 constructor below (not in the tree).
import app.edit.EditTextWatcher;
*/

/* Not compiled: as above.
import app.events.Listener;
*/

/* Not compiled: as above.
import app.functions.Provider;
*/

import app.group.AppGroup;

import app.handler.TaskHandler;

import app.home.HomeUiUpdater;

/* Not compiled: as above.
import app.inject.DependencyProvider;
*/

/* Not compiled: Gson's internal writer settings (serializeToString below is not compiled).
import app.json.JsonSerializer;
*/
/* Not compiled: as above.
import app.json.SerializerConfig;
*/

/* Not compiled: as above.
import app.layouts.IncludedLayouts;
*/

import app.listeners.FileSelectCallback;

/* Not compiled: Glide's built-in model-loader factories' types (their roles below are not compiled).
import app.loader.DefaultLoader;
*/
/* Not compiled: as above.
import app.loader.ModelFactory;
*/
/* Not compiled: as above.
import app.loader.ModelLoader;
*/
/* Not compiled: as above.
import app.loader.ModelLoaderFactory;
*/
/* Not compiled: as above.
import app.loader.MultiModelLoaderFactory;
*/
/* Not compiled: as above.
import app.loader.ResourceModelLoader;
*/
/* Not compiled: as above.
import app.loader.UriFetcherFactory;
*/

import app.lock2.GroupAdapter;
import app.lock2.GroupViewHolder;
import app.lock2.PermissionFragment;

import app.media.MediaUtils;
import androidx.work.impl.WorkManagerImpl;

import androidx.appcompat.view.menu.MenuBuilder;
/* Not compiled: AppCompat's MenuBuilder under an invented name (imported above).
import app.menu.MenuBase;
*/

import app.model3.ReferralInfo;

import password.PasswordListener;
import passwordform.FieldCallback;

/* Not compiled: the array-function types apply once named (apply runs the caller's Function1).
import app.pipeline.Pipeline;
*/

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

/* Not compiled: WorkManager's schema helpers as its generated database uses them (createTables/validateSchema below are not compiled).
import app.roomutil.TableColumnInfo;
*/
/* Not compiled: as above.
import app.roomutil.TableForeignKey;
*/
/* Not compiled: as above.
import app.roomutil.TableIndexInfo;
*/
/* Not compiled: as above.
import app.roomutil.TableInfo;
*/

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.Single;

/* Not compiled: as above.
import app.scan.ScanResult;
*/

import app.security.snapshot.MultiItemAdapter;

/* Not compiled: as above.
import app.sqlite.SupportDatabase;
*/

import strings.StringUtils;

/* Not compiled: as above.
import app.transform.Transformer;
*/

import app.ui3.MultiCaseFunction;

import app.util.CollectionUtils;

import app.util2.SortComparator;

import app.work.WorkScheduler;

import androidx.work.OneTimeWorkRequest;

import landatro.device.manager.activity.AppCategoryActivity;
import landatro.device.manager.activity.DuplicateFileActivity;
import landatro.device.manager.activity.ExportContactsActivity;
import landatro.device.manager.activity.FingerPrintActivity;
import landatro.device.manager.activity.MainActivity;
import landatro.device.manager.activity.PrivateNotificationActivity;
import landatro.device.manager.application.AppController;
import landatro.device.manager.passmanager.AddPasswordActivity;
import landatro.device.manager.passmanager.GeneratePasswordActivity;
import landatro.device.manager.room.duplicate_files.DuplicateFilesDatabase;
import landatro.device.manager.room.duplicate_files.DuplicateFilesDatabase_Impl;
import landatro.device.manager.security.spy.SpyUtils;
import landatro.device.manager.ui.app_lock.EditLockGroupActivity;
import landatro.device.manager.ui.extract_zip.ZipExtractActivity;
import landatro.device.manager.ui.flashlight_test.FlashlightTestActivity;
import landatro.device.manager.ui.home.HomeFragment;
import landatro.device.manager.work_manager.DuplicateFilesFinderWorker;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.data.DataFetcher;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.functions.Functions;

// Shared callback object; {@code type} selects which behaviour each callback runs for {@code target}.
public final class ActionDispatcher implements io.reactivex.rxjava3.functions.Function, PasswordListener,
        FieldCallback,
        InstallReferrerStateListener,
        MenuBuilder.Callback, PermissionCallback, DialogActionListener, SingleObserver, PermissionSheetListener {

    public final int type;

    public final Object target;

    /**
     * The target is a plain Object, so any callback that casts target to a concrete type throws
     * ClassCastException for an instance built this way.
     */
    public ActionDispatcher() {
        this.type = 27;
        this.target = new Object();
    }

    /* Not compiled: the kind-3 constructor of a library role (an internal watcher taking only the EditText, not in the tree); nothing in the app builds it.
    public ActionDispatcher(EditText editText) {
        this.type = 3;
        this.target = new EditTextWatcher(editText);
    }
    */

    public ActionDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Creates the tables, indexes and foreign keys that validateSchema later compares against, so
     * any column, key or index change here has to be made there too or validation reports a
     * mismatch. Every statement uses IF NOT EXISTS, so running this on a database that already has
     * the tables leaves them alone.
     */
    /* Not compiled: WorkManager's own WorkDatabase open delegate (createAllTables; work-runtime ships it, nothing in the app calls it); validateSchema below is kept the same way.
    public static void createTables(SupportDatabase supportDatabase) {
        // Dependency names WorkSpec in its foreign keys before WorkSpec is created. SQLite checks
        // foreign keys only when rows are written, so this order is accepted.
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
        supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
        supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
        supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        // room_master_table holds one identity row. INSERT OR REPLACE on the fixed key 42 keeps it
        // a single row however often this runs.
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }
    */

    // Never builds a model: always ends by throwing a NullPointerException.
    /* Not compiled: an R8-emptied lambda body that only throws (its types are not in the tree); nothing in the app calls it.
    public static SpyModel buildSpyModel(SpyUtils spyUtils) {
        new MaliciousAppDao(16);
        spyUtils.getClass();
        new HashMap<>();
        throw null;
    }
    */

    private final void doNothing() {
    }

    private final void ignore() {
    }

    /**
     * Checks each table in turn and returns at the first mismatch, with a message holding the
     * expected and found descriptions and false. Only when all seven tables match does it return a
     * null message with true.
     */
    /* Not compiled: WorkManager's own WorkDatabase schema check (see createTables above).
    public static androidx.room.RoomOpenDelegate.ValidationResult validateSchema(SupportDatabase db) {
        HashMap hashMap = new HashMap(2);
        // The first argument is the column's place in the primary key, counted from 1, with 0 for
        // columns outside the key. The boolean is NOT NULL and must agree with the CREATE TABLE
        // text. Here work_spec_id is 1 and prerequisite_id is 2, matching PRIMARY
        // KEY(work_spec_id, prerequisite_id).
        hashMap.put("work_spec_id", new TableColumnInfo(1, "work_spec_id", "TEXT", null, true, 1));
        // The returned set collects this table's foreign keys; the two WorkSpec references are
        // added to it next.
        HashSet hashSet = CollectionUtils.putAndCollect(hashMap, "prerequisite_id", new TableColumnInfo(2, "prerequisite_id", "TEXT", null, true, 1), 2);
        hashSet.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
        hashSet.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"prerequisite_id"}), Arrays.asList(new String[]{"id"})));
        HashSet hashSet2 = new HashSet(2);
        hashSet2.add(new TableIndexInfo("index_Dependency_work_spec_id", Arrays.asList(new String[]{"work_spec_id"})));
        hashSet2.add(new TableIndexInfo("index_Dependency_prerequisite_id", Arrays.asList(new String[]{"prerequisite_id"})));
        TableInfo tableInfo = new TableInfo("Dependency", hashMap, hashSet, hashSet2);
        TableInfo tableInfoRead = TableInfo.read(db, "Dependency");
        // A table that is missing or differs in any column, key or index fails here before the
        // later tables are read.
        if (!tableInfo.equals(tableInfoRead)) {
            return new androidx.room.RoomOpenDelegate.ValidationResult(CollectionUtils.formatMismatch("Dependency(androidx.work.impl.model.Dependency).\n Expected:\n", tableInfo, "\n Found:\n", tableInfoRead), false);
        }
        HashMap hashMap2 = new HashMap(25);
        hashMap2.put("id", new TableColumnInfo(1, "id", "TEXT", null, true, 1));
        hashMap2.put("state", new TableColumnInfo(0, "state", "INTEGER", null, true, 1));
        hashMap2.put("worker_class_name", new TableColumnInfo(0, "worker_class_name", "TEXT", null, true, 1));
        hashMap2.put("input_merger_class_name", new TableColumnInfo(0, "input_merger_class_name", "TEXT", null, false, 1));
        hashMap2.put("input", new TableColumnInfo(0, "input", "BLOB", null, true, 1));
        hashMap2.put("output", new TableColumnInfo(0, "output", "BLOB", null, true, 1));
        hashMap2.put("initial_delay", new TableColumnInfo(0, "initial_delay", "INTEGER", null, true, 1));
        hashMap2.put("interval_duration", new TableColumnInfo(0, "interval_duration", "INTEGER", null, true, 1));
        hashMap2.put("flex_duration", new TableColumnInfo(0, "flex_duration", "INTEGER", null, true, 1));
        hashMap2.put("run_attempt_count", new TableColumnInfo(0, "run_attempt_count", "INTEGER", null, true, 1));
        hashMap2.put("backoff_policy", new TableColumnInfo(0, "backoff_policy", "INTEGER", null, true, 1));
        hashMap2.put("backoff_delay_duration", new TableColumnInfo(0, "backoff_delay_duration", "INTEGER", null, true, 1));
        hashMap2.put("period_start_time", new TableColumnInfo(0, "period_start_time", "INTEGER", null, true, 1));
        hashMap2.put("minimum_retention_duration", new TableColumnInfo(0, "minimum_retention_duration", "INTEGER", null, true, 1));
        hashMap2.put("schedule_requested_at", new TableColumnInfo(0, "schedule_requested_at", "INTEGER", null, true, 1));
        hashMap2.put("run_in_foreground", new TableColumnInfo(0, "run_in_foreground", "INTEGER", null, true, 1));
        hashMap2.put("out_of_quota_policy", new TableColumnInfo(0, "out_of_quota_policy", "INTEGER", null, true, 1));
        hashMap2.put("required_network_type", new TableColumnInfo(0, "required_network_type", "INTEGER", null, false, 1));
        hashMap2.put("requires_charging", new TableColumnInfo(0, "requires_charging", "INTEGER", null, true, 1));
        hashMap2.put("requires_device_idle", new TableColumnInfo(0, "requires_device_idle", "INTEGER", null, true, 1));
        hashMap2.put("requires_battery_not_low", new TableColumnInfo(0, "requires_battery_not_low", "INTEGER", null, true, 1));
        hashMap2.put("requires_storage_not_low", new TableColumnInfo(0, "requires_storage_not_low", "INTEGER", null, true, 1));
        hashMap2.put("trigger_content_update_delay", new TableColumnInfo(0, "trigger_content_update_delay", "INTEGER", null, true, 1));
        hashMap2.put("trigger_max_content_delay", new TableColumnInfo(0, "trigger_max_content_delay", "INTEGER", null, true, 1));
        // WorkSpec has no foreign keys, so this set stays empty; its two indexes go in their own
        // set.
        HashSet hashSet3 = CollectionUtils.putAndCollect(hashMap2, "content_uri_triggers", new TableColumnInfo(0, "content_uri_triggers", "BLOB", null, false, 1), 0);
        HashSet hashSet4 = new HashSet(2);
        hashSet4.add(new TableIndexInfo("index_WorkSpec_schedule_requested_at", Arrays.asList(new String[]{"schedule_requested_at"})));
        hashSet4.add(new TableIndexInfo("index_WorkSpec_period_start_time", Arrays.asList(new String[]{"period_start_time"})));
        TableInfo tableInfo2 = new TableInfo("WorkSpec", hashMap2, hashSet3, hashSet4);
        TableInfo tableInfoRead2 = TableInfo.read(db, "WorkSpec");
        if (!tableInfo2.equals(tableInfoRead2)) {
            return new androidx.room.RoomOpenDelegate.ValidationResult(CollectionUtils.formatMismatch("WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n", tableInfo2, "\n Found:\n", tableInfoRead2), false);
        }
        HashMap hashMap3 = new HashMap(2);
        hashMap3.put("tag", new TableColumnInfo(1, "tag", "TEXT", null, true, 1));
        HashSet hashSet5 = CollectionUtils.putAndCollect(hashMap3, "work_spec_id", new TableColumnInfo(2, "work_spec_id", "TEXT", null, true, 1), 1);
        hashSet5.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
        HashSet hashSet6 = new HashSet(1);
        hashSet6.add(new TableIndexInfo("index_WorkTag_work_spec_id", Arrays.asList(new String[]{"work_spec_id"})));
        TableInfo tableInfo3 = new TableInfo("WorkTag", hashMap3, hashSet5, hashSet6);
        TableInfo tableInfoRead3 = TableInfo.read(db, "WorkTag");
        if (!tableInfo3.equals(tableInfoRead3)) {
            return new androidx.room.RoomOpenDelegate.ValidationResult(CollectionUtils.formatMismatch("WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n", tableInfo3, "\n Found:\n", tableInfoRead3), false);
        }
        HashMap hashMap4 = new HashMap(2);
        hashMap4.put("work_spec_id", new TableColumnInfo(1, "work_spec_id", "TEXT", null, true, 1));
        HashSet hashSet7 = CollectionUtils.putAndCollect(hashMap4, "system_id", new TableColumnInfo(0, "system_id", "INTEGER", null, true, 1), 1);
        hashSet7.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
        TableInfo tableInfo4 = new TableInfo("SystemIdInfo", hashMap4, hashSet7, new HashSet(0));
        TableInfo tableInfoRead4 = TableInfo.read(db, "SystemIdInfo");
        if (!tableInfo4.equals(tableInfoRead4)) {
            return new androidx.room.RoomOpenDelegate.ValidationResult(CollectionUtils.formatMismatch("SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n", tableInfo4, "\n Found:\n", tableInfoRead4), false);
        }
        HashMap hashMap5 = new HashMap(2);
        hashMap5.put("name", new TableColumnInfo(1, "name", "TEXT", null, true, 1));
        HashSet hashSet8 = CollectionUtils.putAndCollect(hashMap5, "work_spec_id", new TableColumnInfo(2, "work_spec_id", "TEXT", null, true, 1), 1);
        hashSet8.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
        HashSet hashSet9 = new HashSet(1);
        hashSet9.add(new TableIndexInfo("index_WorkName_work_spec_id", Arrays.asList(new String[]{"work_spec_id"})));
        TableInfo tableInfo5 = new TableInfo("WorkName", hashMap5, hashSet8, hashSet9);
        TableInfo tableInfoRead5 = TableInfo.read(db, "WorkName");
        if (!tableInfo5.equals(tableInfoRead5)) {
            return new androidx.room.RoomOpenDelegate.ValidationResult(CollectionUtils.formatMismatch("WorkName(androidx.work.impl.model.WorkName).\n Expected:\n", tableInfo5, "\n Found:\n", tableInfoRead5), false);
        }
        HashMap hashMap6 = new HashMap(2);
        hashMap6.put("work_spec_id", new TableColumnInfo(1, "work_spec_id", "TEXT", null, true, 1));
        HashSet hashSet10 = CollectionUtils.putAndCollect(hashMap6, "progress", new TableColumnInfo(0, "progress", "BLOB", null, true, 1), 1);
        hashSet10.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
        TableInfo tableInfo6 = new TableInfo("WorkProgress", hashMap6, hashSet10, new HashSet(0));
        TableInfo tableInfoRead6 = TableInfo.read(db, "WorkProgress");
        if (!tableInfo6.equals(tableInfoRead6)) {
            return new androidx.room.RoomOpenDelegate.ValidationResult(CollectionUtils.formatMismatch("WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n", tableInfo6, "\n Found:\n", tableInfoRead6), false);
        }
        HashMap hashMap8 = new HashMap(2);
        hashMap8.put("key", new TableColumnInfo(1, "key", "TEXT", null, true, 1));
        TableInfo tableInfo7 = new TableInfo("Preference", hashMap8, CollectionUtils.putAndCollect(hashMap8, "long_value", new TableColumnInfo(0, "long_value", "INTEGER", null, false, 1), 0), new HashSet(0));
        TableInfo tableInfoRead7 = TableInfo.read(db, "Preference");
        // The test is the other way round from the earlier ones because Preference is the last
        // table: a match here means every table matched.
        if (tableInfo7.equals(tableInfoRead7)) {
            return new androidx.room.RoomOpenDelegate.ValidationResult(null, true);
        }
        return new androidx.room.RoomOpenDelegate.ValidationResult(CollectionUtils.formatMismatch("Preference(androidx.work.impl.model.Preference).\n Expected:\n", tableInfo7, "\n Found:\n", tableInfoRead7), false);
    }
    */

    @Override
    public void onPermanentlyDenied() {
        // Ignores type. The instance must have been built with a HomeFragment target.
        HomeFragment homeFragment = (HomeFragment) this.target;
        String string = homeFragment.getString(2131951934);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        DialogHelper.showDialog(homeFragment, homeFragment.getString(2131953462), string, new HomeUiUpdater(homeFragment, 18));
    }

    /* Not compiled: its interface (under an invented name) is not in the tree.
    @Override
    */
    public void noOp() {
    }

    @Override
    public Object apply(Object obj) {
        // Type 4 sorts the given list in place with the target comparator and returns the same
        // list, so the list must be mutable. Every other type expects a Function1 (the mapper's
        // lambda) and passes it the argument.
        switch (this.type) {
            case 4:
                List list = (List) obj;
                Collections.sort(list, (SortComparator) this.target);
                return list;
            default:
                return ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the subscription to the activity's auto-disposable set ties its disposal to that
        // activity.
        Intrinsics.checkNotNullParameter(d, "d");
        ((PrivateNotificationActivity) this.target).getAutoDisposable().add(d);
    }

    /* Not compiled: a Kotlin library's internal sorted-map view (invented names, no public form); nothing in the app calls it.
    public SortedResult createSettings() {
        CountedUtils countedUtils = (CountedUtils) this.target;
        Map mutableMap = countedUtils.getCountMap();
        gd.p_2 sortByValueDescending = new gd.p_2(1);
        SortedResult sortedCountsResult = new SortedResult();
        boolean isEmpty = mutableMap.isEmpty();
        CursorHelper.checkState(isEmpty);
        // The result keeps the map returned by getCountMap, not a copy of it.
        sortedCountsResult.map = mutableMap;
        sortedCountsResult.comparator = sortByValueDescending;
        return sortedCountsResult;
    }
    */

    /* Not compiled: a generated DI factory whose provider and binding types are not in the tree (app/di builds the app's objects on Hilt); nothing in the app calls it.
    @Override
    public Object create() {
        Object object = BaseFragment4.DEFAULT_VALUE;
        ActivityContactsBinding binding = (ActivityContactsBinding) this.target;
        // The seven binding fields are passed by position, so their order must match the
        // constructor's parameter order.
        return new BaseFragment4((DependencyProvider) binding.providerA, (DependencyProvider) binding.providerB, (DependencyProvider) binding.providerC, (DependencyProvider) binding.providerD, (ThreatCategory) binding.categoryE, (ThreatCategory) binding.categoryF, (IncludedLayouts) binding.layoutsG);
    }
    */

    @Override
    public void onAllFilesGranted() {
        switch (this.type) {
            case 15:
                // A failure in init is only printed. The activity stays open and this callback
                // returns normally.
                try {
                    ((ZipExtractActivity) this.target).init();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 21: {
                int defaultIndex = DuplicateFileActivity.DEFAULT_INDEX;
                DuplicateFileActivity duplicateFileActivity = (DuplicateFileActivity) this.target;
                WorkScheduler workScheduler = duplicateFileActivity.workerManager;
                if (workScheduler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myWorkerManager");
                    throw null;
                }
                // Work is queued only when the scheduler has a work queue. With a null queue,
                // nothing is queued, but the task start and the query below still run.
                androidx.work.WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(DuplicateFilesFinderWorker.class);
                WorkManagerImpl workQueue = workScheduler.workManager;
                if (workQueue != null) {
                    androidx.work.WorkRequest request = requestBuilder.build();
                    workQueue.enqueueUniqueWork(workScheduler.duplicateFilesWorkName, androidx.work.ExistingWorkPolicy.APPEND, (OneTimeWorkRequest) request);
                }
                duplicateFileActivity.observeWorkProgress();
                DuplicateFilesDatabase duplicateFilesDatabase = duplicateFileActivity.database;
                if (duplicateFilesDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("duplicateFilesDatabase");
                    throw null;
                }
                TaskHandler duplicateFileDao = duplicateFilesDatabase.getDuplicateFileDao();
                String[] tables = {"duplicate_files"};
                RoomQueryFunction query = new RoomQueryFunction(19);
                // The query runs on a background scheduler and its results arrive on the main
                // thread, where the update callback touches the activity.
                io.reactivex.rxjava3.core.Flowable duplicateFiles = MediaUtils.createQueryFlow((DuplicateFilesDatabase_Impl) duplicateFileDao.primary, tables, query).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
                LambdaSubscriber lambdaObserver = new LambdaSubscriber(new ActivityCallbackWrapper(new DuplicateFileUpdater(duplicateFileActivity, 1), 1), new ActivityCallbackWrapper(new MultiCaseFunction(26), 2), Functions.EMPTY_ACTION, Functions.REQUEST_MAX);
                duplicateFiles.subscribe(lambdaObserver);
                // Registering the observer with the activity disposes the subscription together
                // with the activity.
                duplicateFileActivity.addDisposable(lambdaObserver);
                WorkScheduler workScheduler2 = duplicateFileActivity.workerManager;
                if (workScheduler2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myWorkerManager");
                    throw null;
                }
                // Queues the finder work a second time under the same unique name and policy as
                // before.
                androidx.work.WorkRequest.Builder requestBuilder2 = new OneTimeWorkRequest.Builder(DuplicateFilesFinderWorker.class);
                WorkManagerImpl workQueue2 = workScheduler2.workManager;
                if (workQueue2 != null) {
                    androidx.work.WorkRequest request2 = requestBuilder2.build();
                    workQueue2.enqueueUniqueWork(workScheduler2.duplicateFilesWorkName, androidx.work.ExistingWorkPolicy.APPEND, (OneTimeWorkRequest) request2);
                }
                return;
            }
            case 22: {
                int defaultMode = ExportContactsActivity.DEFAULT_MODE;
                ExportContactsActivity exportContactsActivity = (ExportContactsActivity) this.target;
                String string = exportContactsActivity.getString(2131953439);
                String string2 = exportContactsActivity.getString(2131952642);
                BaseActivity.showInfoDialogDefaults(exportContactsActivity, string, string2, null, null, new ActionHandler(exportContactsActivity, 21), 12);
                return;
            }
            case 26: {
                // The Home tab's accounts tile, once the contacts permissions are granted: the
                // accounts screen opens as the tile does when they already were.
                android.content.Context context = ((HomeFragment) this.target).getContext();
                if (context != null) {
                    context.startActivity(new Intent(context, landatro.device.manager.activity.AccountSelectionActivity.class));
                }
                return;
            }
            default:
                // Every type not listed cancels work through the app controller.
                BillingManager billingManager = AppController.billingHelper;
                MediaUtils.getAppController().cancelWork();
                return;
        }
    }

    @Override
    public void onDismissed() {
        // Type 21 and unlisted types do nothing here. Type 15 closes the activity, and type 22
        // shows a further info dialog.
        switch (this.type) {
            case 15:
                ((ZipExtractActivity) this.target).finish();
                return;
            case 21:
                break;
            case 22:
                ExportContactsActivity exportContactsActivity = (ExportContactsActivity) this.target;
                String string = exportContactsActivity.getString(2131951693);
                String string2 = exportContactsActivity.getString(2131952032);
                BaseActivity.showInfoDialogDefaults(exportContactsActivity, string, string2, null, null, null, 28);
                break;
            default:
                return;
        }
    }

    @Override
    public void setPasswordAt(int i, String str) {
        ((AddPasswordActivity) this.target).folders.set(i, str);
    }

    @Override
    public void onMenuModeChange(MenuBuilder m) {
    }

    /* Not compiled: Glide's built-in asset fetcher factory (AssetUriLoader's internal fetchers, no public form); createUriLoader and createModelLoader below are kept the same way.
    @Override
    public DataFetcher createAssetLoader(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 1);
    }
    */

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        // With no listener the item is left unhandled (false). With one, the call always returns
        // true, even for menu ids matched by none of the branches.
        FileSelectCallback onItemAnimatorFinishedListener = (FileSelectCallback) ((ImageLoader) this.target).quaternary;
        if (onItemAnimatorFinishedListener != null) {
            int itemId = menuItem.getItemId();
            RecyclerView.ViewHolder holder = (GroupViewHolder) onItemAnimatorFinishedListener.viewHolder;
            GroupAdapter groupAdapter = (GroupAdapter) onItemAnimatorFinishedListener.adapter;
            if (itemId == 2131361857) {
                // The group is looked up by the holder's position. A null entry at that position
                // fails the not-null check.
                Object obj = groupAdapter.groups.get(holder.getAbsoluteAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                AppGroup appGroup = (AppGroup) obj;
                PermissionFragment permissionFragmentInstance = groupAdapter.viewModel;
                if (permissionFragmentInstance != null) {
                    int activityId = EditLockGroupActivity.ACTIVITY_ID;
                    String groupId = appGroup.groupId;
                    Intent intent = new Intent(permissionFragmentInstance.getContext(), EditLockGroupActivity.class);
                    intent.putExtra("group_id", groupId);
                    // The result comes back to this fragment under request code 1358, so its
                    // result handling must test for the same code.
                    permissionFragmentInstance.startActivityForResult(intent, 1358);
                }
            } else if (itemId == 2131361873) {
                Object obj = groupAdapter.groups.get(holder.getAbsoluteAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                AppGroup appGroup = (AppGroup) obj;
                androidx.fragment.app.Fragment viewModel = groupAdapter.viewModel;
                if (viewModel != null) {
                    String group_id = appGroup.groupId;
                    GroupDialogFragment addLockGroupDeleteFragment = new GroupDialogFragment();
                    addLockGroupDeleteFragment.setCancelable(false);
                    Bundle bundle = new Bundle();
                    // A null group id is sent as an empty string, so the dialog always receives a
                    // string argument.
                    if (group_id == null) {
                        group_id = "";
                    }
                    bundle.putString("group_id", group_id);
                    addLockGroupDeleteFragment.setArguments(bundle);
                    addLockGroupDeleteFragment.show(viewModel.getChildFragmentManager(), "AddLockGroupDialog");
                }
            } else if (itemId == 2131361871) {
                Object obj = groupAdapter.groups.get(holder.getAbsoluteAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                AppGroup appGroup = (AppGroup) obj;
                PermissionFragment permissionFragmentInstance = groupAdapter.viewModel;
                if (permissionFragmentInstance != null) {
                    String string = permissionFragmentInstance.getString(2131952008);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String message2 = StringUtils.concat("Are you sure you want to delete ", appGroup.groupName, "?");
                    String string2 = "Yes";
                    String string3 = "Cancel";
                    // The delete runs only from the listener passed to the confirm dialog, after
                    // the user confirms.
                    CompositeWorker onDialogActionListener = new CompositeWorker(13, permissionFragmentInstance, appGroup);
                    permissionFragmentInstance.showConfirmDialog(string, message2, string2, string3, onDialogActionListener);
                }
            }
            return true;
        }
        return false;
    }

    /* Not compiled: Glide's built-in Uri fetcher factory (internal fetchers, no public form).
    @Override
    public DataFetcher createUriLoader(Uri uri) {
        // The target must be the ContentResolver the fetcher opens the URI with.
        return new com.bumptech.glide.load.data.n_2(1, uri, (ContentResolver) this.target);
    }
    */

    public void cancelAuthentication() {
        FingerPrintActivity fingerPrintActivity = (FingerPrintActivity) this.target;
        // Checks only that the tag is not null and keeps going.
        Intrinsics.checkNotNullParameter(fingerPrintActivity.tag, "tag");
        try {
            androidx.biometric.BiometricPrompt biometricPrompt = fingerPrintActivity.biometricPrompt;
            if (biometricPrompt != null) {
                biometricPrompt.cancelAuthentication();
                /* Not compiled: the same cancel as BiometricPrompt inlines it on its private fields (no public form); the public call above does it.
                FragmentManager fragmentManager = biometricPrompt.a;
                // A missing fragment manager or a missing biometric fragment is logged and
                // cancelling is skipped. Any exception is swallowed. In every case the activity is
                // finished afterwards.
                if (fragmentManager == null) {
                    Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
                } else {
                    androidx.biometric.BiometricFragment biometricFragment = (androidx.biometric.BiometricFragment) fragmentManager.D("androidx.biometric.BiometricFragment");
                    if (biometricFragment == null) {
                        Log.e("BiometricPromptCompat", "Unable to cancel authentication. BiometricFragment not found.");
                    } else {
                        biometricFragment.A0(3);
                    }
                }
                */
            }
        } catch (Exception ignore) {
        }
        fingerPrintActivity.finish();
    }

    /* Not compiled: Gson.toJson's body on its internal JsonWriter settings (no public form); nothing in the app calls it.
    public String serializeToString(Object value) {
        StringWriter stringWriter = new StringWriter();
        try {
            // The indent, lenient, null and HTML settings all come from the target config, so the
            // output format follows whatever config this instance was built with.
            JsonSerializer jsonWriter = new JsonSerializer(stringWriter, ((SerializerConfig) this.target).indent, ((SerializerConfig) this.target).lenient, ((SerializerConfig) this.target).serializeNulls, ((SerializerConfig) this.target).htmlSafe);
            jsonWriter.write(value);
            jsonWriter.finish();
            jsonWriter.out.flush();
        } catch (IOException ignored) {
        }
        return stringWriter.toString();
    }
    */

    /* Not compiled: a library lambda returning Unit on an internal record (no public form); nothing in the app calls it.
    public AuthResult ignoreEvent(ScanResult fileInfo) {
        // These calls only check for null: a null source throws NullPointerException before the
        // shared result is returned.
        fileInfo.source.getClass();
        fileInfo.source.getClass();
        return AuthResult.INSTANCE;
    }
    */

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        e.printStackTrace();
    }

    @Override
    public void onSuccess(Object obj) {
        List t = (List) obj;
        Intrinsics.checkNotNullParameter(t, "t");
        t.size();
        PrivateNotificationActivity privateNotificationActivity = (PrivateNotificationActivity) this.target;
        ListContentBindingBase binding = privateNotificationActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each success replaces the list adapter with a new one built from the delivered list. A
        // binding that has not been set throws before any adapter is made.
        MultiItemAdapter multiItemAdapter = new MultiItemAdapter(t, privateNotificationActivity);
        binding.listView.setAdapter(multiItemAdapter);
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        onReferrerSetupFinished(responseCode);
    }

    /** A lost connection is left alone: the referrer is read once, right after setup. */
    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    public void onReferrerSetupFinished(int responseCode) {
        MainActivity mainActivity = (MainActivity) this.target;
        Throwable error;
        // Per the log texts, 0 is success, 1 means the service is unavailable and 2 means the
        // feature is not supported. Any other code returns without logging.
        if (responseCode != 0) {
            if (responseCode != 1) {
                if (responseCode != 2) {
                    return;
                }
                try {
                    Log.d("MainActivity", "onInstallReferrerSetupFinished: FEATURE_NOT_SUPPORTED");
                    return;
                } catch (Exception e) {
                    error = e;
                }
            } else {
                try {
                    Log.d("MainActivity", "onInstallReferrerSetupFinished: SERVICE_UNAVAILABLE");
                    return;
                } catch (Exception e) {
                    error = e;
                }
            }
        } else {
            ReferrerDetails installReferrer;
            try {
                InstallReferrerClient referrerClient = mainActivity.referrerClient;
                if (referrerClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("referrerClient");
                    throw null;
                }
                // A failure getting the referrer is printed and ends the call, so nothing is
                // stored.
                installReferrer = referrerClient.getInstallReferrer();
            } catch (Exception e) {
                error = e;
                error.printStackTrace();
                return;
            }
            ReferrerDetails referrerBundle = installReferrer;
            try {
                String installReferrer2 = referrerBundle.getInstallReferrer();
                // A null install_referrer fails this check. The catch below prints the error, and
                // then neither the login task nor the saved referral happens.
                Intrinsics.checkNotNullExpressionValue(installReferrer2, "getInstallReferrer(...)");
                // The login task is launched before the referral is saved. If saving fails, the
                // task has already started.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new TempLoginTask(mainActivity, installReferrer2).login(continuation));
                AppPrefs prefs = mainActivity.getPrefs();
                String referrer = referrerBundle.getInstallReferrer();
                Intrinsics.checkNotNullExpressionValue(referrer, "getInstallReferrer(...)");
                // The install-begin time is stored as read, in seconds, as its key name says.
                long timestamp = referrerBundle.getInstallBeginTimestampSeconds();
                ReferralInfo referralInfo = new ReferralInfo(referrer, timestamp);
                String referralJson = prefs.gson.toJson(referralInfo);
                SharedPreferences.Editor editor = prefs.editor;
                editor.putString("referral_data", referralJson);
                // apply writes in the background. A read straight after this sees the new value in
                // memory, but it may not be on disk yet.
                editor.apply();
                return;
            } catch (Exception e) {
                error = e;
            }
        }
        error.printStackTrace();
    }

    @Override
    public void onPasswordSelected(Object obj) {
        String data = (String) obj;
        Intrinsics.checkNotNullParameter(data, "data");
        GeneratePasswordActivity generatePasswordActivity = (GeneratePasswordActivity) this.target;
        GeneratePasswordActivity.copyPasswordToClipboard(generatePasswordActivity, data);
    }

    /* Not compiled: Glide's built-in resource/asset ModelLoaderFactory (registered by Glide itself, no public form).
    @Override
    public ModelLoader createModelLoader(MultiModelLoaderFactory registry) {
        // Type 8 passes this dispatcher to the loader as its asset factory. Type 9 takes the
        // registry's Uri-to-AssetFileDescriptor loader and wraps it with the target's Resources.
        switch (this.type) {
            case 8:
                return new ResourceModelLoader(0, (AssetManager) this.target, this);
            case 9:
                ModelLoader build = registry.build(Uri.class, AssetFileDescriptor.class);
                return new ResourceModelLoader((Resources) this.target, build);
            default:
                return new DefaultLoader(this);
        }
    }
    */

    @Override
    public void onCancel(DialogInterface dialog) {
        // Type 17 only checks the argument. Every other type dismisses the dialog and sends the
        // target activity back.
        switch (this.type) {
            case 17:
                Intrinsics.checkNotNullParameter(dialog, "dialogFragment");
                break;
            default:
                Intrinsics.checkNotNullParameter(dialog, "dialogFragment");
                dialog.dismiss();
                ((AppCategoryActivity) this.target).onBackPressed();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogFragment) {
        // Type 17 sends the flashlight test activity back. Other types record that category
        // permission was handled, so it is remembered, and then load the installed apps.
        switch (this.type) {
            case 17:
                Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
                ((FlashlightTestActivity) this.target).onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
                AppCategoryActivity appCategoryActivity = (AppCategoryActivity) this.target;
                SharedPreferences.Editor editor = appCategoryActivity.getPrefs().editor;
                editor.putBoolean("category_permission", true);
                editor.apply();
                dialogFragment.dismiss();
                appCategoryActivity.loadInstalledApps();
        }
    }
}
