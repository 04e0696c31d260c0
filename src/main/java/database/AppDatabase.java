package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Date;

import app.handler2.HybridHandler;
import landatro.device.manager.room.main.tables.AppsModel;
import model.AppPlayStoreDetailModel;
import model.CallLogModel;

/**
 * The older-version screens' name for the "saveuninstaller.db" store that HybridHandler opens:
 * saved (exported) apks, the call log kept once the user accepted call-log backup (the call_logs
 * table that the privacy screen clears), and the store listings of uninstalled and watched apps.
 * Callers open() before and close() after each use.
 */
public class AppDatabase {
    private final HybridHandler handler;

    public AppDatabase(Context context) {
        handler = new HybridHandler(context);
    }

    public void open() {
        handler.open();
        HybridHandler.database.execSQL("CREATE TABLE IF NOT EXISTS call_logs (ph_number TEXT, name TEXT, "
                + "call_type TEXT, call_date INTEGER, call_duration INTEGER, call_type_header_id INTEGER, dir TEXT, "
                + "lookup_uri TEXT, photo_uri TEXT, UNIQUE (ph_number, call_date, call_type))");
        for (String table : new String[]{"uninstalled_details", "store_details"}) {
            HybridHandler.database.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (package_name TEXT PRIMARY KEY, "
                    + "id TEXT, app_title TEXT, app_category TEXT, app_company TEXT, updated TEXT, current_version TEXT, "
                    + "whats_new TEXT, is_available INTEGER, update_time_millis INTEGER)");
        }
    }

    public void close() {
        handler.close();
    }

    /** The saved apks. */
    public ArrayList<AppsModel> getAllApps() {
        return HybridHandler.loadSavedApps();
    }

    public void deletePackage(String packageName) {
        HybridHandler.deleteSavedApp(packageName);
    }

    /** Records the apk file saved for the app (a package already saved is kept as it is). */
    public void insertExportedApp(AppsModel app, String filePath) {
        HybridHandler.insertSavedApp(app, filePath);
    }

    public void deleteExportedApp(String packageName) {
        HybridHandler.deleteSavedApp(packageName);
    }

    /** Packages of the apps recorded as uninstalled (uninstalled_apps), oldest first. */
    public ArrayList<String> getUninstalledPackages() {
        ArrayList<String> packages = new ArrayList<>();
        try (Cursor cursor = HybridHandler.database.query("uninstalled_apps", new String[]{"packageName"},
                null, null, null, null, "id ASC")) {
            while (cursor.moveToNext()) {
                packages.add(cursor.getString(0));
            }
        }
        return packages;
    }

    /** The store listings fetched earlier for uninstalled apps. */
    public ArrayList<AppPlayStoreDetailModel> getUninstalledDetails() {
        return readDetails("uninstalled_details");
    }

    /** Keeps the listings (a package's earlier listing is replaced). */
    public void saveUninstalledDetails(ArrayList<AppPlayStoreDetailModel> details) {
        writeDetails("uninstalled_details", details);
    }

    /** The store listings of the apps the update check watches. */
    public ArrayList<AppPlayStoreDetailModel> getStoreDetails() {
        return readDetails("store_details");
    }

    public void insertStoreDetails(ArrayList<AppPlayStoreDetailModel> details) {
        writeDetails("store_details", details);
    }

    public void deleteStoreDetails(ArrayList<AppPlayStoreDetailModel> details) {
        for (AppPlayStoreDetailModel detail : details) {
            HybridHandler.database.delete("store_details", "package_name = ?", new String[]{detail.packageName});
        }
    }

    /** Stops watching the app: its stored listing goes. */
    public void deleteApp(AppsModel app) {
        HybridHandler.database.delete("store_details", "package_name = ?", new String[]{app.getPackageName()});
    }

    /** Packages whose listings are stored. */
    public ArrayList<String> getPackageNames() {
        ArrayList<String> packages = new ArrayList<>();
        try (Cursor cursor = HybridHandler.database.query("store_details", new String[]{"package_name"},
                null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                packages.add(cursor.getString(0));
            }
        }
        return packages;
    }

    private ArrayList<AppPlayStoreDetailModel> readDetails(String table) {
        ArrayList<AppPlayStoreDetailModel> details = new ArrayList<>();
        try (Cursor cursor = HybridHandler.database.query(table, new String[]{"package_name", "id", "app_title",
                        "app_category", "app_company", "updated", "current_version", "whats_new", "is_available",
                        "update_time_millis"},
                null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                AppPlayStoreDetailModel detail = new AppPlayStoreDetailModel();
                detail.packageName = cursor.getString(0);
                detail.id = cursor.getString(1);
                detail.appTitle = cursor.getString(2);
                detail.appCategory = cursor.getString(3);
                detail.appCompany = cursor.getString(4);
                detail.Updated = cursor.getString(5);
                detail.store_current_version = cursor.getString(6);
                detail.whatsNew = cursor.getString(7);
                detail.isAvailble = cursor.getInt(8) != 0;
                detail.updateTimeMillis = cursor.getLong(9);
                details.add(detail);
            }
        }
        return details;
    }

    private void writeDetails(String table, ArrayList<AppPlayStoreDetailModel> details) {
        SQLiteDatabase db = HybridHandler.database;
        db.beginTransaction();
        try {
            for (AppPlayStoreDetailModel detail : details) {
                ContentValues values = new ContentValues();
                values.put("package_name", detail.packageName);
                values.put("id", detail.id);
                values.put("app_title", detail.appTitle);
                values.put("app_category", detail.appCategory);
                values.put("app_company", detail.appCompany);
                values.put("updated", detail.Updated);
                values.put("current_version", detail.store_current_version);
                values.put("whats_new", detail.whatsNew);
                values.put("is_available", detail.isAvailble ? 1 : 0);
                values.put("update_time_millis", detail.updateTimeMillis);
                db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Adds the calls not held yet (same number, date and type count as held). */
    public void insertCallLogs(ArrayList<CallLogModel> callLogs) {
        SQLiteDatabase db = HybridHandler.database;
        db.beginTransaction();
        try {
            for (CallLogModel callLog : callLogs) {
                ContentValues values = new ContentValues();
                values.put("ph_number", callLog.getPhNumber());
                values.put("name", callLog.getName());
                values.put("call_type", callLog.getCallType());
                values.put("call_date", callLog.getCallDate());
                values.put("call_duration", callLog.getCallDuration());
                values.put("call_type_header_id", callLog.getCallTypeHeaderId());
                values.put("dir", callLog.getDir());
                values.put("lookup_uri", callLog.getUserLookUpUri());
                values.put("photo_uri", callLog.getUserPhotoUri());
                db.insertWithOnConflict("call_logs", null, values, SQLiteDatabase.CONFLICT_IGNORE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Every kept call, newest first. */
    public ArrayList<CallLogModel> getCallLogs() {
        ArrayList<CallLogModel> callLogs = new ArrayList<>();
        try (Cursor cursor = HybridHandler.database.query("call_logs", new String[]{"ph_number", "name", "call_type",
                        "call_date", "call_duration", "call_type_header_id", "dir", "lookup_uri", "photo_uri"},
                null, null, null, null, "call_date DESC")) {
            while (cursor.moveToNext()) {
                CallLogModel callLog = new CallLogModel();
                callLog.setPhNumber(cursor.getString(0));
                callLog.setName(cursor.getString(1));
                callLog.setCallType(cursor.getString(2));
                callLog.setCallDate(cursor.getLong(3));
                callLog.setCallDayTime(new Date(cursor.getLong(3)));
                callLog.setCallDuration(cursor.getLong(4));
                callLog.setCallTypeHeaderId(cursor.getLong(5));
                callLog.setDir(cursor.getString(6));
                callLog.setUserLookUpUri(cursor.getString(7));
                callLog.setUserPhotoUri(cursor.getString(8));
                callLogs.add(callLog);
            }
        }
        return callLogs;
    }
}
