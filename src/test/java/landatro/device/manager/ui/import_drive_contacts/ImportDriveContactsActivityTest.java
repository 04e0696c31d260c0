package landatro.device.manager.ui.import_drive_contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import app.databinding.ConstraintTextBinding;
import app.model3.FileEntry;
import app.ui.drive_import.ImportDriveContactsViewModel;
import app.provider.LiveDataObserver;
import app.ui.adapter.HtmlDateAdapter;
import app.util3.StoragePaths;

import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.util.ArrayList;

import landatro.device.manager.R;
import landatro.device.manager.activity.ExtractVcfActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
