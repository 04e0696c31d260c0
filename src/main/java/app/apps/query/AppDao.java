package app.apps.query;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.data.EntityInsertAdapter;
import app.data.EntityUpdateAdapter;

import converters.Converters;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import landatro.device.manager.room.main.tables.AppsModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Data access for the apps table of the main database. MyDatabase_Impl fills the fields when it
 * creates the DAO: the database, the list converter of the permission columns and the insert and
 * update adapters of AppsModel rows.
 */
public final class AppDao {
    // Columns of the apps table, in the order SchemaDelegate creates them.
    private static final List<String> COLUMNS = Arrays.asList("id", "name", "packageName", "filePath", "versionName", "versionCode", "date", "lastUpdateTime", "isDeleted", "uninstallTime", "permissions", "originalPermissions", "isSystemApp", "installationSource", "codeSize", "dataSize", "cacheSize", "size", "totalAppSize", "excodeSize", "exdataSize", "excacheSize", "extotalSize", "totalTimeSpend", "isLauncherApp", "isMore", "isEnable", "isSizeCalculated", "appCategory", "appCategoryId");

    public RoomDatabase database;
    public Converters converter;
    public EntityInsertAdapter inserter;
    public EntityUpdateAdapter updater;

    public AppDao() {
    }

    /**
     * Stored apps that are not flagged deleted, in no set order.
     */
    public final List<AppsModel> getAll() {
        return (List<AppsModel>) DBUtil.performBlocking(database, true, false, new AppsQuery(this, 0));
    }

    /**
     * Stored apps that are not flagged deleted, ordered by name.
     */
    public final List<AppsModel> getAllApps() {
        return (List<AppsModel>) DBUtil.performBlocking(database, true, false, new AppsQuery(this, 2));
    }

    /**
     * getAll, run when the returned Single is subscribed to.
     */
    public final Single<List<AppsModel>> loadAll() {
        return Single.fromCallable(this::getAll);
    }

    /**
     * The stored row of one package, or null. With onlyInstalled, a row flagged deleted counts as
     * none.
     */
    public final AppsModel findByPackageName(String packageName, boolean onlyInstalled) {
        String sql = onlyInstalled ? "select * from apps where packageName = ? and isDeleted = 0 limit 1" : "select * from apps where packageName = ? limit 1";
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                statement.bindText(1, packageName);
                return statement.step() ? readRow(statement) : null;
            } finally {
                statement.close();
            }
        });
    }

    /**
     * Installed apps of one kind (0: user apps, 1: system apps) whose name contains search, sorted
     * by the column sortBy ("name", "date", "size", ...) in sortOrder ("asc" or "desc"). The list
     * is read again each time the apps table changes.
     */
    public final Flowable<List<AppsModel>> getApps(int systemApps, String search, String sortBy, String sortOrder) {
        // The column and direction can't be bound as values, so only the table's own column names
        // and the two directions reach the sql.
        String column = COLUMNS.contains(sortBy) ? sortBy : "name";
        String direction = "desc".equalsIgnoreCase(sortOrder) ? "desc" : "asc";
        String sql = "select * from apps where isDeleted = 0 and isSystemApp == ? and name like '%'||?||'%' and packageName not like '%landatro%' order by `" + column + "` " + direction;
        return observe(() -> (List<AppsModel>) DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                statement.bindLong(1, systemApps);
                statement.bindText(2, search == null ? "" : search);
                ArrayList<AppsModel> result = new ArrayList<>();
                while (statement.step()) {
                    result.add(readRow(statement));
                }
                return result;
            } finally {
                statement.close();
            }
        }));
    }

    /**
     * getAllApps, emitted now and again after each change of the apps table.
     */
    public final Flowable<List<AppsModel>> observeAllApps() {
        return observe(this::getAllApps);
    }

    public static List<AppsModel> getAllApps(AppDao dao) {
        return dao.getAllApps();
    }

    public static List<AppsModel> loadApps(AppDao dao) {
        return dao.getAllApps();
    }

    public static Flowable<List<AppsModel>> observeAllApps(AppDao dao) {
        return dao.observeAllApps();
    }

    public static Flowable<List<AppsModel>> observeApps(AppDao dao) {
        return dao.observeAllApps();
    }

    private interface Query {
        List<AppsModel> run();
    }

    private Flowable<List<AppsModel>> observe(Query query) {
        return Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(new String[]{"apps"}) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    synchronized (emitter) {
                        if (!emitter.isCancelled()) {
                            emitter.onNext(query.run());
                        }
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            // The first read and a change's read run one at a time, so an older result is never
            // emitted after a newer one.
            synchronized (emitter) {
                if (!emitter.isCancelled()) {
                    emitter.onNext(query.run());
                }
            }
        }, BackpressureStrategy.LATEST);
    }

    /**
     * Maps the current row of a "select * from apps" statement to an AppsModel, as AppsQuery does.
     */
    public final AppsModel readRow(SQLiteStatement statement) {
        AppsModel item = new AppsModel();
        item.setId(isNull(statement, "id") ? null : Long.valueOf(getLong(statement, "id")));
        item.setAppName(getText(statement, "name"));
        item.setPackageName(getText(statement, "packageName"));
        item.setFilePath(getText(statement, "filePath"));
        item.setVersionName(getText(statement, "versionName"));
        item.setVersionCode(getText(statement, "versionCode"));
        item.setFirstInstallTime(getLong(statement, "date"));
        item.setLastUpdateTime(getLong(statement, "lastUpdateTime"));
        item.setDeleted(getLong(statement, "isDeleted") != 0);
        item.setUninstallTime(getText(statement, "uninstallTime"));
        item.setPermissions(converter.parseList(getText(statement, "permissions")));
        item.setOriginalPermissions(converter.parseList(getText(statement, "originalPermissions")));
        item.setSystemApp(getLong(statement, "isSystemApp") != 0);
        item.setInstallationSource(getText(statement, "installationSource"));
        item.setCodeSize(getLong(statement, "codeSize"));
        item.setDataSize(getLong(statement, "dataSize"));
        item.setCacheSize(getLong(statement, "cacheSize"));
        item.setTotalSize(getLong(statement, "size"));
        item.setTotalAppSize(getText(statement, "totalAppSize"));
        item.setExcodeSize(getLong(statement, "excodeSize"));
        item.setExdataSize(getLong(statement, "exdataSize"));
        item.setExcacheSize(getLong(statement, "excacheSize"));
        item.setExtotalSize(getLong(statement, "extotalSize"));
        item.setTotalTimeSpend(getLong(statement, "totalTimeSpend"));
        item.setLauncherApp(getLong(statement, "isLauncherApp") != 0);
        item.setMore(getLong(statement, "isMore") != 0);
        item.setEnable(getLong(statement, "isEnable") != 0);
        item.setSizeCalculated(getLong(statement, "isSizeCalculated") != 0);
        item.setAppCategory(getText(statement, "appCategory"));
        item.setAppCategoryId(isNull(statement, "appCategoryId") ? null : Integer.valueOf((int) getLong(statement, "appCategoryId")));
        return item;
    }

    private static boolean isNull(SQLiteStatement statement, String column) {
        return statement.isNull(SQLiteStatementUtil.getColumnIndexOrThrow(statement, column));
    }

    private static long getLong(SQLiteStatement statement, String column) {
        return statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, column));
    }

    private static String getText(SQLiteStatement statement, String column) {
        return isNull(statement, column) ? null : statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, column));
    }

    /**
     * Flags the stored row of a package as uninstalled (deleted true) or back as installed; the
     * installed-app queries skip flagged rows. Returns how many rows changed.
     */
    public final int markApp(String packageName, boolean deleted) {
        return updateFlag("update apps set isDeleted = ? where packageName = ?", packageName, deleted);
    }

    /**
     * Stores the isMore flag of a package's row: the quick-apps strip of the apps list sets it for
     * the apps it shows and clears it again.
     */
    public final void setSelected(String packageName, boolean selected) {
        updateFlag("update apps set isMore = ? where packageName = ?", packageName, selected);
    }

    private int updateFlag(String sql, String packageName, boolean value) {
        return DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                statement.bindLong(1, value ? 1L : 0L);
                statement.bindText(2, packageName);
                statement.step();
                return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
                statement.close();
            }
        });
    }
}
