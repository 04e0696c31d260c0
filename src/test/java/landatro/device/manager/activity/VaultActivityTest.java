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

import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;

import app.crypto.CipherHelper;

import app.di.SingletonComponentImpl;
import app.drive.DriveScopes;

import backend.DriveServer;
import backend.UserApiServer;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Scope;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.applock.navigation_frags.ChoosePasswordType;
import landatro.device.manager.applock.CreatePasswordActivity;
import landatro.device.manager.applock.LockDevice;
import landatro.device.manager.filemanager.MediaIndex;
import landatro.device.manager.room.vault.VaultDatabase;
import landatro.device.manager.ui.import_drive_contacts.ImportDriveContactsActivityTest;
import landatro.device.manager.work_manager.SyncVaultToDriveWorker;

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
     * gallery (which says it moves them). Gives the vault, back in front.
     */
    static ActivityController<VaultActivity> vaultWithCameraPhotos() throws Exception {
        // the vault's database path is worked out once a run, so a vault an earlier test filled is
        // emptied first, as on a device that has none yet
        org.robolectric.RuntimeEnvironment.getApplication().deleteDatabase((String) app.core.VaultManager.fileLazy.getValue());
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
        camera.getSupportFragmentManager().executePendingTransactions();
        DialogFragment moving = (DialogFragment) camera.getSupportFragmentManager().findFragmentByTag("ProgressDialogFragment");
        assertEquals("Moving to the vault…", ((TextView) moving.getDialog().findViewById(R.id.messageView)).getText().toString());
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

    @Test
    @Config(shadows = ImportDriveContactsActivityTest.ShadowGoogleAuthUtil.class)
    public void backUpToDriveSendsTheVaultsDatabaseUnderTheServerUsersKey() throws Exception {
        AppController app = signedInWithPin("1234");
        try (DriveServer drive = new DriveServer()) {
            app.getSharedPreferences("safeuninstaller", 0).edit().putString("drive_url", drive.url()).commit();
            VaultActivity vault = Robolectric.buildActivity(VaultActivity.class, LockDevice.unlock(app, 5, "1234")).setup().get();
            vault.getBinding().switchToggle.performClick();
            LockDevice.settle();
            // Google's sign-in: the user gives Drive access; its screen keeps the account and answers it.
            GoogleSignInAccount account = GoogleSignInAccount.fromAccountAndScopes(new Account("ada@example.com", "com.google"),
                    DriveScopes.MAIN_SCOPE, DriveScopes.EXTRA_SCOPE);
            zbn.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account);
            shadowOf(vault).receiveResult(shadowOf(vault).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("googleSignInAccount", account));
            LockDevice.settle();

            List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("SyncVaultToDriveWorker").get();
            ListenableWorker sync = TestListenableWorkerBuilder.from(app, SyncVaultToDriveWorker.class)
                    .setId(work.get(0).getId()).setWorkerFactory(app.workFactory).build();
            assertEquals(ListenableWorker.Result.success(), Executors.newSingleThreadExecutor().submit(() -> sync.startWork().get()).get());
            List<Map<String, Object>> db = drive.filesNamed("vault_db.txt");
            assertEquals(1, db.size());
            String backup = CipherHelper.decryptStream(app.prefs.getUserData().lockCode(), new ByteArrayInputStream(drive.contentOf((String) db.get(0).get("id"))));
            assertTrue(backup.contains("\"data\""));
        } finally {
            zbn.zbc(app).zbd();
        }
    }
}
