package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.SingletonComponentImpl;
import app.model3.UserProfile;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Executors;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.applock.LockDevice;
import landatro.device.manager.filemanager.MediaIndex;
import landatro.device.manager.room.vault.VaultDatabase;

import np.IntegrityShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The vault (opened through the lock screen, type 5): its add button opens the actions, "images"
 * opens the gallery of the device's image folders, a folder lists its images, and moving them all
 * into the vault takes them off the shared storage and shows their album on the vault's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class VaultActivityTest {

    /** The camera folder of the shared storage. */
    static File camera() {
        return new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
    }

    /** The album list of the vault's images page. */
    static RecyclerView imagesPage(VaultActivity vault) {
        return (RecyclerView) ((ViewGroup) vault.getBinding().pager.getChildAt(0)).getChildAt(0);
    }

    /**
     * A signed-in user's device (the vault's key comes from the account) with two camera photos in
     * the media index; the vault opened through the lock and both photos moved into it from the
     * gallery. Gives the vault, back in front.
     */
    static ActivityController<VaultActivity> vaultWithCameraPhotos() throws Exception {
        AppController app = LockDevice.withPin("1234");
        UserProfile user = new UserProfile();
        user.setUniqueId("0123456789abcdef");
        app.prefs.setUserData(user);
        MediaIndex index = MediaIndex.install();
        camera().mkdirs();
        for (String name : new String[] {"a.jpg", "b.jpg"}) {
            File photo = new File(camera(), name);
            Files.write(photo.toPath(), ("picture " + name).getBytes("UTF-8"));
            index.add(photo);
        }

        ActivityController<VaultActivity> vaultController = Robolectric.buildActivity(VaultActivity.class, LockDevice.unlock(app, 5, "1234")).setup();
        VaultActivity vault = vaultController.get();
        vault.getBinding().toolbarInclude.fab.performClick();
        assertEquals(R.id.end, vault.getBinding().toolbarInclude.motionLayout.getCurrentState());
        vault.getBinding().toolbarInclude.deleteIcon.performClick();
        Intent images = shadowOf(vault).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), images.getComponent().getClassName());
        assertEquals(0, images.getIntExtra("ARG_MEDIA_TYPE", -1));

        GalleryActivity folders = Robolectric.buildActivity(GalleryActivity.class, images).setup().get();
        LockDevice.waitFor(() -> LockDevice.row(folders.getBinding().recyclerView, 0) != null);
        LockDevice.row(folders.getBinding().recyclerView, 0).performClick();
        GalleryActivity camera = Robolectric.buildActivity(GalleryActivity.class, shadowOf(folders).getNextStartedActivity()).setup().get();
        LockDevice.waitFor(() -> LockDevice.row(camera.getBinding().recyclerView, 1) != null);
        camera.getBinding().menuButton.performClick();
        camera.getBinding().closeButton.performClick();
        LockDevice.waitFor(() -> !new File(camera(), "a.jpg").exists() && !new File(camera(), "b.jpg").exists());

        vaultController.pause().resume();
        LockDevice.waitFor(() -> LockDevice.row(imagesPage(vault), 0) != null);
        return vaultController;
    }

    @Test
    public void photosMovedFromTheGalleryLeaveTheStorageForTheVaultsAlbum() throws Exception {
        VaultActivity vault = vaultWithCameraPhotos().get();

        assertFalse(new File(camera(), "a.jpg").exists());
        assertFalse(new File(camera(), "b.jpg").exists());
        ViewGroup album = (ViewGroup) LockDevice.row(imagesPage(vault), 0);
        assertNotNull(album);
        boolean labelled = false;
        for (int i = 0; i < album.getChildCount(); i++) {
            labelled |= album.getChildAt(i) instanceof TextView && "Camera (2)".equals(((TextView) album.getChildAt(i)).getText().toString());
        }
        assertEquals(true, labelled);
        AppController app = (AppController) vault.getApplication();
        VaultDatabase database = (VaultDatabase) ((SingletonComponentImpl) app.generatedComponent()).vaultDatabase.get();
        int rows = Executors.newSingleThreadExecutor().submit(() -> {
            try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query("SELECT * FROM medias WHERE album = 'Camera'")) {
                return cursor.getCount();
            }
        }).get();
        assertEquals(2, rows);
    }
}
