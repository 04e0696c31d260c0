package app.handler2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.test.core.app.ApplicationProvider;

import landatro.device.manager.room.main.tables.AppsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The saved-APK and uninstalled-apps records of the app manager (saveuninstaller.db). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HybridHandlerTest {

    private static AppsModel app(String name, String packageName) {
        AppsModel model = new AppsModel();
        model.setAppName(name);
        model.setPackageName(packageName);
        model.setVersionName("1.0");
        model.setVersionCode("1");
        model.setFirstInstallTime(1000L);
        model.setTotalSize(2048L);
        return model;
    }

    @Test
    public void savedApkIsRecordedOncePerPackageAndDroppedOnReset() {
        HybridHandler helper = new HybridHandler(ApplicationProvider.<Application>getApplicationContext());
        helper.openDatabase();
        AppsModel notes = app("Notes", "com.example.notes");
        notes.setBitmap(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        HybridHandler.insertSavedApp(notes, "/backup/notes.apk");
        HybridHandler.insertSavedApp(notes, "/backup/notes-2.apk");

        List<AppsModel> saved = HybridHandler.loadSavedApps();
        assertEquals(1, saved.size());
        assertEquals("/backup/notes.apk", saved.get(0).getFilePath());
        assertEquals(2048L, saved.get(0).getTotalSize());

        HybridHandler.resetApp("com.example.notes");
        assertTrue(HybridHandler.loadSavedApps().isEmpty());
        helper.closeHelper();
    }

    @Test
    public void secondUninstallOfAPackageOnlyRefreshesItsRow() {
        HybridHandler helper = new HybridHandler(ApplicationProvider.<Application>getApplicationContext());
        helper.open();
        AppsModel notes = app("Notes", "com.example.notes");
        notes.setBitmap(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        HybridHandler.removeApp(notes);
        HybridHandler.removeApp(notes);

        Cursor cursor = HybridHandler.database.rawQuery(
                "select appName, uninstall_time from uninstalled_apps where packageName=?",
                new String[] {"com.example.notes"});
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("Notes", cursor.getString(0));
        assertTrue(cursor.getString(1).length() > 0);
        cursor.close();
        helper.close();
    }
}
