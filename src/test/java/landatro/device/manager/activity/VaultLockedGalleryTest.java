package landatro.device.manager.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import app.callbacks2.VaultSelectAllListener;
import app.crypto.CipherHelper;
import app.data2.FileEntry;
import app.di.SingletonComponentImpl;
import app.model3.UserProfile;
import app.storage.CollectionHelper;
import app.util3.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.room.vault.VaultDatabase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The vault's locked gallery (built, never created: its onCreate runs the integrity check): an
 * album lists its encrypted files, a tap opens one in the image viewer, and a selected file is
 * taken back out of the vault (decrypted to where it came from, its vault copy and row gone).
 */
@RunWith(RobolectricTestRunner.class)
public class VaultLockedGalleryTest {

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void albumOpensItsFilesAndRestoresTheSelectedOne() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        UserProfile user = new UserProfile();
        // A key of its own: the vault database outlives the test, other tests file rows under theirs.
        user.setUniqueId("1111222233334444");
        app.prefs.setUserData(user);
        SingletonComponentImpl singleton = (SingletonComponentImpl) app.generatedComponent();
        CipherHelper cipher = singleton.createUsageStats();
        VaultDatabase database = (VaultDatabase) singleton.vaultDatabase.get();

        // A file the vault holds: its encrypted copy in a vault subfolder and its medias row.
        byte[] plain = "a hidden picture".getBytes("UTF-8");
        File plainCopy = File.createTempFile("plain", ".jpg");
        try (FileOutputStream out = new FileOutputStream(plainCopy)) {
            out.write(plain);
        }
        File encrypted = new File(CollectionHelper.getVaultDir(), "a1b2/.file/1700000000000.jpg");
        encrypted.getParentFile().mkdirs();
        cipher.processFile(1, cipher.getStoredKey(), Uri.fromFile(plainCopy), Uri.fromFile(encrypted), true);
        File origin = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/hidden.jpg");
        String owner = cipher.getHashedKey();
        ExecutorService worker = Executors.newSingleThreadExecutor();
        worker.submit(() -> DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("INSERT INTO medias (album, from_path, dest_path, file_name, is_synced, is_deleted, mediaType, owner_key) VALUES (?, ?, ?, ?, 0, 0, 0, ?)");
            try {
                statement.bindText(1, "Camera");
                statement.bindText(2, origin.getPath());
                statement.bindText(3, encrypted.getPath());
                statement.bindText(4, "hidden.jpg");
                statement.bindText(5, owner);
                statement.step();
                return null;
            } finally {
                statement.close();
            }
        })).get();
        worker.shutdown();

        Intent start = new Intent(app, VaultLockedGallery.class).putExtra("ARG_ALBUM_NAME", "Camera").putExtra("ARG_MEDIA_TYPE", 0);
        VaultLockedGallery screen = Robolectric.buildActivity(VaultLockedGallery.class, start).get();
        screen.setTheme(R.style.AppTheme);
        screen.context = screen;
        screen.prefs = app.prefs;
        // What onCreate binds to the lifecycle.
        screen.getAutoDisposable().compositeDisposableHolder = new CompositeDisposable();
        screen.encryptionHelper = cipher;
        screen.vaultDatabase = database;
        screen.binding = DataBindingUtil.inflate(LayoutInflater.from(screen), R.layout.activity_vault_locked_gallery, null, false);
        screen.initListeners();

        // Open: the album lists its file; a tap opens it in the image viewer.
        screen.loadData();
        idleUntil(() -> !screen.mediaList.isEmpty());
        assertEquals(1, screen.mediaList.size());
        FileEntry entry = (FileEntry) screen.mediaList.get(0);
        assertEquals(encrypted.getPath(), entry.getDestPath());
        View row = rowOf(screen);
        row.performClick();
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(0, viewer.getIntExtra(StoragePaths.positionKey, -1));
        // The viewer pages through the paths the tap handed over.
        ImageViewerActivity shown = Robolectric.buildActivity(ImageViewerActivity.class, viewer).get();
        assertEquals(java.util.Collections.singletonList(encrypted.getPath()), shown.intentPaths.getValue());

        // Restore: in selection mode (the switch that sets it is not in the code) a tap selects
        // the file, the icon asks, and the answer takes it out of the vault.
        screen.isGridView = true;
        screen.refreshGrid();
        rowOf(screen).performClick();
        assertTrue(screen.getMediaList().contains(entry));
        screen.getBinding().icon.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> origin.exists() && screen.mediaList.isEmpty() && !encrypted.exists());

        assertArrayEquals(plain, Files.readAllBytes(origin.toPath()));
        assertFalse(encrypted.exists());
        assertTrue(screen.mediaList.isEmpty());
        assertTrue(screen.getMediaList().isEmpty());
    }

    /** Lays the album's list out (the screen is never attached) and gives its first row. */
    private static View rowOf(VaultLockedGallery screen) {
        androidx.recyclerview.widget.RecyclerView list = screen.getBinding().list;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}
