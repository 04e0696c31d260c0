package app.tasks;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui3.AppListFragment3;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.tables.AppsModel;

/** The system-apps tab loads the stored system apps (and only those) in its current sort. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppListLoaderTest {
    private MyDatabase main;

    @Before
    public void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        main = Room.inMemoryDatabaseBuilder(context, MyDatabase.class).allowMainThreadQueries().build();
        insert("Zeta", "com.example.zeta", 1);
        insert("Alpha", "com.example.alpha", 1);
        insert("Notes", "com.example.notes", 0);
    }

    @After
    public void tearDown() {
        main.close();
        AppListFragment3.sortBy = "name";
        AppListFragment3.sortOrder = "asc";
    }

    private void insert(String name, String packageName, int systemApp) {
        main.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO apps (name, packageName, date, lastUpdateTime, isDeleted, isSystemApp, installationSource, codeSize, dataSize, cacheSize, size, totalAppSize, excodeSize, exdataSize, excacheSize, extotalSize, totalTimeSpend, isLauncherApp, isMore, isEnable, isSizeCalculated) "
                        + "VALUES (?, ?, 0, 0, 0, ?, '', 0, 0, 0, 0, '', 0, 0, 0, 0, 0, 1, 0, 1, 0)",
                new Object[]{name, packageName, systemApp});
    }

    private List<String> names(Object result) {
        List<String> names = new ArrayList<>();
        for (AppsModel app : (List<AppsModel>) result) {
            names.add(app.getAppName());
        }
        return names;
    }

    @Test
    public void loadsSystemAppsInTheTabsSortOrder() throws Exception {
        AppListFragment3 fragment = new AppListFragment3();
        fragment.appDatabase = main;

        AppListFragment3.sortBy = "name";
        AppListFragment3.sortOrder = "asc";
        assertEquals(List.of("Alpha", "Zeta"), names(new AppListLoader(fragment, 11).call()));

        AppListFragment3.sortOrder = "desc";
        assertEquals(List.of("Zeta", "Alpha"), names(new AppListLoader(fragment, 11).call()));
    }
}
