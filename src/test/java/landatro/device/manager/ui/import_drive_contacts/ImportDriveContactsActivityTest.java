package landatro.device.manager.ui.import_drive_contacts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.drive.DriveScopes;
import app.util3.StoragePaths;

import backend.DriveServer;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;

import java.io.File;
import java.nio.charset.StandardCharsets;

import landatro.device.manager.R;
import landatro.device.manager.activity.ExtractVcfActivity;
import landatro.device.manager.application.AppController;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Import from Drive: for a signed-in account the VCF files of the app's Drive folder are listed;
 * a file is downloaded and opens the extractor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class, ImportDriveContactsActivityTest.ShadowGoogleAuthUtil.class})
public class ImportDriveContactsActivityTest {

    /** Play services' token call, answered without Play services: a token for the account. */
    @Implements(GoogleAuthUtil.class)
    public static class ShadowGoogleAuthUtil {
        @Implementation
        protected static String getToken(Context context, String accountName, String scope) {
            return "token-" + accountName;
        }
    }

    @Test
    public void theDriveFilesAreListedAndOneOpensTheExtractor() throws Exception {
        AppController app = (AppController) UserDevice.prepare();
        try (DriveServer drive = new DriveServer()) {
            String appFolder = drive.addFile(app.getString(R.string.app_name), "application/vnd.google-apps.folder", null, null);
            String vcfFolder = drive.addFile(app.getString(R.string.vcf), "application/vnd.google-apps.folder", appFolder, null);
            drive.addFile("friends.vcf", "text/x-vcard", vcfFolder, "BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Ada\r\nEND:VCARD\r\n".getBytes(StandardCharsets.UTF_8));
            drive.addFile("notes.txt", "text/plain", vcfFolder, new byte[]{1});
            app.getSharedPreferences("safeuninstaller", Context.MODE_PRIVATE).edit().putString("drive_url", drive.url()).commit();
            // the user signed in with Drive access earlier
            Storage.getInstance(app).saveDefaultGoogleSignInAccount(GoogleSignInAccount.fromAccountAndScopes(
                    new Account("ada@example.com", "com.google"), DriveScopes.MAIN_SCOPE, DriveScopes.EXTRA_SCOPE), GoogleSignInOptions.DEFAULT_SIGN_IN);

            ImportDriveContactsActivity screen = Robolectric.buildActivity(ImportDriveContactsActivity.class, new Intent(app, ImportDriveContactsActivity.class)).setup().get();
            RecyclerView list = screen.getBinding().filesList;
            Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
            Await.layOut(list);
            list.getChildAt(0).performClick();
            File local = new File(StoragePaths.contactsFolder, "friends.vcf");
            Await.until(() -> local.length() > 0);
            Await.layOut(list);
            list.getChildAt(0).performClick();

            Await.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
            Intent opened = shadowOf(screen).getNextStartedActivity();
            assertEquals(ExtractVcfActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(local.getPath(), opened.getStringExtra(StoragePaths.vcfFileKey));
        } finally {
            Storage.getInstance(app).clear();
        }
    }
}
