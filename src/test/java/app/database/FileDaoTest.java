package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.group.AppGroup;

import java.util.Arrays;

import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Focus-mode app groups: a group made on the app-group screen is stored, read back, renamed and deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FileDaoTest {
  private DigitalWellbeingDatabase database;

  @Before
  public void open() {
    Context context = ApplicationProvider.getApplicationContext();
    database = Room.inMemoryDatabaseBuilder(context, DigitalWellbeingDatabase.class).allowMainThreadQueries().build();
  }

  @After
  public void close() {
    database.close();
  }

  @Test
  public void groupIsStoredWithItsAppsRenamedAndDeleted() {
    FileDao dao = database.getAppLockGroupDao();
    // As GroupIdLoader makes a new group: the passed id, the default name.
    AppGroup group = new AppGroup(4, "g-1", "App Group");
    group.apps = Arrays.asList("com.social.app", "com.game.app");
    dao.updateAll(group);
    dao.updateAll(new AppGroup(4, "g-2", "Work"));

    AppGroup found = dao.findById("g-1");
    assertEquals("App Group", found.groupName);
    assertEquals(Arrays.asList("com.social.app", "com.game.app"), found.apps);
    assertEquals(2, dao.getCount());

    found.groupName = "Games";
    dao.updateAll(found);
    assertEquals("Games", dao.findById("g-1").groupName);
    assertEquals(2, dao.getCount());

    dao.delete("g-1");
    assertNull(dao.findById("g-1"));
    assertEquals(1, dao.getCount());
  }
}
