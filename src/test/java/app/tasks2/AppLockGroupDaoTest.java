package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.database.FileDao;
import app.group.AppGroup;

import java.util.Arrays;

import landatro.device.manager.room.main.MyDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** App-lock groups kept in the main database: a saved group reads back with its apps, and goes when removed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLockGroupDaoTest {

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

    @Test
    public void savedGroupReadsBackWithItsAppsAndGoesWhenRemoved() {
        FileDao dao = database.getAppLockGroupDao();
        AppGroup group = new AppGroup("g1", "Social", 2);
        group.apps = Arrays.asList("com.example.chat", "com.example.photos");
        dao.insert(group);

        AppGroup read = dao.findById("g1");
        assertEquals("Social", read.groupName);
        assertEquals(Arrays.asList("com.example.chat", "com.example.photos"), read.apps);
        assertEquals(1, dao.getCount());

        dao.remove(read);
        assertNull(dao.findById("g1"));
        assertEquals(0, dao.getCount());
    }
}
