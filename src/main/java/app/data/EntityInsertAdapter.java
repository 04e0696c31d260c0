/*
 * Binds one Room entity into a prepared INSERT statement. The int kind chosen at construction
 * selects both the SQL text and the binding branch: 0 writes a FocusModeScheduleModel into
 * focus_schedules, 1 writes an AppsModel into apps, and 2 or any other value writes an AppGroup
 * into AppLockGroupModel. Room asks createQuery for the SQL, prepares it, and then calls bind for
 * each entity, so the two switches must stay in step. Each placeholder index in bind equals the
 * position of its column in the matching INSERT string. List and set fields are stored as JSON
 * text through Gson, and for kind 1 and above the stored owner is cast to reach that Gson, so the
 * owner passed in must match the kind.
 */
package app.data;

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

public final class EntityInsertAdapter extends androidx.room.EntityInsertAdapter {
    /**
     * Selects the entity class, target table and conflict policy. It is final, so one adapter only
     * ever serves one table, and bind and createQuery read it on every call.
     */
    public final int kind;
    /**
     * Source of the Gson converter. Kind 1 casts it to AppDao and kind 2 and above cast it to
     * SignalGenerator. Kind 0 never reads it and takes Gson from AppController instead.
     */
    public final Object owner;

    public EntityInsertAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void bind(SQLiteStatement sqlStatement, Object entity) {
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                FocusModeScheduleModel focusModeScheduleModel = (FocusModeScheduleModel) entity;
                // The boxed id is checked so that a null binds SQL NULL instead of throwing
                // NullPointerException on longValue.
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
                // The weekday flags and the other booleans go in as 1 or 0. For example, a
                // schedule active on Monday only binds 1 at index 3 and 0 at indexes 4 to 9.
                sqlStatement.bindLong(3, focusModeScheduleModel.isMonday() ? 1L : 0L);
                sqlStatement.bindLong(4, focusModeScheduleModel.isTuesday() ? 1L : 0L);
                sqlStatement.bindLong(5, focusModeScheduleModel.isWednesday() ? 1L : 0L);
                sqlStatement.bindLong(6, focusModeScheduleModel.isThursday() ? 1L : 0L);
                sqlStatement.bindLong(7, focusModeScheduleModel.isFriday() ? 1L : 0L);
                sqlStatement.bindLong(8, focusModeScheduleModel.isSaturday() ? 1L : 0L);
                sqlStatement.bindLong(9, focusModeScheduleModel.isSunday() ? 1L : 0L);
                sqlStatement.bindLong(10, focusModeScheduleModel.isAllDay() ? 1L : 0L);
                // Start and end times are bound as raw longs with no conversion;
                // FocusScheduleQuery reads them back with getLong the same way.
                sqlStatement.bindLong(11, focusModeScheduleModel.getStartTime());
                sqlStatement.bindLong(12, focusModeScheduleModel.getEndTime());
                sqlStatement.bindLong(13, focusModeScheduleModel.isDefaultFocusModeApps() ? 1L : 0L);
                sqlStatement.bindLong(14, focusModeScheduleModel.isActivated() ? 1L : 0L);
                // The group-id set becomes JSON text using the app-wide Gson rather than the
                // owner's converter. FocusScheduleQuery turns this text back into a set through
                // IdListParser.
                HashSet activatedGroups = focusModeScheduleModel.getActivatedGroups();
                String groupsJson = AppController.getApp().getGson().toJson(activatedGroups);
                sqlStatement.bindText(15, groupsJson);
                return;
            case 1:
                // The apps branch binds thirty placeholders, indexes 1 to 30, in the order of the
                // apps INSERT column list.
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
                // firstInstallTime fills the column named date, which is seventh in the INSERT
                // list.
                sqlStatement.bindLong(7, appsModel.getFirstInstallTime());
                sqlStatement.bindLong(8, appsModel.getLastUpdateTime());
                sqlStatement.bindLong(9, appsModel.isDeleted() ? 1L : 0L);
                if (appsModel.getUninstallTime() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindText(10, appsModel.getUninstallTime());
                }
                // Only this branch treats owner as an AppDao. Its converter's Gson serializes both
                // permission lists, so the two columns share one JSON format.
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
                // These four longs fill codeSize, dataSize, cacheSize and size; getTotalSize goes
                // into the column named size. totalAppSize at index 19 is stored separately as
                // text.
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
                    // appCategoryId is unboxed through intValue and widened back to long by
                    // bindLong, so any Integer value is stored unchanged.
                    sqlStatement.bindLong(30, appsModel.getAppCategoryId().intValue());
                }
                return;
            // Kind 2 binds group id, name, groupIndex and the app list as JSON into the four
            // AppLockGroupModel columns.
            case 2:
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
                // groupIndex is written to the column named category_id, the third column of the
                // INSERT.
                Integer sortIndex = appGroup.groupIndex;
                if (sortIndex == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindLong(3, sortIndex.intValue());
                }
                // Here owner must be a SignalGenerator; its converter's Gson turns the apps list
                // into the JSON text for the apps column.
                Converters groupConverter = (Converters) ((SignalGenerator) owner).converter;
                List<String> apps = appGroup.apps;
                String appsJson = ((Gson) groupConverter.gson).toJson(apps);
                if (appsJson == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, appsJson);
                }
                return;
            default:
                // Any kind other than 0, 1 or 2 lands here and binds the same four columns, in the
                // same order, as kind 2.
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
                    break;
                } else {
                    sqlStatement.bindText(4, json);
                    return;
                }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // OR ABORT: a constraint conflict, such as a duplicate key, fails the statement
                // and leaves the existing rows untouched.
                return "INSERT OR ABORT INTO `focus_schedules` (`id`,`name`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday`,`all_day`,`start_time`,`end_time`,`default_focus_mode_apps`,`is_activated`,`activated_groups`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // OR REPLACE: a row that conflicts on a unique or primary key constraint is
                // deleted, and the new row is written in its place.
                return "INSERT OR REPLACE INTO `apps` (`id`,`name`,`packageName`,`filePath`,`versionName`,`versionCode`,`date`,`lastUpdateTime`,`isDeleted`,`uninstallTime`,`permissions`,`originalPermissions`,`isSystemApp`,`installationSource`,`codeSize`,`dataSize`,`cacheSize`,`size`,`totalAppSize`,`excodeSize`,`exdataSize`,`excacheSize`,`extotalSize`,`totalTimeSpend`,`isLauncherApp`,`isMore`,`isEnable`,`isSizeCalculated`,`appCategory`,`appCategoryId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // Same text as the default branch, so kinds 2 and above write the same table with
                // the same replace policy.
                return "INSERT OR REPLACE INTO `AppLockGroupModel` (`group_id`,`group_name`,`category_id`,`apps`) VALUES (?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `AppLockGroupModel` (`group_id`,`group_name`,`category_id`,`apps`) VALUES (?,?,?,?)";
        }
    }
}
