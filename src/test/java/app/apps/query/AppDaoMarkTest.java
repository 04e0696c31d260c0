package app.apps.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;
import androidx.room.util.DBUtil;
import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.tables.AppsModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app lists' uninstall step (AppMarkCallable): an app marked in the apps table leaves the
 * installed-app lists, while its row stays; the quick-apps flag (AppsModelTask) is stored per package.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDaoMarkTest {

    private MyDatabase database;

    @Before
    public void setUp() {
        Application context = ApplicationProvider.getApplicationContext();
        database = Room.inMemoryDatabaseBuilder(context, MyDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        database.close();
    }

    private void insert(AppDao dao, String packageName, String name) {
        AppsModel model = new AppsModel();
        model.setPackageName(packageName);
        model.setAppName(name);
        DBUtil.performBlocking(database, false, true, connection -> {
            dao.inserter.insert(connection, model);
            return null;
        });
    }

    @Test
    public void markedAppLeavesTheInstalledListsButKeepsItsRow() {
        AppDao dao = database.appsDao();
        insert(dao, "com.example.chat", "Chat");
        insert(dao, "com.example.maps", "Maps");

        dao.markApp("com.example.chat", true);

        List<AppsModel> installed = dao.getAllApps();
        assertEquals(1, installed.size());
        assertEquals("com.example.maps", installed.get(0).getPackageName());
        assertNull(dao.findByPackageName("com.example.chat", true));
        AppsModel row = dao.findByPackageName("com.example.chat", false);
        assertNotNull(row);
        assertTrue(row.isDeleted());
    }

    @Test
    public void quickAppsFlagIsStoredForThatPackageOnly() {
        AppDao dao = database.appsDao();
        insert(dao, "com.example.chat", "Chat");
        insert(dao, "com.example.maps", "Maps");

        dao.setSelected("com.example.maps", true);

        assertTrue(dao.findByPackageName("com.example.maps", true).isMore());
        assertEquals(false, dao.findByPackageName("com.example.chat", true).isMore());

        dao.setSelected("com.example.maps", false);
        assertEquals(false, dao.findByPackageName("com.example.maps", true).isMore());
    }
}
