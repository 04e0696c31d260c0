package landatro.device.manager.ui.import_drive_contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.MutableLiveData;

import app.core.AppPrefs;
import app.databinding.ConstraintTextBinding;
import app.drive.DriveScopes;
import app.model3.FileEntry;
import app.ui.drive_import.ImportDriveContactsViewModel;
import app.provider.LiveDataObserver;
import app.ui.adapter.HtmlDateAdapter;
import app.util3.StoragePaths;
import app.work.WorkScheduler;

import backend.DriveServer;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.gson.Gson;

import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.R;
import landatro.device.manager.activity.ExtractVcfActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import response.ApiResponse;
import response.ResultStatus;

import viewbinding.ActivityImportDriveContactsBinding;

/**
 * Drive contacts import: its view model comes from the app's view-model map; without a signed-in
 * account the sign-in panel shows; a listed file that is already downloaded opens the extractor. The screen is built, never created (its onCreate runs
 * the integrity check); the test gives it the views its layout would.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportDriveContactsActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ImportDriveContactsActivity screen;

    @Before
    public void setUp() {
        screen = Robolectric.buildActivity(ImportDriveContactsActivity.class).get();
        screen.context = screen;
        View view = LayoutInflater.from(screen).inflate(2131558461, null, false);
        screen.binding = new ActivityImportDriveContactsBinding((ConstraintLayout) view, (FrameLayout) view.findViewById(2131361981),
                (MaterialButton) view.findViewById(2131362156), (RelativeLayout) view.findViewById(2131362748),
                (TextView) view.findViewById(2131363121), (ProgressBar) view.findViewById(2131363290), (RecyclerView) view.findViewById(2131364057));
    }

    @After
    public void signOut() {
        Storage.getInstance(screen).clear();
    }

    /** Play services' token call, answered without Play services: a token for the account. */
    @Implements(GoogleAuthUtil.class)
    public static class ShadowGoogleAuthUtil {
        @Implementation
        protected static String getToken(Context context, String accountName, String scope) {
            return "token-" + accountName;
        }
    }

    @Test
    @Config(shadows = ShadowGoogleAuthUtil.class)
    public void aSignedInAccountListsTheDriveVcfFilesAndDownloadsOne() throws Exception {
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(screen, "savedStateRegistryController"), "performRestore",
                ReflectionHelpers.ClassParameter.from(Bundle.class, null));
        try (DriveServer drive = new DriveServer()) {
            String appFolder = drive.addFile(screen.getString(R.string.app_name), "application/vnd.google-apps.folder", null, null);
            String vcfFolder = drive.addFile(screen.getString(R.string.vcf), "application/vnd.google-apps.folder", appFolder, null);
            byte[] card = "BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Ada\r\nTEL:+15550100\r\nEND:VCARD\r\n".getBytes(StandardCharsets.UTF_8);
            drive.addFile("friends.vcf", "text/x-vcard", vcfFolder, card);
            drive.addFile("notes.txt", "text/plain", vcfFolder, new byte[] {1});
            SharedPreferences preferences = screen.getSharedPreferences("safeuninstaller", Context.MODE_PRIVATE);
            preferences.edit().putString("drive_url", drive.url()).commit();
            screen.prefs = new AppPrefs(screen, new WorkScheduler(screen), null, preferences.edit(), preferences, new Gson());
            Storage.getInstance(screen).saveDefaultGoogleSignInAccount(GoogleSignInAccount.fromAccountAndScopes(
                    new Account("ada@example.com", "com.google"), DriveScopes.MAIN_SCOPE, DriveScopes.EXTRA_SCOPE), GoogleSignInOptions.DEFAULT_SIGN_IN);
            File local = new File(StoragePaths.contactsFolder, "friends.vcf");
            local.getParentFile().mkdirs();
            local.delete();

            screen.checkSignInState();
            MutableLiveData<?> files = (MutableLiveData<?>) ((ImportDriveContactsViewModel) screen.viewModel.getValue()).filesLiveData.getValue();
            for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
                if (files.getValue() != null && ((ApiResponse<?>) files.getValue()).status == ResultStatus.SUCCESS) {
                    break;
                }
            }
            assertEquals(View.GONE, screen.binding.signInLayout.getVisibility());
            List<?> listed = (List<?>) ((ApiResponse<?>) files.getValue()).data;
            assertEquals(1, listed.size());
            FileEntry entry = (FileEntry) listed.get(0);
            assertEquals("friends.vcf", entry.name);
            // The folder the screen found is kept for the next visit.
            assertEquals(vcfFolder, preferences.getString("google_vcf_drive_id", ""));

            screen.onItemClick(entry);
            for (long end = System.currentTimeMillis() + 10000; !entry.selected && System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(entry.selected);
            assertEquals(local.getPath(), entry.path);
            assertEquals(new String(card, StandardCharsets.UTF_8), new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void theViewModelIsBuiltThroughTheAppsViewModelMap() {
        // What ComponentActivity.onCreate does before a view model may be asked for.
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(screen, "savedStateRegistryController"), "performRestore",
                ReflectionHelpers.ClassParameter.from(Bundle.class, null));
        ImportDriveContactsViewModel model = (ImportDriveContactsViewModel) screen.viewModel.getValue();
        // Only the map's provider sets the preferences.
        assertNotNull(model.getSharedPrefs());
    }

    @Test
    public void withoutASignedInAccountTheSignInPanelShows() {
        screen.binding.signInLayout.setVisibility(View.GONE);
        screen.checkSignInState();
        assertEquals(View.VISIBLE, screen.binding.signInLayout.getVisibility());
    }

    @Test
    public void aDownloadedFileOpensTheExtractor() throws Exception {
        File downloaded = folder.newFile("backup.vcf");
        FileEntry entry = new FileEntry();
        entry.name = "backup.vcf";
        entry.path = downloaded.getPath();
        entry.selected = true;
        ArrayList<FileEntry> files = new ArrayList<>();
        files.add(entry);
        RecyclerView list = screen.binding.filesList;
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter((HtmlDateAdapter) screen.getAdapter().getValue());

        new LiveDataObserver(screen, 10).onChanged(new ApiResponse<Object>(ResultStatus.SUCCESS, files, null));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExtractVcfActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(downloaded.getPath(), started.getStringExtra(StoragePaths.vcfFileKey));
        assertEquals("backup.vcf", started.getStringExtra(StoragePaths.vcfFileNameKey));
    }

    @Test
    public void theIncludedToolbarIsTheActionBarWithTheTitle() {
        View root = screen.binding.getRoot();
        ConstraintTextBinding bar = (ConstraintTextBinding) DataBindingUtil.bind(root.findViewById(2131362777));
        screen.setContentView(root);

        screen.initListeners();

        Toolbar toolbar = bar.getRoot().findViewById(R.id.toolbar);
        assertSame(toolbar, screen.findViewById(R.id.toolbar));
        assertEquals(screen.getString(2131953305), bar.title.getText().toString());
        assertSame(root, screen.binding.progressBar.getParent());
    }
}
