package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.callbacks2.GallerySelectAllListener;
import app.core.VaultManager;
import app.data2.FileEntry;
import app.di.SingletonComponentImpl;
import app.model3.UserProfile;
import app.storage.CollectionHelper;
import app.work.WorkScheduler;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.room.vault.VaultDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The gallery's "move to vault" action (GallerySelectAllListener 1, built but never created: its
 * onCreate runs the integrity check): the chosen file is encrypted into a vault subfolder, gets its
 * row in the vault database and leaves the shared storage.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryVaultImportTest {

    @Test
    public void chosenFileIsMovedIntoTheVault() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        File source = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/photo.jpg");
        source.getParentFile().mkdirs();
        byte[] plain = "not really a picture".getBytes("UTF-8");
        try (FileOutputStream out = new FileOutputStream(source)) {
            out.write(plain);
        }

        GalleryActivity screen = Robolectric.buildActivity(GalleryActivity.class).get();
        screen.setTheme(R.style.AppTheme);
        screen.context = screen;
        screen.prefs = app.prefs;
        UserProfile user = new UserProfile();
        user.setUniqueId("0123456789abcdef");
        app.prefs.setUserData(user);
        SingletonComponentImpl singleton = (SingletonComponentImpl) app.generatedComponent();
        screen.encryptionHelper = singleton.createUsageStats();
        // As ActivityComponentImpl.createVaultManager builds it.
        screen.userPrefs = new VaultManager(app, (VaultDatabase) singleton.vaultDatabase.get(),
                (WorkScheduler) singleton.fileStore.get(), singleton.createFileStore());
        screen.userPrefs.encryptionHelper = screen.encryptionHelper;
        screen.binding = DataBindingUtil.inflate(LayoutInflater.from(screen), R.layout.layout_gallery, null, false);
        FileEntry entry = new FileEntry();
        entry.file = source;
        entry.setMediaType(0);
        screen.selectedList.add(entry);
        screen.getItems().add(entry);

        new GallerySelectAllListener(screen, 1).onClick(null);
        for (int i = 0; i < 3000 && !screen.getItems().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(source.exists());
        assertTrue(screen.selectedList.isEmpty());
        String owner = screen.encryptionHelper.getHashedKey();
        // Room keeps its queries off the main thread.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        List<FileEntry> rows = worker.submit(() -> screen.userPrefs.database.mediaDao().getPendingFiles(owner)).get();
        worker.shutdown();
        assertEquals(1, rows.size());
        FileEntry row = rows.get(0);
        assertEquals("photo.jpg", row.getFileName());
        assertEquals(source.getPath(), row.getFromPath());
        File encrypted = new File(row.getDestPath());
        assertTrue(encrypted.getPath().startsWith(CollectionHelper.getVaultDir().getPath()));
        assertTrue(encrypted.length() > 0);
        assertFalse(Arrays.equals(plain, Files.readAllBytes(encrypted.toPath())));
    }
}
