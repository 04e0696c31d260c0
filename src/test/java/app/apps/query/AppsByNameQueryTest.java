package app.apps.query;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;
import androidx.room.util.DBUtil;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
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
 * The apps search by name: only enabled launcher apps whose name holds the text come back (the
 * app's own package never), sorted by name in the ordered variant.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppsByNameQueryTest {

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

    private void insert(AppDao dao, String packageName, String name, boolean launcher, boolean enabled) {
        AppsModel model = new AppsModel();
        model.setPackageName(packageName);
        model.setAppName(name);
        model.setLauncherApp(launcher);
        model.setEnable(enabled);
        DBUtil.performBlocking(database, false, true, connection -> {
            dao.inserter.insert(connection, model);
            return null;
        });
    }

    @Test
    public void onlyEnabledLauncherAppsMatchingTheNameComeBackSorted() {
        AppDao dao = database.appsDao();
        insert(dao, "com.example.box", "Chatter box", true, true);
        insert(dao, "com.example.chat", "Chat", true, true);
        insert(dao, "com.example.old", "Old chat", true, false);
        insert(dao, "com.example.service", "Chat service", false, true);
        insert(dao, "landatro.device.manager", "Chat lock", true, true);
        insert(dao, "com.example.maps", "Maps", true, true);

        List<?> found = (List<?>) DBUtil.performBlocking(database, true, false, new AppsByNameQuery(dao, "chat", 1));

        List<String> names = new ArrayList<>();
        for (Object app : found) {
            names.add(((AppsModel) app).getAppName());
        }
        assertEquals(List.of("Chat", "Chatter box"), names);
    }
}
