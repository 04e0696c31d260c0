/*
 * Binds one Room entity into a prepared UPDATE statement. The int kind picked at construction
 * selects both the SQL and the binding branch: 0 for focus_schedules, 1 for apps, and 2 or any
 * other value for AppLockGroupModel. The Room-facing bind and createQuery only delegate to the
 * public bindValue and getStatementSql, so calling either pair gives the same result. Each UPDATE
 * sets every column, in the same order as EntityInsertAdapter's INSERT, and then matches the row
 * through one extra trailing placeholder, so the key is bound twice. JSON columns go through Gson
 * as in the insert adapter, with owner cast to AppDao for kind 1 and to SignalGenerator for kind 2
 * and above.
 */
package app.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;
import app.group.AppGroup;
import converters.Converters;
import app.model2.FocusModeScheduleModel;
import app.apps.query.AppDao;
import app.tasks2.SignalGenerator;
import landatro.device.manager.application.AppController;

import landatro.device.manager.room.main.tables.AppsModel;

import com.google.gson.Gson;

import java.util.HashSet;
import java.util.List;

public final class EntityUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    /**
     * Chooses the table and entity class. It is final and both bindValue and getStatementSql
     * switch on it, so an adapter only ever handles one table.
     */
    public final int kind;
    /**
     * Supplies the Gson converter for kinds 1 and above; the kind 0 branch never reads it.
     */
    public final Object owner;

    public EntityUpdateAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        bindValue(statement, entity);
    }

    @Override
    protected final String createQuery() {
        return getStatementSql();
    }

    /**
     * Binds the SET values at indexes 1 to n, then the key again at n+1 for the WHERE clause. The
     * SET part matches EntityInsertAdapter.bind index for index, so a new column has to be added
     * to both adapters, and here the WHERE index must move up by one.
     */
    public final void bindValue(SQLiteStatement sqlStatement, Object entity) {
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                FocusModeScheduleModel focusModeScheduleModel = (FocusModeScheduleModel) entity;
                if (focusModeScheduleModel.getScheduleId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindLong(1, focusModeScheduleModel.getScheduleId().longValue());
                }
                if (focusModeScheduleModel.getScheduleName() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, focusModeScheduleModel.getScheduleName());
                }
                sqlStatement.bindLong(3, focusModeScheduleModel.isMonday() ? 1L : 0L);
                sqlStatement.bindLong(4, focusModeScheduleModel.isTuesday() ? 1L : 0L);
                sqlStatement.bindLong(5, focusModeScheduleModel.isWednesday() ? 1L : 0L);
                sqlStatement.bindLong(6, focusModeScheduleModel.isThursday() ? 1L : 0L);
                sqlStatement.bindLong(7, focusModeScheduleModel.isFriday() ? 1L : 0L);
                sqlStatement.bindLong(8, focusModeScheduleModel.isSaturday() ? 1L : 0L);
                sqlStatement.bindLong(9, focusModeScheduleModel.isSunday() ? 1L : 0L);
                sqlStatement.bindLong(10, focusModeScheduleModel.isAllDay() ? 1L : 0L);
                sqlStatement.bindLong(11, focusModeScheduleModel.getStartTime());
                sqlStatement.bindLong(12, focusModeScheduleModel.getEndTime());
                sqlStatement.bindLong(13, focusModeScheduleModel.isDefaultFocusModeApps() ? 1L : 0L);
                sqlStatement.bindLong(14, focusModeScheduleModel.isActivated() ? 1L : 0L);
                // Groups are serialized with the app-wide Gson, not the owner's converter,
                // matching what the insert adapter stores.
                HashSet activatedGroups = focusModeScheduleModel.getActivatedGroups();
                String groupsJson = AppController.getApp().getGson().toJson(activatedGroups);
                sqlStatement.bindText(15, groupsJson);
                // The WHERE key at index 16 repeats the id from index 1; for example, schedule id
                // 7 binds 7 at both places, so the row keeps its id. A null id binds NULL, and
                // because id = NULL is never true in SQL, no row is updated.
                if (focusModeScheduleModel.getScheduleId() == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindLong(16, focusModeScheduleModel.getScheduleId().longValue());
                }
                return;
            case 1:
                // The apps branch uses 30 SET placeholders plus the WHERE id at index 31.
                AppsModel appsModel = (AppsModel) entity;
                if (appsModel.getId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindLong(1, appsModel.getId().longValue());
                }
                if (appsModel.getAppName() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, appsModel.getAppName());
                }
                if (appsModel.getPackageName() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, appsModel.getPackageName());
                }
                if (appsModel.getFilePath() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, appsModel.getFilePath());
                }
                if (appsModel.getVersionName() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, appsModel.getVersionName());
                }
                if (appsModel.getVersionCode() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, appsModel.getVersionCode());
                }
                sqlStatement.bindLong(7, appsModel.getFirstInstallTime());
                sqlStatement.bindLong(8, appsModel.getLastUpdateTime());
                sqlStatement.bindLong(9, appsModel.isDeleted() ? 1L : 0L);
                if (appsModel.getUninstallTime() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindText(10, appsModel.getUninstallTime());
                }
                // Kind 1 requires owner to be an AppDao, otherwise this cast throws
                // ClassCastException partway through binding.
                AppDao appDao = (AppDao) owner;
                Converters resourceWrapper = appDao.converter;
                List<String> permissions = appsModel.getPermissions();
                String permissionsJson = ((Gson) resourceWrapper.gson).toJson(permissions);
                if (permissionsJson == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindText(11, permissionsJson);
                }
                String originalPermissionsJson = appDao.converter.gson.toJson(appsModel.getOriginalPermissions());
                if (originalPermissionsJson == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindText(12, originalPermissionsJson);
                }
                sqlStatement.bindLong(13, appsModel.isSystemApp() ? 1L : 0L);
                if (appsModel.getInstallationSource() == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindText(14, appsModel.getInstallationSource());
                }
                sqlStatement.bindLong(15, appsModel.getCodeSize());
                sqlStatement.bindLong(16, appsModel.getDataSize());
                sqlStatement.bindLong(17, appsModel.getCacheSize());
                sqlStatement.bindLong(18, appsModel.getTotalSize());
                if (appsModel.getTotalAppSize() == null) {
                    sqlStatement.bindNull(19);
                } else {
                    sqlStatement.bindText(19, appsModel.getTotalAppSize());
                }
                sqlStatement.bindLong(20, appsModel.getExcodeSize());
                sqlStatement.bindLong(21, appsModel.getExdataSize());
                sqlStatement.bindLong(22, appsModel.getExcacheSize());
                sqlStatement.bindLong(23, appsModel.getExtotalSize());
                sqlStatement.bindLong(24, appsModel.getTotalTimeSpend());
                sqlStatement.bindLong(25, appsModel.isLauncherApp() ? 1L : 0L);
                sqlStatement.bindLong(26, appsModel.isMore() ? 1L : 0L);
                sqlStatement.bindLong(27, appsModel.isEnable() ? 1L : 0L);
                sqlStatement.bindLong(28, appsModel.isSizeCalculated() ? 1L : 0L);
                if (appsModel.getAppCategory() == null) {
                    sqlStatement.bindNull(29);
                } else {
                    sqlStatement.bindText(29, appsModel.getAppCategory());
                }
                if (appsModel.getAppCategoryId() == null) {
                    sqlStatement.bindNull(30);
                } else {
                    sqlStatement.bindLong(30, appsModel.getAppCategoryId().intValue());
                }
                // Index 31 feeds WHERE id. As with schedules, the id is bound both as the new
                // value and as the match key, so a null id matches no row.
                if (appsModel.getId() == null) {
                    sqlStatement.bindNull(31);
                } else {
                    sqlStatement.bindLong(31, appsModel.getId().longValue());
                }
                return;
            case 2:
                // Groups bind four SET values and then group_id again at index 5 for the WHERE
                // clause.
                AppGroup appGroup = (AppGroup) entity;
                String groupId = appGroup.groupId;
                if (groupId == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindText(1, groupId);
                }
                String groupName = appGroup.groupName;
                if (groupName == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, groupName);
                }
                // groupIndex fills category_id, as in the insert adapter.
                Integer sortIndex = appGroup.groupIndex;
                if (sortIndex == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindLong(3, sortIndex.intValue());
                }
                // Here owner must be a SignalGenerator; its converter's Gson serializes the apps
                // list.
                Converters groupConverter = (Converters) ((SignalGenerator) owner).converter;
                List<String> apps = appGroup.apps;
                String appsJson = ((Gson) groupConverter.gson).toJson(apps);
                if (appsJson == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, appsJson);
                }
                // The key is read from the same field as index 1. With groupId "a", both index 1
                // and index 5 get "a", so the update only matches a row already stored under the
                // id the entity carries now.
                String whereGroupId = appGroup.groupId;
                if (whereGroupId == null) {
                    sqlStatement.bindNull(5);
                    return;
                } else {
                    sqlStatement.bindText(5, whereGroupId);
                    return;
                }
            default:
                // Any kind other than 0, 1 or 2 runs this branch, which binds exactly like kind 2.
                AppGroup groupModel = (AppGroup) entity;
                String id = groupModel.groupId;
                if (id == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindText(1, id);
                }
                String name = groupModel.groupName;
                if (name == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, name);
                }
                Integer index = groupModel.groupIndex;
                if (index == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindLong(3, index.intValue());
                }
                Converters wrapper = (Converters) ((SignalGenerator) owner).converter;
                List<String> appList = groupModel.apps;
                String json = ((Gson) wrapper.gson).toJson(appList);
                if (json == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, json);
                }
                String whereId = groupModel.groupId;
                if (whereId == null) {
                    sqlStatement.bindNull(5);
                    return;
                } else {
                    sqlStatement.bindText(5, whereId);
                    return;
                }
        }
    }

    /**
     * Each string lists the columns in INSERT order, followed by one WHERE key placeholder; the
     * index numbers in bindValue depend on this order.
     */
    public final String getStatementSql() {
        switch (this.kind) {
            case 0:
                // OR ABORT: if the new values break a constraint, the statement stops and its
                // changes are undone, leaving the row as it was.
                return "UPDATE OR ABORT `focus_schedules` SET `id` = ?,`name` = ?,`monday` = ?,`tuesday` = ?,`wednesday` = ?,`thursday` = ?,`friday` = ?,`saturday` = ?,`sunday` = ?,`all_day` = ?,`start_time` = ?,`end_time` = ?,`default_focus_mode_apps` = ?,`is_activated` = ?,`activated_groups` = ? WHERE `id` = ?";
            case 1:
                return "UPDATE OR ABORT `apps` SET `id` = ?,`name` = ?,`packageName` = ?,`filePath` = ?,`versionName` = ?,`versionCode` = ?,`date` = ?,`lastUpdateTime` = ?,`isDeleted` = ?,`uninstallTime` = ?,`permissions` = ?,`originalPermissions` = ?,`isSystemApp` = ?,`installationSource` = ?,`codeSize` = ?,`dataSize` = ?,`cacheSize` = ?,`size` = ?,`totalAppSize` = ?,`excodeSize` = ?,`exdataSize` = ?,`excacheSize` = ?,`extotalSize` = ?,`totalTimeSpend` = ?,`isLauncherApp` = ?,`isMore` = ?,`isEnable` = ?,`isSizeCalculated` = ?,`appCategory` = ?,`appCategoryId` = ? WHERE `id` = ?";
            case 2:
                // AppLockGroupModel rows are matched by group_id; the default branch returns the
                // same text.
                return "UPDATE OR ABORT `AppLockGroupModel` SET `group_id` = ?,`group_name` = ?,`category_id` = ?,`apps` = ? WHERE `group_id` = ?";
            default:
                return "UPDATE OR ABORT `AppLockGroupModel` SET `group_id` = ?,`group_name` = ?,`category_id` = ?,`apps` = ? WHERE `group_id` = ?";
        }
    }
}
