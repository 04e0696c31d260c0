/*
 * Fetches the enabled, undeleted launcher apps whose name contains a filter text, as a callback
 * that receives an open SQLiteConnection. invoke picks one of two SQL strings by variant, binds
 * nameFilter as the only parameter and looks up every column index by name. It then copies each
 * row into a new AppsModel, turning the two permission columns into lists through the DAO's
 * Converters.parseList. The statement is closed in a finally block whether mapping ends or throws,
 * and any throwable leaves invoke unchanged through rethrowUnchecked.
 */
package app.apps.query;

import landatro.device.manager.room.main.tables.AppsModel;

import converters.Converters;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

/**
 * Implements the raw Function1, so invoke takes and returns Object. Callers receive an ArrayList
 * of AppsModel typed as Object and must cast it themselves.
 */
public final class AppsByNameQuery
		implements Function1
{
	// 0: unsorted result, any other value: ordered by name
	public final int variant;

	/**
	 * Only its converter field is read, once per invoke. It supplies parseList for the permission
	 * columns.
	 */
	public final AppDao database;

	/**
	 * Spliced between two '%' wildcards, so it matches anywhere in the name. An empty string gives
	 * '%%', which matches every non-null name. Any '%' or '_' typed in the filter also acts as a
	 * wildcard, so "a_b" matches "axb".
	 */
	public final String nameFilter;

	/**
	 * Stores the arguments without checks. Because variant is final, each instance always runs the
	 * same one of the two queries.
	 */
	public AppsByNameQuery(AppDao cursorMapper, String nameFilter, int variant)
	{
		this.variant = variant;
		this.database = cursorMapper;
		this.nameFilter = nameFilter;
	}

	@Override
	public final Object invoke(Object object)
	{
		// The catch below wraps both branches, so failures from prepare, binding, column lookup,
		// step or parseList all pass through rethrowUnchecked after the finally block has closed
		// the statement.
		try {
			// Both branches end in return or throw, so control never leaves the switch normally.
			switch (variant) {
				case 0:
				{
					// object must be a SQLiteConnection. Any other type throws ClassCastException,
					// which leaves through the catch below unchanged.
					SQLiteConnection sqlDatabase  = (SQLiteConnection) object;
					// Read once before the loop and reused for every row's two parseList calls.
					Converters resourceWrapper   = this.database.converter;
					// The filter keeps only rows with isDeleted 0, isLauncherApp 1 and isEnable 1.
					// It also drops package names that contain a fixed substring. So every model
					// built here reads deleted false, launcher app true and enable true. There is
					// no ORDER BY, so row order is whatever SQLite produces.
					SQLiteStatement sqlStatementStmt = sqlDatabase.prepare("select * from apps where name like '%'||?||'%' and isDeleted = 0 and isLauncherApp == 1 and isEnable == 1 and packageName not like '%landatro%'");
					String name = this.nameFilter;
					try {
						// Binding null makes '%'||NULL||'%' evaluate to NULL, and name LIKE NULL
						// is never true. A null filter therefore returns an empty list instead of
						// every app.
						if (name == null) {
							sqlStatementStmt.bindNull(1);
						} else {
							sqlStatementStmt.bindText(1, name);
						}
						// Indexes are resolved once, before stepping, and then reused for every
						// row. A missing column throws here, before any row is read, and the
						// statement is still closed by the finally block.
						int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "id");
						int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "name");
						int packageNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "packageName");
						int filePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "filePath");
						int versionNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "versionName");
						int versionCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "versionCode");
						int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "date");
						int lastUpdateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "lastUpdateTime");
						int isDeletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "isDeleted");
						int uninstallTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "uninstallTime");
						int permissionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "permissions");
						int originalPermissionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "originalPermissions");
						int isSystemAppIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "isSystemApp");
						int installationSourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "installationSource");
						int codeSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "codeSize");
						int dataSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "dataSize");
						int cacheSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "cacheSize");
						int sizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "size");
						int totalAppSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "totalAppSize");
						int excodeSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "excodeSize");
						int exdataSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "exdataSize");
						int excacheSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "excacheSize");
						int extotalSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "extotalSize");
						int totalTimeSpendIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "totalTimeSpend");
						int isLauncherAppIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "isLauncherApp");
						int isMoreIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "isMore");
						int isEnableIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "isEnable");
						int isSizeCalculatedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "isSizeCalculated");
						int appCategoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "appCategory");
						int appCategoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "appCategoryId");
						// An empty result still returns this empty list, never null.
						ArrayList apps   = new ArrayList();
						// step() advances one row per call and returns false once the rows run
						// out. Each row gets its own fresh AppsModel.
						while (sqlStatementStmt.step()) {
							AppsModel appModel   = new AppsModel();
							// Nullable text and id columns are checked with isNull first, so a SQL
							// NULL becomes a Java null instead of a default value.
							appModel.setId(sqlStatementStmt.isNull(idIndex) ? null : sqlStatementStmt.getLong(idIndex));
							appModel.setAppName(sqlStatementStmt.isNull(nameIndex) ? null : sqlStatementStmt.getText(nameIndex));
							appModel.setPackageName(sqlStatementStmt.isNull(packageNameIndex) ? null : sqlStatementStmt.getText(packageNameIndex));
							appModel.setFilePath(sqlStatementStmt.isNull(filePathIndex) ? null : sqlStatementStmt.getText(filePathIndex));
							appModel.setVersionName(sqlStatementStmt.isNull(versionNameIndex) ? null : sqlStatementStmt.getText(versionNameIndex));
							appModel.setVersionCode(sqlStatementStmt.isNull(versionCodeIndex) ? null : sqlStatementStmt.getText(versionCodeIndex));
							// The date column feeds setFirstInstallTime. Column names and setter
							// names differ here and below, for example name to appName and size to
							// totalSize.
							appModel.setFirstInstallTime(sqlStatementStmt.getLong(dateIndex));
							appModel.setLastUpdateTime(sqlStatementStmt.getLong(lastUpdateTimeIndex));
							// Flag columns are stored as integers, and any nonzero value becomes
							// true. For example, 2 gives true and 0 gives false.
							appModel.setDeleted((int) sqlStatementStmt.getLong(isDeletedIndex) != 0);
							appModel.setUninstallTime(sqlStatementStmt.isNull(uninstallTimeIndex) ? null : sqlStatementStmt.getText(
									uninstallTimeIndex));
							// parseList receives null when the column is NULL. What it returns for
							// null or for a given text depends on Converters.
							appModel.setPermissions(resourceWrapper.parseList(
									sqlStatementStmt.isNull(permissionsIndex) ? null : sqlStatementStmt.getText(permissionsIndex)));
							appModel.setOriginalPermissions(resourceWrapper.parseList(
									sqlStatementStmt.isNull(originalPermissionsIndex) ? null : sqlStatementStmt.getText(
											originalPermissionsIndex)));
							appModel.setSystemApp((int) sqlStatementStmt.getLong(isSystemAppIndex) != 0);
							appModel.setInstallationSource(sqlStatementStmt.isNull(installationSourceIndex) ? null : sqlStatementStmt.getText(
									installationSourceIndex));
							appModel.setCodeSize(sqlStatementStmt.getLong(codeSizeIndex));
							appModel.setDataSize(sqlStatementStmt.getLong(dataSizeIndex));
							appModel.setCacheSize(sqlStatementStmt.getLong(cacheSizeIndex));
							appModel.setTotalSize(sqlStatementStmt.getLong(sizeIndex));
							appModel.setTotalAppSize(sqlStatementStmt.isNull(totalAppSizeIndex) ? null : sqlStatementStmt.getText(
									totalAppSizeIndex));
							appModel.setExcodeSize(sqlStatementStmt.getLong(excodeSizeIndex));
							appModel.setExdataSize(sqlStatementStmt.getLong(exdataSizeIndex));
							appModel.setExcacheSize(sqlStatementStmt.getLong(excacheSizeIndex));
							appModel.setExtotalSize(sqlStatementStmt.getLong(extotalSizeIndex));
							appModel.setTotalTimeSpend(sqlStatementStmt.getLong(totalTimeSpendIndex));
							appModel.setLauncherApp((int) sqlStatementStmt.getLong(isLauncherAppIndex) != 0);
							appModel.setMore((int) sqlStatementStmt.getLong(isMoreIndex) != 0);
							appModel.setEnable((int) sqlStatementStmt.getLong(isEnableIndex) != 0);
							appModel.setSizeCalculated((int) sqlStatementStmt.getLong(isSizeCalculatedIndex) != 0);
							appModel.setAppCategory(
									sqlStatementStmt.isNull(appCategoryIndex) ? null : sqlStatementStmt.getText(appCategoryIndex));
							// A NULL category id stays null. Otherwise the long is narrowed to an
							// int before it is stored.
							appModel.setAppCategoryId(sqlStatementStmt.isNull(appCategoryIdIndex) ? null : ((int) sqlStatementStmt.getLong(
									appCategoryIdIndex)));
							apps.add(appModel);
						}
						// The return runs inside the try, so the finally block closes the
						// statement before the list reaches the caller.
						return apps;
					} finally {
						// Runs on every exit path, normal or exceptional, so the prepared
						// statement is released even when mapping a row fails.
						sqlStatementStmt.close();
					}
				}
				// Any variant other than 0, negative values included, lands here. The mapping
				// below repeats the first branch column for column, so a change to the columns or
				// setters must be made in both branches.
				default: {
					SQLiteConnection sqlDatabase  = (SQLiteConnection) object;
					Converters resourceWrapper   = this.database.converter;
					// Same filter as the unsorted branch plus ORDER BY name ASC. SQLite sorts rows
					// with a NULL name first, and by default it compares names with BINARY
					// collation, so uppercase letters sort before lowercase.
					SQLiteStatement sqlStatementStmt = sqlDatabase.prepare("select * from apps where name like '%'||?||'%' and isDeleted = 0 and isLauncherApp == 1 and isEnable == 1 and packageName not like '%landatro%' order by name ASC");
					String name = this.nameFilter;
					try {
						if (name == null) {
							sqlStatementStmt.bindNull(1);
						} else {
							sqlStatementStmt.bindText(1, name);
						}
						// As in the first branch, a missing column throws before stepping, and the
						// finally block still closes the statement.
						int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "id");
						int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "name");
						int packageNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "packageName");
						int filePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "filePath");
						int versionNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "versionName");
						int versionCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "versionCode");
						int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "date");
						int lastUpdateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "lastUpdateTime");
						int isDeletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "isDeleted");
						int uninstallTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "uninstallTime");
						int permissionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "permissions");
						int originalPermissionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "originalPermissions");
						int isSystemAppIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "isSystemApp");
						int installationSourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "installationSource");
						int codeSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "codeSize");
						int dataSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "dataSize");
						int cacheSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "cacheSize");
						int sizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "size");
						int totalAppSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "totalAppSize");
						int excodeSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "excodeSize");
						int exdataSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "exdataSize");
						int excacheSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "excacheSize");
						int extotalSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "extotalSize");
						int totalTimeSpendIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "totalTimeSpend");
						int isLauncherAppIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "isLauncherApp");
						int isMoreIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "isMore");
						int isEnableIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "isEnable");
						int isSizeCalculatedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "isSizeCalculated");
						int appCategoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "appCategory");
						int appCategoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementStmt, "appCategoryId");
						// The list follows the SQL order, so callers get the apps sorted by name.
						// If no row matches, the list is empty.
						ArrayList apps = new ArrayList();
						while (sqlStatementStmt.step()) {
							AppsModel appModel = new AppsModel();
							appModel.setId(sqlStatementStmt.isNull(idIndex) ? null : sqlStatementStmt.getLong(idIndex));
							appModel.setAppName(sqlStatementStmt.isNull(nameIndex) ? null : sqlStatementStmt.getText(nameIndex));
							appModel.setPackageName(sqlStatementStmt.isNull(packageNameIndex) ? null : sqlStatementStmt.getText(packageNameIndex));
							appModel.setFilePath(sqlStatementStmt.isNull(filePathIndex) ? null : sqlStatementStmt.getText(filePathIndex));
							appModel.setVersionName(sqlStatementStmt.isNull(versionNameIndex) ? null : sqlStatementStmt.getText(versionNameIndex));
							appModel.setVersionCode(sqlStatementStmt.isNull(versionCodeIndex) ? null : sqlStatementStmt.getText(versionCodeIndex));
							appModel.setFirstInstallTime(sqlStatementStmt.getLong(dateIndex));
							appModel.setLastUpdateTime(sqlStatementStmt.getLong(lastUpdateTimeIndex));
							appModel.setDeleted((int) sqlStatementStmt.getLong(isDeletedIndex) != 0);
							appModel.setUninstallTime(sqlStatementStmt.isNull(uninstallTimeIndex) ? null : sqlStatementStmt.getText(uninstallTimeIndex));
							appModel.setPermissions(resourceWrapper.parseList(sqlStatementStmt.isNull(permissionsIndex) ? null : sqlStatementStmt.getText(permissionsIndex)));
							appModel.setOriginalPermissions(resourceWrapper.parseList(sqlStatementStmt.isNull(originalPermissionsIndex) ? null :
									sqlStatementStmt.getText(originalPermissionsIndex)));
							appModel.setSystemApp((int) sqlStatementStmt.getLong(isSystemAppIndex) != 0);
							appModel.setInstallationSource(sqlStatementStmt.isNull(installationSourceIndex) ? null : sqlStatementStmt.getText(installationSourceIndex));
							appModel.setCodeSize(sqlStatementStmt.getLong(codeSizeIndex));
							appModel.setDataSize(sqlStatementStmt.getLong(dataSizeIndex));
							appModel.setCacheSize(sqlStatementStmt.getLong(cacheSizeIndex));
							appModel.setTotalSize(sqlStatementStmt.getLong(sizeIndex));
							appModel.setTotalAppSize(sqlStatementStmt.isNull(totalAppSizeIndex) ? null : sqlStatementStmt.getText(totalAppSizeIndex));
							appModel.setExcodeSize(sqlStatementStmt.getLong(excodeSizeIndex));
							appModel.setExdataSize(sqlStatementStmt.getLong(exdataSizeIndex));
							appModel.setExcacheSize(sqlStatementStmt.getLong(excacheSizeIndex));
							appModel.setExtotalSize(sqlStatementStmt.getLong(extotalSizeIndex));
							appModel.setTotalTimeSpend(sqlStatementStmt.getLong(totalTimeSpendIndex));
							appModel.setLauncherApp((int) sqlStatementStmt.getLong(isLauncherAppIndex) != 0);
							appModel.setMore((int) sqlStatementStmt.getLong(isMoreIndex) != 0);
							appModel.setEnable((int) sqlStatementStmt.getLong(isEnableIndex) != 0);
							appModel.setSizeCalculated((int) sqlStatementStmt.getLong(isSizeCalculatedIndex) != 0);
							appModel.setAppCategory(sqlStatementStmt.isNull(appCategoryIndex) ? null : sqlStatementStmt.getText(appCategoryIndex));
							appModel.setAppCategoryId(sqlStatementStmt.isNull(appCategoryIdIndex) ? null : (int) sqlStatementStmt.getLong(appCategoryIdIndex));
							apps.add(appModel);
						}
						return apps;
					} finally {
						sqlStatementStmt.close();
					}
				}

			}
		} catch (Throwable throwable) {
			// Written as throw so the compiler sees that this path never completes normally.
			// Unchecked exceptions and Errors come out exactly as they were thrown.
			throw rethrowUnchecked(throwable);
		}
	}

	// Rethrows any throwable without wrapping it, checked or not
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		// At the call site T is inferred as RuntimeException, so the compiler demands no throws
		// clause. At runtime the cast is erased, so a checked exception such as an IOException
		// leaves invoke as itself despite Function1's signature. The method never returns, and its
		// return type exists only so callers can write throw.
		throw (T) thrown;
	}
}
