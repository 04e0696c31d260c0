package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Date;

import app.handler2.HybridHandler;
import landatro.device.manager.room.main.tables.AppsModel;
import model.CallLogModel;

/**
 * The older-version screens' name for the "saveuninstaller.db" store that HybridHandler opens:
 * saved (exported) apks, and the call log kept once the user accepted call-log backup (the
 * call_logs table that the privacy screen clears). Callers open() before and close() after each use.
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
