package app.apps.query;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.util.DBUtil;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import landatro.device.manager.room.main.MyDatabase;

/** The app-list refresh marks a package that is gone as deleted and answers how many rows changed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDeletedUpdaterTest {
    private MyDatabase main;

    @Before
    public void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        main = Room.inMemoryDatabaseBuilder(context, MyDatabase.class).allowMainThreadQueries().build();
        insert("Alpha", "com.example.alpha");
        insert("Notes", "com.example.notes");
    }

    @After
    public void tearDown() {
        main.close();
    }

    private void insert(String name, String packageName) {
        main.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO apps (name, packageName, date, lastUpdateTime, isDeleted, isSystemApp, installationSource, codeSize, dataSize, cacheSize, size, totalAppSize, excodeSize, exdataSize, excacheSize, extotalSize, totalTimeSpend, isLauncherApp, isMore, isEnable, isSizeCalculated) "
                        + "VALUES (?, ?, 0, 0, 0, 0, '', 0, 0, 0, 0, '', 0, 0, 0, 0, 0, 1, 0, 1, 0)",
                new Object[]{name, packageName});
    }

    private int deletedFlag(String packageName) {
        try (Cursor cursor = main.getOpenHelper().getReadableDatabase().query(
                "SELECT isDeleted FROM apps WHERE packageName = ?", new Object[]{packageName})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void marksOnlyThatPackageDeletedAndCountsTheRow() {
        Object changed = DBUtil.performBlocking(main, false, true, new AppDeletedUpdater("com.example.notes", true));

        assertEquals(1, changed);
        assertEquals(1, deletedFlag("com.example.notes"));
        assertEquals(0, deletedFlag("com.example.alpha"));
    }
}
