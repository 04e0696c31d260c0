package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The "saveuninstaller.db" database: apps whose APK was saved (saved_apps) and apps that were
 * uninstalled (uninstalled_apps), one row per package with its name, version, size and icon; the
 * uninstalled packages' names (uninstalled_package_table) and the kept call log (call_logs).
 */
public final class SaveUninstallerDbHelper extends SQLiteOpenHelper {
    public final int kind;

    public SaveUninstallerDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, int kind) {
        super(context, name, factory, version);
        this.kind = kind;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS saved_apps (id INTEGER PRIMARY KEY AUTOINCREMENT, appName TEXT, packageName TEXT, filePath TEXT, versionName TEXT, versionCode TEXT, firstInstallTime TEXT, app_size TEXT, app_icon BLOB)");
        db.execSQL("CREATE TABLE IF NOT EXISTS uninstalled_apps (id INTEGER PRIMARY KEY AUTOINCREMENT, appName TEXT, packageName TEXT, filePath TEXT, versionName TEXT, versionCode TEXT, firstInstallTime TEXT, app_size TEXT, uninstall_time TEXT, app_icon BLOB)");
        // The uninstall history (NewAppInstalledReceiver) and the kept call log (AppDatabase); the
        // privacy screen clears both.
        db.execSQL("CREATE TABLE IF NOT EXISTS uninstalled_package_table (package TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS call_logs (ph_number TEXT, name TEXT, "
                + "call_type TEXT, call_date INTEGER, call_duration INTEGER, call_type_header_id INTEGER, dir TEXT, "
                + "lookup_uri TEXT, photo_uri TEXT, UNIQUE (ph_number, call_date, call_type))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS saved_apps");
        db.execSQL("DROP TABLE IF EXISTS uninstalled_apps");
        onCreate(db);
    }
}
