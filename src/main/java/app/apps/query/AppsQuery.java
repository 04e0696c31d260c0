/*
 * Reads rows of the apps table through a SQLiteConnection and copies each one into a new
 * AppsModel, returning them as a list. invoke picks one of four private query methods from kind: 0
 * gives the unsorted list, 1 the disabled apps, 2 the name-sorted list, and any other value the
 * enabled system apps. Each query method casts the argument, prepares its SQL, looks up thirty
 * column indexes by name, steps through the rows mapping every column, and closes the statement in
 * finally. The only state the methods share is the final holder, whose converter decodes the two
 * permission text columns into lists.
 */
package app.apps.query;

import landatro.device.manager.room.main.tables.AppsModel;

import converters.Converters;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * Runs one of four fixed queries over the apps table, chosen by kind, and maps each row to an
 * AppsModel. The argument to invoke must be a SQLiteConnection or the cast throws. Each query builds a
 * fresh ArrayList and closes its statement before returning.
 */
public final class AppsQuery implements Function1 {
    // Selects which apps query invoke() runs.
    public final int kind;

    /**
     * Source of the converter that every query reads at its start. It is dereferenced on each
     * call, not in the constructor, so a null holder only surfaces as a NullPointerException when
     * invoke runs, before any statement is prepared.
     */
    public final AppDao holder;

    /**
     * Stores both values without checking them. Any int is accepted for kind because invoke sends
     * every value other than 0, 1 and 2 to the system-apps query, so an out-of-range kind never
     * fails; it quietly selects that query.
     */
    public AppsQuery(AppDao holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * Returns non-deleted apps, minus packages containing landatro, sorted by name. The row mapping
     * is the same as in the other three queries.
     */
    private final Object queryAppsByName(Object it) {
        // The cast comes before prepare, so a wrong argument type throws ClassCastException while
        // no statement exists yet and there is nothing to close.
        SQLiteConnection _db = (SQLiteConnection) it;
        // This is read once per call, not per row.
        Converters _resourceWrapper = this.holder.converter;
        // All four queries share two filters. isDeleted = 0 also drops rows whose isDeleted is
        // NULL, and the LIKE pattern drops any package whose name contains landatro anywhere. Only
        // this query sorts, and rows with equal names come back in no defined order.
        String _sql = "select * from apps where isDeleted = 0 and packageName not like '%landatro%' order by name";
        // prepare sits outside the try on purpose: if it throws, for example on a SQL error, there
        // is no statement, and the finally block, which would call close on it, is never entered.
        SQLiteStatement _stmt = _db.prepare(_sql);
        try {
            // Indexes are resolved once per query, not per row, and by name rather than position,
            // so a change in the table's column order does not matter. getColumnIndexOrThrow
            // throws if a name is absent from the select * result; that happens before any row is
            // read, and the finally block still closes the statement.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfAppName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "packageName");
            int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filePath");
            int _columnIndexOfVersionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versionName");
            int _columnIndexOfVersionCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versionCode");
            // Column names and model fields do not always match: the date column feeds
            // setFirstInstallTime, size (further down) feeds setTotalSize, and name feeds
            // setAppName. When a column is renamed, the string literal here is what has to change,
            // not the variable name.
            int _columnIndexOfFirstInstallTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
            int _columnIndexOfLastUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdateTime");
            int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
            int _columnIndexOfUninstallTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uninstallTime");
            int _columnIndexOfPermissions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permissions");
            int _columnIndexOfOriginalPermissions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalPermissions");
            int _columnIndexOfSystemApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSystemApp");
            int _columnIndexOfInstallationSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "installationSource");
            int _columnIndexOfCodeSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codeSize");
            int _columnIndexOfDataSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataSize");
            int _columnIndexOfCacheSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cacheSize");
            int _columnIndexOfTotalSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
            int _columnIndexOfTotalAppSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalAppSize");
            int _columnIndexOfExcodeSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "excodeSize");
            int _columnIndexOfExdataSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exdataSize");
            int _columnIndexOfExcacheSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "excacheSize");
            int _columnIndexOfExtotalSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extotalSize");
            int _columnIndexOfTotalTimeSpend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalTimeSpend");
            int _columnIndexOfIsLauncher = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLauncherApp");
            int _columnIndexOfIsMore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMore");
            int _columnIndexOfIsEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnable");
            int _columnIndexOfSizeCalculated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSizeCalculated");
            int _columnIndexOfAppCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appCategory");
            int _columnIndexOfAppCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appCategoryId");
            // With no matching rows the loop body never runs and this empty list is returned, so
            // callers get an empty list rather than null.
            ArrayList result = new ArrayList();
            // step moves to the next row and returns false once the rows are exhausted, so every
            // read inside the loop applies to the current row only.
            while (_stmt.step()) {
                AppsModel item = new AppsModel();
                // isNull is checked before getLong because SQLite's integer read of a NULL is 0,
                // which would make a missing id look like a real id of 0. The boxed Long lets the
                // model hold null instead.
                item.setId(_stmt.isNull(_columnIndexOfId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfId)));
                item.setAppName(_stmt.isNull(_columnIndexOfAppName) ? null : _stmt.getText(_columnIndexOfAppName));
                item.setPackageName(_stmt.isNull(_columnIndexOfPackageName) ? null : _stmt.getText(_columnIndexOfPackageName));
                item.setFilePath(_stmt.isNull(_columnIndexOfFilePath) ? null : _stmt.getText(_columnIndexOfFilePath));
                item.setVersionName(_stmt.isNull(_columnIndexOfVersionName) ? null : _stmt.getText(_columnIndexOfVersionName));
                item.setVersionCode(_stmt.isNull(_columnIndexOfVersionCode) ? null : _stmt.getText(_columnIndexOfVersionCode));
                // These two times are read as primitive longs with no null check, so a NULL in
                // date or lastUpdateTime arrives in the model as 0 and cannot be told apart from a
                // stored 0.
                item.setFirstInstallTime(_stmt.getLong(_columnIndexOfFirstInstallTime));
                item.setLastUpdateTime(_stmt.getLong(_columnIndexOfLastUpdateTime));
                // Each flag column is read as a long, cut to int, and compared with 0. Worked
                // values: 0 gives false, 1 and 2 both give true, while 4294967296 keeps only its
                // low 32 bits, becomes 0, and gives false. Because the WHERE clause keeps only
                // isDeleted = 0, this flag is false for every row this query returns.
                item.setDeleted(((int) _stmt.getLong(_columnIndexOfDeleted)) != 0);
                item.setUninstallTime(_stmt.isNull(_columnIndexOfUninstallTime) ? null : _stmt.getText(_columnIndexOfUninstallTime));
                // parseList gets null whenever the column is NULL and whatever it returns is
                // stored as is. The two permission columns are decoded by separate calls on the
                // same converter instance fetched before the loop.
                item.setPermissions(_resourceWrapper.parseList(_stmt.isNull(_columnIndexOfPermissions) ? null : _stmt.getText(_columnIndexOfPermissions)));
                item.setOriginalPermissions(_resourceWrapper.parseList(_stmt.isNull(_columnIndexOfOriginalPermissions) ? null : _stmt.getText(_columnIndexOfOriginalPermissions)));
                item.setSystemApp(((int) _stmt.getLong(_columnIndexOfSystemApp)) != 0);
                item.setInstallationSource(_stmt.isNull(_columnIndexOfInstallationSource) ? null : _stmt.getText(_columnIndexOfInstallationSource));
                // The size columns are primitive longs, so a NULL reads as 0, just like the times
                // above. Only totalAppSize, a few lines down, is read as text and can be null in
                // the model.
                item.setCodeSize(_stmt.getLong(_columnIndexOfCodeSize));
                item.setDataSize(_stmt.getLong(_columnIndexOfDataSize));
                item.setCacheSize(_stmt.getLong(_columnIndexOfCacheSize));
                item.setTotalSize(_stmt.getLong(_columnIndexOfTotalSize));
                item.setTotalAppSize(_stmt.isNull(_columnIndexOfTotalAppSize) ? null : _stmt.getText(_columnIndexOfTotalAppSize));
                item.setExcodeSize(_stmt.getLong(_columnIndexOfExcodeSize));
                item.setExdataSize(_stmt.getLong(_columnIndexOfExdataSize));
                item.setExcacheSize(_stmt.getLong(_columnIndexOfExcacheSize));
                item.setExtotalSize(_stmt.getLong(_columnIndexOfExtotalSize));
                item.setTotalTimeSpend(_stmt.getLong(_columnIndexOfTotalTimeSpend));
                // The same int-cast-and-compare-with-0 rule as isDeleted turns these four columns
                // into booleans; a NULL in any of them reads as 0 and so becomes false.
                item.setLauncherApp(((int) _stmt.getLong(_columnIndexOfIsLauncher)) != 0);
                item.setMore(((int) _stmt.getLong(_columnIndexOfIsMore)) != 0);
                item.setEnable(((int) _stmt.getLong(_columnIndexOfIsEnable)) != 0);
                item.setSizeCalculated(((int) _stmt.getLong(_columnIndexOfSizeCalculated)) != 0);
                item.setAppCategory(_stmt.isNull(_columnIndexOfAppCategory) ? null : _stmt.getText(_columnIndexOfAppCategory));
                // The stored long is cut to int before boxing. A stored 7 becomes Integer 7, NULL
                // becomes null, and 2147483648 wraps to -2147483648.
                item.setAppCategoryId(_stmt.isNull(_columnIndexOfAppCategoryId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfAppCategoryId)));
                // Items are appended in the order step returns them. Here that order comes from
                // ORDER BY name under SQLite's default BINARY collation, which compares bytes, so
                // Zoom sorts before alarm, and NULL names come first.
                result.add(item);
            }
            // The return happens inside try, so the finally close runs after the list is complete
            // but before the caller receives it; every value has already been copied out of the
            // statement into the models.
            return result;
        } finally {
            // Runs on normal return and on any exception from a column lookup, step or the
            // mapping. Only the statement is closed; the connection stays open and remains the
            // caller's to manage.
            _stmt.close();
        }
    }

    /**
     * Reached for kind 0. Its WHERE clause is the same as queryAppsByName's minus ORDER BY, so
     * kinds 0 and 2 return the same set of rows and differ only in order, which here is whatever
     * SQLite produces. Nothing filters on isSystemApp, so system and non-system rows both appear.
     */
    private final Object queryUserApps(Object it) {
        SQLiteConnection _db = (SQLiteConnection) it;
        Converters _resourceWrapper = this.holder.converter;
        // Without ORDER BY, SQL gives no guaranteed row order, so callers that need a stable order
        // should use kind 2 or sort the list themselves.
        String _sql = "select * from apps where isDeleted = 0 and packageName not like '%landatro%'";
        SQLiteStatement _stmt = _db.prepare(_sql);
        try {
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfAppName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "packageName");
            int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filePath");
            int _columnIndexOfVersionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versionName");
            int _columnIndexOfVersionCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versionCode");
            int _columnIndexOfFirstInstallTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
            int _columnIndexOfLastUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdateTime");
            int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
            int _columnIndexOfUninstallTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uninstallTime");
            int _columnIndexOfPermissions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permissions");
            int _columnIndexOfOriginalPermissions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalPermissions");
            int _columnIndexOfSystemApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSystemApp");
            int _columnIndexOfInstallationSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "installationSource");
            int _columnIndexOfCodeSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codeSize");
            int _columnIndexOfDataSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataSize");
            int _columnIndexOfCacheSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cacheSize");
            int _columnIndexOfTotalSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
            int _columnIndexOfTotalAppSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalAppSize");
            int _columnIndexOfExcodeSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "excodeSize");
            int _columnIndexOfExdataSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exdataSize");
            int _columnIndexOfExcacheSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "excacheSize");
            int _columnIndexOfExtotalSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extotalSize");
            int _columnIndexOfTotalTimeSpend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalTimeSpend");
            int _columnIndexOfIsLauncher = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLauncherApp");
            int _columnIndexOfIsMore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMore");
            int _columnIndexOfIsEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnable");
            int _columnIndexOfSizeCalculated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSizeCalculated");
            int _columnIndexOfAppCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appCategory");
            int _columnIndexOfAppCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appCategoryId");
            ArrayList result = new ArrayList();
            // The mapping below matches queryAppsByName column for column; a change to AppsModel
            // or to the table has to be applied in all four copies of this loop.
            while (_stmt.step()) {
                AppsModel item = new AppsModel();
                item.setId(_stmt.isNull(_columnIndexOfId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfId)));
                item.setAppName(_stmt.isNull(_columnIndexOfAppName) ? null : _stmt.getText(_columnIndexOfAppName));
                item.setPackageName(_stmt.isNull(_columnIndexOfPackageName) ? null : _stmt.getText(_columnIndexOfPackageName));
                item.setFilePath(_stmt.isNull(_columnIndexOfFilePath) ? null : _stmt.getText(_columnIndexOfFilePath));
                item.setVersionName(_stmt.isNull(_columnIndexOfVersionName) ? null : _stmt.getText(_columnIndexOfVersionName));
                item.setVersionCode(_stmt.isNull(_columnIndexOfVersionCode) ? null : _stmt.getText(_columnIndexOfVersionCode));
                item.setFirstInstallTime(_stmt.getLong(_columnIndexOfFirstInstallTime));
                item.setLastUpdateTime(_stmt.getLong(_columnIndexOfLastUpdateTime));
                item.setDeleted(((int) _stmt.getLong(_columnIndexOfDeleted)) != 0);
                item.setUninstallTime(_stmt.isNull(_columnIndexOfUninstallTime) ? null : _stmt.getText(_columnIndexOfUninstallTime));
                item.setPermissions(_resourceWrapper.parseList(_stmt.isNull(_columnIndexOfPermissions) ? null : _stmt.getText(_columnIndexOfPermissions)));
                item.setOriginalPermissions(_resourceWrapper.parseList(_stmt.isNull(_columnIndexOfOriginalPermissions) ? null : _stmt.getText(_columnIndexOfOriginalPermissions)));
                item.setSystemApp(((int) _stmt.getLong(_columnIndexOfSystemApp)) != 0);
                item.setInstallationSource(_stmt.isNull(_columnIndexOfInstallationSource) ? null : _stmt.getText(_columnIndexOfInstallationSource));
                item.setCodeSize(_stmt.getLong(_columnIndexOfCodeSize));
                item.setDataSize(_stmt.getLong(_columnIndexOfDataSize));
                item.setCacheSize(_stmt.getLong(_columnIndexOfCacheSize));
                item.setTotalSize(_stmt.getLong(_columnIndexOfTotalSize));
                item.setTotalAppSize(_stmt.isNull(_columnIndexOfTotalAppSize) ? null : _stmt.getText(_columnIndexOfTotalAppSize));
                item.setExcodeSize(_stmt.getLong(_columnIndexOfExcodeSize));
                item.setExdataSize(_stmt.getLong(_columnIndexOfExdataSize));
                item.setExcacheSize(_stmt.getLong(_columnIndexOfExcacheSize));
                item.setExtotalSize(_stmt.getLong(_columnIndexOfExtotalSize));
                item.setTotalTimeSpend(_stmt.getLong(_columnIndexOfTotalTimeSpend));
                item.setLauncherApp(((int) _stmt.getLong(_columnIndexOfIsLauncher)) != 0);
                item.setMore(((int) _stmt.getLong(_columnIndexOfIsMore)) != 0);
                item.setEnable(((int) _stmt.getLong(_columnIndexOfIsEnable)) != 0);
                item.setSizeCalculated(((int) _stmt.getLong(_columnIndexOfSizeCalculated)) != 0);
                item.setAppCategory(_stmt.isNull(_columnIndexOfAppCategory) ? null : _stmt.getText(_columnIndexOfAppCategory));
                item.setAppCategoryId(_stmt.isNull(_columnIndexOfAppCategoryId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfAppCategoryId)));
                result.add(item);
            }
            return result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Reached for kind 3 and for every value outside 0 to 2, negative ones included. It adds two
     * flag filters to the shared ones, so only rows that are both system apps and enabled are
     * returned.
     */
    private final Object querySystemApps(Object it) {
        SQLiteConnection _db = (SQLiteConnection) it;
        Converters _resourceWrapper = this.holder.converter;
        // In SQLite == means the same as =. The tests are for exactly 1: a row holding 2 in
        // isSystemApp or isEnable is left out here even though the mapping below would read 2 as
        // true, and a NULL in either column is also left out.
        String _sql = "select * from apps where isDeleted = 0 and isSystemApp == 1 and isEnable == 1 and packageName not like '%landatro%'";
        SQLiteStatement _stmt = _db.prepare(_sql);
        try {
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfAppName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "packageName");
            int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filePath");
            int _columnIndexOfVersionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versionName");
            int _columnIndexOfVersionCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versionCode");
            int _columnIndexOfFirstInstallTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
            int _columnIndexOfLastUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdateTime");
            int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
            int _columnIndexOfUninstallTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uninstallTime");
            int _columnIndexOfPermissions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permissions");
            int _columnIndexOfOriginalPermissions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalPermissions");
            int _columnIndexOfSystemApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSystemApp");
            int _columnIndexOfInstallationSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "installationSource");
            int _columnIndexOfCodeSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codeSize");
            int _columnIndexOfDataSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataSize");
            int _columnIndexOfCacheSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cacheSize");
            int _columnIndexOfTotalSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
            int _columnIndexOfTotalAppSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalAppSize");
            int _columnIndexOfExcodeSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "excodeSize");
            int _columnIndexOfExdataSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exdataSize");
            int _columnIndexOfExcacheSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "excacheSize");
            int _columnIndexOfExtotalSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extotalSize");
            int _columnIndexOfTotalTimeSpend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalTimeSpend");
            int _columnIndexOfLauncherApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLauncherApp");
            int _columnIndexOfMore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMore");
            int _columnIndexOfEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnable");
            int _columnIndexOfSizeCalculated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSizeCalculated");
            int _columnIndexOfAppCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appCategory");
            int _columnIndexOfAppCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appCategoryId");
            ArrayList result = new ArrayList();
            while (_stmt.step()) {
                AppsModel item = new AppsModel();
                // Holding the null test in a local behaves the same as the inline check the other
                // columns use; id still becomes null for a NULL column.
                boolean _isNull = _stmt.isNull(_columnIndexOfId);
                item.setId(_isNull ? null : Long.valueOf(_stmt.getLong(_columnIndexOfId)));
                item.setAppName(_stmt.isNull(_columnIndexOfAppName) ? null : _stmt.getText(_columnIndexOfAppName));
                item.setPackageName(_stmt.isNull(_columnIndexOfPackageName) ? null : _stmt.getText(_columnIndexOfPackageName));
                item.setFilePath(_stmt.isNull(_columnIndexOfFilePath) ? null : _stmt.getText(_columnIndexOfFilePath));
                item.setVersionName(_stmt.isNull(_columnIndexOfVersionName) ? null : _stmt.getText(_columnIndexOfVersionName));
                item.setVersionCode(_stmt.isNull(_columnIndexOfVersionCode) ? null : _stmt.getText(_columnIndexOfVersionCode));
                item.setFirstInstallTime(_stmt.getLong(_columnIndexOfFirstInstallTime));
                item.setLastUpdateTime(_stmt.getLong(_columnIndexOfLastUpdateTime));
                // Because of the WHERE clause, every returned row has deleted false and, further
                // down, system app true and enable true, so callers can rely on those three fields
                // for this list.
                item.setDeleted(((int) _stmt.getLong(_columnIndexOfDeleted)) != 0);
                item.setUninstallTime(_stmt.isNull(_columnIndexOfUninstallTime) ? null : _stmt.getText(_columnIndexOfUninstallTime));
                item.setPermissions(_resourceWrapper.parseList(_stmt.isNull(_columnIndexOfPermissions) ? null : _stmt.getText(_columnIndexOfPermissions)));
                item.setOriginalPermissions(_resourceWrapper.parseList(_stmt.isNull(_columnIndexOfOriginalPermissions) ? null : _stmt.getText(_columnIndexOfOriginalPermissions)));
                item.setSystemApp(((int) _stmt.getLong(_columnIndexOfSystemApp)) != 0);
                item.setInstallationSource(_stmt.isNull(_columnIndexOfInstallationSource) ? null : _stmt.getText(_columnIndexOfInstallationSource));
                item.setCodeSize(_stmt.getLong(_columnIndexOfCodeSize));
                item.setDataSize(_stmt.getLong(_columnIndexOfDataSize));
                item.setCacheSize(_stmt.getLong(_columnIndexOfCacheSize));
                item.setTotalSize(_stmt.getLong(_columnIndexOfTotalSize));
                item.setTotalAppSize(_stmt.isNull(_columnIndexOfTotalAppSize) ? null : _stmt.getText(_columnIndexOfTotalAppSize));
                item.setExcodeSize(_stmt.getLong(_columnIndexOfExcodeSize));
                item.setExdataSize(_stmt.getLong(_columnIndexOfExdataSize));
                item.setExcacheSize(_stmt.getLong(_columnIndexOfExcacheSize));
                item.setExtotalSize(_stmt.getLong(_columnIndexOfExtotalSize));
                item.setTotalTimeSpend(_stmt.getLong(_columnIndexOfTotalTimeSpend));
                item.setLauncherApp(((int) _stmt.getLong(_columnIndexOfLauncherApp)) != 0);
                item.setMore(((int) _stmt.getLong(_columnIndexOfMore)) != 0);
                item.setEnable(((int) _stmt.getLong(_columnIndexOfEnable)) != 0);
                item.setSizeCalculated(((int) _stmt.getLong(_columnIndexOfSizeCalculated)) != 0);
                item.setAppCategory(_stmt.isNull(_columnIndexOfAppCategory) ? null : _stmt.getText(_columnIndexOfAppCategory));
                item.setAppCategoryId(_stmt.isNull(_columnIndexOfAppCategoryId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfAppCategoryId)));
                result.add(item);
            }
            return result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Reached only for kind 1. It keeps rows whose isEnable is exactly 0 and does not filter on
     * isSystemApp, so disabled system and non-system apps both come back. A row with NULL in
     * isEnable matches neither this query nor the system-apps one.
     */
    private final Object queryDisabledApps(Object it) {
        SQLiteConnection _db = (SQLiteConnection) it;
        Converters _resourceWrapper = this.holder.converter;
        // As in the other queries, a NULL packageName makes the NOT LIKE test yield NULL, so such
        // rows are dropped as well. SQLite's LIKE ignores ASCII case by default, so a package
        // containing LANDATRO is excluded too.
        String _sql = "select * from apps where isDeleted = 0 and isEnable == 0 and packageName not like '%landatro%'";
        SQLiteStatement _stmt = _db.prepare(_sql);
        try {
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfAppName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "packageName");
            int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filePath");
            int _columnIndexOfVersionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versionName");
            int _columnIndexOfVersionCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versionCode");
            int _columnIndexOfFirstInstallTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
            int _columnIndexOfLastUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdateTime");
            int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
            int _columnIndexOfUninstallTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uninstallTime");
            int _columnIndexOfPermissions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permissions");
            int _columnIndexOfOriginalPermissions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalPermissions");
            int _columnIndexOfSystemApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSystemApp");
            int _columnIndexOfInstallationSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "installationSource");
            int _columnIndexOfCodeSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codeSize");
            int _columnIndexOfDataSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataSize");
            int _columnIndexOfCacheSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cacheSize");
            int _columnIndexOfTotalSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
            int _columnIndexOfTotalAppSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalAppSize");
            int _columnIndexOfExcodeSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "excodeSize");
            int _columnIndexOfExdataSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exdataSize");
            int _columnIndexOfExcacheSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "excacheSize");
            int _columnIndexOfExtotalSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extotalSize");
            int _columnIndexOfTotalTimeSpend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalTimeSpend");
            int _columnIndexOfLauncherApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLauncherApp");
            int _columnIndexOfMore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMore");
            int _columnIndexOfEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnable");
            int _columnIndexOfSizeCalculated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSizeCalculated");
            int _columnIndexOfAppCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appCategory");
            int _columnIndexOfAppCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appCategoryId");
            ArrayList result = new ArrayList();
            while (_stmt.step()) {
                AppsModel item = new AppsModel();
                // Same null handling for id as in the other three loops, written with a local.
                boolean _isNull = _stmt.isNull(_columnIndexOfId);
                item.setId(_isNull ? null : Long.valueOf(_stmt.getLong(_columnIndexOfId)));
                item.setAppName(_stmt.isNull(_columnIndexOfAppName) ? null : _stmt.getText(_columnIndexOfAppName));
                item.setPackageName(_stmt.isNull(_columnIndexOfPackageName) ? null : _stmt.getText(_columnIndexOfPackageName));
                item.setFilePath(_stmt.isNull(_columnIndexOfFilePath) ? null : _stmt.getText(_columnIndexOfFilePath));
                item.setVersionName(_stmt.isNull(_columnIndexOfVersionName) ? null : _stmt.getText(_columnIndexOfVersionName));
                item.setVersionCode(_stmt.isNull(_columnIndexOfVersionCode) ? null : _stmt.getText(_columnIndexOfVersionCode));
                item.setFirstInstallTime(_stmt.getLong(_columnIndexOfFirstInstallTime));
                item.setLastUpdateTime(_stmt.getLong(_columnIndexOfLastUpdateTime));
                item.setDeleted(((int) _stmt.getLong(_columnIndexOfDeleted)) != 0);
                item.setUninstallTime(_stmt.isNull(_columnIndexOfUninstallTime) ? null : _stmt.getText(_columnIndexOfUninstallTime));
                item.setPermissions(_resourceWrapper.parseList(_stmt.isNull(_columnIndexOfPermissions) ? null : _stmt.getText(_columnIndexOfPermissions)));
                item.setOriginalPermissions(_resourceWrapper.parseList(_stmt.isNull(_columnIndexOfOriginalPermissions) ? null : _stmt.getText(_columnIndexOfOriginalPermissions)));
                item.setSystemApp(((int) _stmt.getLong(_columnIndexOfSystemApp)) != 0);
                item.setInstallationSource(_stmt.isNull(_columnIndexOfInstallationSource) ? null : _stmt.getText(_columnIndexOfInstallationSource));
                item.setCodeSize(_stmt.getLong(_columnIndexOfCodeSize));
                item.setDataSize(_stmt.getLong(_columnIndexOfDataSize));
                item.setCacheSize(_stmt.getLong(_columnIndexOfCacheSize));
                item.setTotalSize(_stmt.getLong(_columnIndexOfTotalSize));
                item.setTotalAppSize(_stmt.isNull(_columnIndexOfTotalAppSize) ? null : _stmt.getText(_columnIndexOfTotalAppSize));
                item.setExcodeSize(_stmt.getLong(_columnIndexOfExcodeSize));
                item.setExdataSize(_stmt.getLong(_columnIndexOfExdataSize));
                item.setExcacheSize(_stmt.getLong(_columnIndexOfExcacheSize));
                item.setExtotalSize(_stmt.getLong(_columnIndexOfExtotalSize));
                item.setTotalTimeSpend(_stmt.getLong(_columnIndexOfTotalTimeSpend));
                item.setLauncherApp(((int) _stmt.getLong(_columnIndexOfLauncherApp)) != 0);
                item.setMore(((int) _stmt.getLong(_columnIndexOfMore)) != 0);
                // The WHERE clause guarantees isEnable is 0 here, so enable is false for every
                // item in this list.
                item.setEnable(((int) _stmt.getLong(_columnIndexOfEnable)) != 0);
                item.setSizeCalculated(((int) _stmt.getLong(_columnIndexOfSizeCalculated)) != 0);
                item.setAppCategory(_stmt.isNull(_columnIndexOfAppCategory) ? null : _stmt.getText(_columnIndexOfAppCategory));
                item.setAppCategoryId(_stmt.isNull(_columnIndexOfAppCategoryId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfAppCategoryId)));
                result.add(item);
            }
            return result;
        } finally {
            // Closes the statement whether the loop finished or threw, as in the other three
            // queries; the returned list is the only thing the caller keeps.
            _stmt.close();
        }
    }

    /**
     * Implementing Function1 lets this object be passed wherever a one-argument Kotlin function is
     * expected; the single argument is the connection, and the result is the raw ArrayList of
     * AppsModel, which the caller must cast.
     */
    @Override
    public final Object invoke(Object it) {
        // kind is final, so one instance always runs the same query. Worked mapping: kind 1 runs
        // the disabled-apps query, kind 2 the sorted one, and kind 5 or -1 both fall to default
        // and run the system-apps query.
        switch (this.kind) {
            case 0:
            return this.queryUserApps(it);
            case 1:
            return this.queryDisabledApps(it);
            case 2:
            return this.queryAppsByName(it);
            default:
            return this.querySystemApps(it);
        }
    }
}
