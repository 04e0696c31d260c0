package dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import landatro.device.manager.passmanager.db.PasswordManagerDatabase;
import landatro.device.manager.passmanager.entity.FieldValue;
import landatro.device.manager.passmanager.entity.FolderEntity;
import landatro.device.manager.passmanager.entity.LabelEntity;
import landatro.device.manager.passmanager.entity.PasswordEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The password database: an entry stored with its label, username and website, found and deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PasswordDaoTest {
  private PasswordManagerDatabase database;

  @Before
  public void open() {
    Context context = ApplicationProvider.getApplicationContext();
    database = Room.inMemoryDatabaseBuilder(context, PasswordManagerDatabase.class).allowMainThreadQueries().build();
  }

  @After
  public void close() {
    database.close();
  }

  @Test
  public void entryIsStoredSearchedCountedAndDeleted() {
    long labelId = database.getLabelDao().insertAll(new LabelEntity("Banks", 1L)).get(0);
    PasswordDao dao = database.getPasswordDao();
    long id = dao.insertPasswords(new PasswordEntity("My Bank", "s3cret!", "", labelId, 2L, null, "", "com.bank.app")).get(0);
    dao.insertPasswords(new PasswordEntity("Mail", "other", "", 0L, 3L, null, "", "com.mail"));
    dao.saveAll(new FieldValue("me@example.com", id));
    dao.insertFolders(new FolderEntity("https://bank.example", id));

    List<PasswordEntity> found = dao.searchPasswords("bank");
    assertEquals(1, found.size());
    assertEquals("s3cret!", found.get(0).password);
    assertEquals(id, dao.findByName("com.bank.app").get(0).id);
    assertEquals(1, dao.getCount(labelId));
    assertEquals(2, dao.getCount());
    assertEquals("me@example.com", dao.findByTimestamp(id).get(0).username);
    assertEquals("https://bank.example", dao.loadAllQ(id).get(0).url);
    assertEquals("Banks", database.getLabelDao().fetchB(labelId).title);

    dao.delete(found.get(0));
    assertTrue(dao.searchPasswords("bank").isEmpty());
    assertTrue(dao.findByTimestamp(id).isEmpty());
    assertTrue(dao.loadAllQ(id).isEmpty());
    assertEquals(1, dao.getCount());
  }
}
