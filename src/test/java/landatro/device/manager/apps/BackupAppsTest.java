package landatro.device.manager.apps;

import static landatro.device.manager.apps.AppPermissionsTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.drive.DriveScopes;

import backend.DriveServer;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import landatro.device.manager.ui.backup_apps.BackupAppsActivity;
import landatro.device.manager.ui.import_drive_contacts.ImportDriveContactsActivityTest;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** APK backup (Home tile): the user's apps are listed; the ticked one's APK is uploaded to the backup folder on the signed-in Drive. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class, ImportDriveContactsActivityTest.ShadowGoogleAuthUtil.class})
public class BackupAppsTest {

    @After
    public void signOut() {
        Storage.getInstance(RuntimeEnvironment.getApplication()).clear();
    }

    @Test
    public void tickedAppsApkIsBackedUpToDrive() throws Exception {
        Context app = UserDevice.prepare();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        UserApps.install("com.example.notes", "Notes");
        UserApps.fetch(1);
        try (DriveServer drive = new DriveServer()) {
            app.getSharedPreferences("safeuninstaller", Context.MODE_PRIVATE).edit().putString("drive_url", drive.url()).commit();
            Storage.getInstance(app).saveDefaultGoogleSignInAccount(GoogleSignInAccount.fromAccountAndScopes(
                    new Account("ada@example.com", "com.google"), DriveScopes.MAIN_SCOPE, DriveScopes.EXTRA_SCOPE), GoogleSignInOptions.DEFAULT_SIGN_IN);

            BackupAppsActivity screen = Robolectric.buildActivity(BackupAppsActivity.class, new Intent(app, BackupAppsActivity.class)).setup().get();
            RecyclerView list = screen.binding.recyclerView;
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            assertTrue(list.getChildCount() > 0);
            int notes = -1;
            List<?> apps = screen.getBackupViewModel().getApps().getValue().data;
            for (int i = 0; i < apps.size(); i++) {
                if ("com.example.notes".equals(((landatro.device.manager.room.main.tables.AppsModel) apps.get(i)).getPackageName())) {
                    notes = i;
                }
            }
            list.findViewHolderForAdapterPosition(notes).itemView.performClick();
            View backup = screen.binding.toolbarBinding.contentFrame;
            backup.measure(0, 0);
            assertTrue(backup.isShown() && backup.getMeasuredWidth() > 0);
            backup.performClick();

            waitFor(() -> !drive.filesNamed("com.example.notes_1.0.apk").isEmpty());
            Map<String, Object> uploaded = drive.filesNamed("com.example.notes_1.0.apk").get(0);
            assertEquals("application/vnd.android.package-archive", uploaded.get("mimeType"));
            File apk = new File(app.getPackageManager().getApplicationInfo("com.example.notes", 0).sourceDir);
            assertArrayEquals(Files.readAllBytes(apk.toPath()), drive.contentOf((String) uploaded.get("id")));
        }
    }
}
