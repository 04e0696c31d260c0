package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.di.SingletonComponentImpl;

import backend.UserApiServer;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Executors;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.applock.navigation_frags.ChoosePasswordType;
import landatro.device.manager.applock.CreatePasswordActivity;
import landatro.device.manager.applock.LockDevice;
import landatro.device.manager.filemanager.MediaIndex;
import landatro.device.manager.room.vault.VaultDatabase;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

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
     * The first run's password setup (ChoosePasswordType): the Google account signs in to the user
     * server, which gives the profile stored with the unique id the vault's key is made of; then
     * the PIN is set (as the setup's PIN screens store it).
     */
    static AppController signedInWithPin(String pin) throws Exception {
        AppController app = (AppController) UserDevice.consented();
        try (UserApiServer server = new UserApiServer()) {
            app.prefs.editor.putString("server_url", server.url()).commit();
            CreatePasswordActivity password = Robolectric.buildActivity(CreatePasswordActivity.class, new Intent(app, CreatePasswordActivity.class)).setup().get();
            LockDevice.settle();
            NavHostFragment host = (NavHostFragment) password.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            ((ChoosePasswordType) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding().button.performClick();
            LockDevice.settle();
            GoogleSignInAccount account = GoogleSignInAccount.fromAccountAndScopes(new Account("ada@example.com", "com.google"),
                    new Scope("profile"), new Scope("email"));
            shadowOf(password).receiveResult(shadowOf(password).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("googleSignInAccount", account));
            LockDevice.waitFor(() -> app.prefs.getUserData() != null && app.prefs.getUserData().getUniqueId() != null);
            assertTrue(app.prefs.getUserData().getUniqueId().length() > 0);
        }
        app.prefs.editor.putInt("PASSWORD_TYPE", 1).putString("password", pin).commit();
        return app;
    }

    /**
     * A user's device signed in through the user server (the vault's key comes from the account) with two camera photos in
     * the media index; the vault opened through the lock and both photos moved into it from the
     * gallery. Gives the vault, back in front.
     */
    static ActivityController<VaultActivity> vaultWithCameraPhotos() throws Exception {
        AppController app = signedInWithPin("1234");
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
