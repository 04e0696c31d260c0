package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.callbacks2.PrivateCameraHolder;
import app.core.VaultManager;
import app.data2.FileEntry;
import app.databinding.CameraScreenBinding;
import app.di.SingletonComponentImpl;
import app.model3.UserProfile;
import app.work.WorkScheduler;

import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.lang.reflect.Constructor;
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
 * The private camera (built, never created: its onCreate runs the integrity check). Robolectric
 * has no camera to open, so the picture the camera view hands its listener is made here; from
 * there the screen's own listener writes it to the private folder and moves it into the vault.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateCameraActivityTest {

    /** A camera view's picture of the given JPEG bytes (its constructors are the library's own). */
    private static PictureResult pictureOf(byte[] jpeg) throws Exception {
        Constructor<PictureResult.Stub> stubConstructor = PictureResult.Stub.class.getDeclaredConstructor();
        stubConstructor.setAccessible(true);
        PictureResult.Stub stub = stubConstructor.newInstance();
        stub.data = jpeg;
        stub.format = PictureFormat.JPEG;
        Constructor<PictureResult> constructor = PictureResult.class.getDeclaredConstructor(PictureResult.Stub.class);
        constructor.setAccessible(true);
        return constructor.newInstance(stub);
    }

    @Test
    public void takenPictureGoesIntoTheVault() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        UserProfile user = new UserProfile();
        // A key of its own: the vault database outlives the test, other tests file rows under theirs.
        user.setUniqueId("5555666677778888");
        app.prefs.setUserData(user);
        SingletonComponentImpl singleton = (SingletonComponentImpl) app.generatedComponent();
        PrivateCameraActivity screen = Robolectric.buildActivity(PrivateCameraActivity.class).get();
        screen.setTheme(R.style.AppTheme);
        screen.context = screen;
        screen.prefs = app.prefs;
        screen.getAutoDisposable().compositeDisposableHolder = new CompositeDisposable();
        screen.encryptionHelper = singleton.createUsageStats();
        screen.vaultDatabase = (VaultDatabase) singleton.vaultDatabase.get();
        // As ActivityComponentImpl.createVaultManager builds it.
        screen.mediaHelper = new VaultManager(app, screen.vaultDatabase, (WorkScheduler) singleton.fileStore.get(), singleton.createFileStore());
        screen.mediaHelper.encryptionHelper = screen.encryptionHelper;
        screen.binding = (CameraScreenBinding) DataBindingUtil.inflate(LayoutInflater.from(screen), R.layout.activity_private_camera, null, false);

        new PrivateCameraHolder(screen).onPictureTaken(pictureOf("jpeg bytes".getBytes("UTF-8")));

        String owner = screen.encryptionHelper.getHashedKey();
        ExecutorService worker = Executors.newSingleThreadExecutor();
        List<FileEntry> rows = null;
        for (int i = 0; i < 200; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            rows = worker.submit(() -> screen.vaultDatabase.mediaDao().getPendingFiles(owner)).get();
            if (!rows.isEmpty()) {
                break;
            }
        }
        worker.shutdown();

        assertEquals(1, rows.size());
        FileEntry row = rows.get(0);
        assertTrue(row.getFileName().startsWith("IMG_"));
        assertEquals(new File(screen.privateDirectory, row.getFileName()).getPath(), row.getFromPath());
        // The plain picture is gone from the private folder; only its encrypted copy is left.
        assertFalse(new File(row.getFromPath()).exists());
        assertTrue(new File(row.getDestPath()).length() > 0);
    }
}
