package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.di.SingletonComponentImpl;
import app.model3.UserProfile;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import landatro.device.manager.application.AppController;
import landatro.device.manager.applock.LockDevice;
import landatro.device.manager.room.vault.VaultDatabase;

import np.IntegrityShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The private camera (opened through the lock screen, type 8). With the vault's key (a signed-in
 * user) the shutter takes a picture, which goes encrypted into the vault; without it an info dialog
 * says so and its button closes the camera.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class PrivateCameraActivityTest {

    private static PrivateCameraActivity open(AppController app) {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(PrivateCameraActivity.class, LockDevice.unlock(app, 8, "1234")).setup().get();
    }

    /** The camera hands the listeners of its view the picture it took (Robolectric has no camera). */
    private static void cameraTakes(CameraView camera, byte[] jpeg) throws Exception {
        Constructor<PictureResult.Stub> stubConstructor = PictureResult.Stub.class.getDeclaredConstructor();
        stubConstructor.setAccessible(true);
        PictureResult.Stub stub = stubConstructor.newInstance();
        stub.data = jpeg;
        stub.format = PictureFormat.JPEG;
        Constructor<PictureResult> constructor = PictureResult.class.getDeclaredConstructor(PictureResult.Stub.class);
        constructor.setAccessible(true);
        PictureResult picture = constructor.newInstance(stub);
        Field listeners = CameraView.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        for (CameraListener listener : new ArrayList<>((List<CameraListener>) listeners.get(camera))) {
            listener.onPictureTaken(picture);
        }
    }

    @Test
    public void theShutterTakesAPictureThatGoesIntoTheVault() throws Exception {
        AppController app = LockDevice.withPin("1234");
        UserProfile user = new UserProfile();
        user.setUniqueId("5555666677778888");
        app.prefs.setUserData(user);
        PrivateCameraActivity camera = open(app);

        camera.getBinding().galleryButton.performClick();
        assertEquals(View.GONE, camera.getBinding().controlsLayout.getVisibility());
        cameraTakes(camera.getBinding().cameraView, "jpeg bytes".getBytes("UTF-8"));

        VaultDatabase database = (VaultDatabase) ((SingletonComponentImpl) app.generatedComponent()).vaultDatabase.get();
        LockDevice.waitFor(() -> vaultRows(database) == 1);
        assertEquals(1, vaultRows(database));
    }

    @Test
    public void withoutTheVaultKeyTheDialogsButtonClosesTheCamera() {
        AppController app = LockDevice.withPin("1234");
        PrivateCameraActivity camera = open(app);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(camera.isFinishing());
    }

    @Test
    public void closingTheCameraWhileRecordingEndsTheTimersTicks() {
        AppController app = LockDevice.withPin("1234");
        UserProfile user = new UserProfile();
        user.setUniqueId("5555666677778888");
        app.prefs.setUserData(user);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<PrivateCameraActivity> screen = Robolectric.buildActivity(PrivateCameraActivity.class, LockDevice.unlock(app, 8, "1234")).setup();
        screen.get().getBinding().gridButton.performClick();
        screen.get().getBinding().galleryButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    private static int vaultRows(VaultDatabase database) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> {
                try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query("SELECT * FROM medias WHERE file_name LIKE 'IMG_%'")) {
                    return cursor.getCount();
                }
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
