package migrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

/** Vault upgrade: an older medias table gets the current columns and keeps its rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseMigrationTest {

  @Test
  public void oldMediasTableGetsCurrentColumnsAndKeepsRows() {
    SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name(null)
            .callback(new SupportSQLiteOpenHelper.Callback(1) {
              @Override
              public void onCreate(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE medias (id INTEGER PRIMARY KEY AUTOINCREMENT, album TEXT, from_path TEXT, dest_path TEXT)");
              }

              @Override
              public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
              }
            })
            .build());
    SupportSQLiteDatabase db = helper.getWritableDatabase();
    db.execSQL("INSERT INTO medias (album, from_path, dest_path) VALUES ('Camera', '/sdcard/a.jpg', '/vault/a')");

    new DatabaseMigration(1, 2, 0).migrate(db);
    // A second step finds every column present and changes nothing.
    new DatabaseMigration(2, 3, 1).migrate(db);

    Set<String> columns = new HashSet<>();
    try (Cursor info = db.query("PRAGMA table_info(`medias`)")) {
      while (info.moveToNext()) {
        columns.add(info.getString(info.getColumnIndexOrThrow("name")));
      }
    }
    assertTrue(columns.contains("owner_key"));
    assertTrue(columns.contains("is_synced"));
    assertEquals(17, columns.size());
    try (Cursor row = db.query("SELECT album, is_synced, owner_key FROM medias")) {
      row.moveToFirst();
      assertEquals("Camera", row.getString(0));
      assertEquals(0, row.getInt(1));
      assertTrue(row.isNull(2));
    }
    helper.close();
  }
}
