package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.test.core.app.ApplicationProvider;

import app.callbacks2.DuplicateScanTask;
import app.contacts.loader.DatabaseTaskRunner;
import app.di.RoomQueryFunction;
import app.filemodel.FileMetadata;
import app.handler.TaskHandler;
import app.model3.DuplicateFileGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.room.duplicate_files.DuplicateFilesDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The duplicate-files screen: the rows the finder stored come back grouped by content, copies are
 * preselected for deletion (never the first of a group), and a group whose copy is gone drops out.
 * The activity is only built, never created, so the integrity check is not run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DuplicateFileActivityTest {

  private DuplicateFilesDatabase database;

  @Before
  public void setUp() {
    database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), DuplicateFilesDatabase.class).allowMainThreadQueries().build();
  }

  @After
  public void tearDown() {
    database.close();
  }

  private static FileMetadata stored(String name, long headerId, int size) throws Exception {
    File file = new File(Environment.getExternalStorageDirectory(), "Download/" + name);
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[size]);
    }
    FileMetadata row = new FileMetadata();
    row.setFilePath(file.getPath());
    row.setFileName(name);
    row.setPackageName("");
    row.setOriginalHashKey(Long.toHexString(headerId));
    row.setHeaderId(headerId);
    row.setUniqueHashKey(headerId);
    row.setFileSize((double) size);
    return row;
  }

  @Test
  public void storedDuplicatesAreGroupedWithTheCopiesSelected() throws Exception {
    ArrayList<FileMetadata> rows = new ArrayList<>();
    rows.add(stored("photo.jpg", 11, 100));
    rows.add(stored("photo-copy.jpg", 11, 100));
    rows.add(stored("song.mp3", 22, 300));
    FileMetadata gone = stored("song-copy.mp3", 22, 300);
    rows.add(gone);
    TaskHandler dao = database.getDuplicateFileDao();
    DBUtil.performBlocking((RoomDatabase) dao.primary, false, true, new DatabaseTaskRunner(13, dao, rows));
    new File(gone.getFilePath()).delete();

    DuplicateFileActivity activity = Robolectric.buildActivity(DuplicateFileActivity.class).get();
    activity.results = new ArrayList((List) DBUtil.performBlocking((RoomDatabase) dao.primary, true, false, new RoomQueryFunction(19)));
    new DuplicateScanTask(activity, 1).call();

    assertEquals(1, activity.items.size());
    List<FileMetadata> group = ((DuplicateFileGroup) activity.items.get(0)).items;
    assertEquals("photo.jpg", group.get(0).getFileName());
    assertEquals("photo-copy.jpg", group.get(1).getFileName());
    assertFalse(group.get(0).uploaded);
    assertTrue(group.get(1).uploaded);
    assertEquals(100.0, (Double) new DuplicateScanTask(activity, 0).call(), 0.0);
  }

  @Test
  public void theMenusSelectAllBoxStartsChecked() {
    DuplicateFileActivity activity = Robolectric.buildActivity(DuplicateFileActivity.class).get();
    activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    activity.onCreateOptionsMenu(new androidx.appcompat.view.menu.MenuBuilder(activity));

    assertTrue(activity.selectAllCheckBox.isChecked());
  }
}
