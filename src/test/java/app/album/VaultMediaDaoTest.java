package app.album;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.test.core.app.ApplicationProvider;

import app.data2.FileEntry;

import java.util.List;

import landatro.device.manager.room.vault.VaultDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The vault's media DAO as the Drive sync (SyncVaultToDriveWorker) uses it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VaultMediaDaoTest {

    private VaultDatabase database;

    @Before
    public void setUp() {
        Application context = ApplicationProvider.getApplicationContext();
        database = Room.inMemoryDatabaseBuilder(context, VaultDatabase.class).allowMainThreadQueries().build();
        insert(1, "/vault/a.jpg", null, "key");
        insert(2, "/vault/b.jpg", "drive-b", "key");
        insert(3, "/vault/c.jpg", null, "other");
    }

    @After
    public void tearDown() {
        database.close();
    }

    private void insert(int id, String destPath, String driveFileId, String owner) {
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("INSERT INTO medias (id, dest_path, drive_file_id, is_synced, is_deleted, mediaType, owner_key) VALUES (?, ?, ?, 0, 0, 0, ?)");
            try {
                statement.bindLong(1, id);
                statement.bindText(2, destPath);
                if (driveFileId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, driveFileId);
                }
                statement.bindText(4, owner);
                statement.step();
                return null;
            } finally {
                statement.close();
            }
        });
    }

    @Test
    public void uploadedFileLeavesThePendingListForTheSyncedOne() {
        TaskDispatcher dao = database.mediaDao();
        List pending = dao.getPendingFiles("key");
        assertEquals(1, pending.size());
        assertEquals("/vault/a.jpg", ((FileEntry) pending.get(0)).getDestPath());

        dao.updateDriveFile("drive-a", "thumb-a", 1);

        assertEquals(0, dao.getPendingFiles("key").size());
        assertEquals(2, dao.getFilesByKey("key").size());
    }
}
