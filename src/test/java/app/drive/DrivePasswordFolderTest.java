package app.drive;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import app.core.AppPrefs;
import app.work.WorkScheduler;

import backend.DriveServer;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

import landatro.device.manager.R;
import landatro.device.manager.ui.import_drive_contacts.ImportDriveContactsActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The password backup's Drive folder (the Drive path of PasswordBackupWorkManager): "Password" inside
 * the app's folder on the signed-in account's Drive (DriveServer on this machine stands in for Drive),
 * made when missing and its id kept for the next backup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ImportDriveContactsActivityTest.ShadowGoogleAuthUtil.class)
public class DrivePasswordFolderTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void signOut() {
        Storage.getInstance(context).clear();
    }

    @Test
    public void thePasswordFolderIsMadeInsideTheAppFolderAndKept() throws Exception {
        try (DriveServer drive = new DriveServer()) {
            String appFolder = drive.addFile(context.getString(R.string.app_name), "application/vnd.google-apps.folder", null, null);
            SharedPreferences preferences = context.getSharedPreferences("safeuninstaller", Context.MODE_PRIVATE);
            preferences.edit().putString("drive_url", drive.url()).remove("GOOGLE_PASS_DRIVE_ID").commit();
            AppPrefs prefs = new AppPrefs(context, new WorkScheduler(context), null, preferences.edit(), preferences, new Gson());
            Storage.getInstance(context).saveDefaultGoogleSignInAccount(GoogleSignInAccount.fromAccountAndScopes(
                    new Account("ada@example.com", "com.google"), DriveScopes.MAIN_SCOPE, DriveScopes.EXTRA_SCOPE), GoogleSignInOptions.DEFAULT_SIGN_IN);

            Pair<?, ?> found = (Pair<?, ?>) new DrivePasswordFolder(prefs, context, null).invokeSuspend(Unit.INSTANCE);

            List<Map<String, Object>> folders = drive.filesNamed("Password");
            assertEquals(1, folders.size());
            assertEquals(List.of(appFolder), folders.get(0).get("parents"));
            assertEquals(new Pair<>(Boolean.TRUE, folders.get(0).get("id")), found);
            assertEquals(folders.get(0).get("id"), preferences.getString("GOOGLE_PASS_DRIVE_ID", ""));
        }
    }
}
