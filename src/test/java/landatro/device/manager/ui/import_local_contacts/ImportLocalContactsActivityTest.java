package landatro.device.manager.ui.import_local_contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityImportLocalContactsBinding;
import app.model3.FileEntry;
import app.provider.LiveDataObserver;
import app.ui.adapter.HtmlDateAdapter;
import app.util3.StoragePaths;

import java.util.ArrayList;

import landatro.device.manager.R;
import landatro.device.manager.activity.ExtractVcfActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import response.ApiResponse;
import response.ResultStatus;

/**
 * Local contacts import: the .vcf files found are listed, and the one picked opens the extractor
 * with its path and name. The screen is built, never created (its onCreate runs the integrity
 * check); the test gives it the views its layout would.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportLocalContactsActivityTest {

    private static FileEntry vcf(String name) {
        FileEntry entry = new FileEntry();
        entry.name = name;
        entry.path = "/sdcard/Download/" + name;
        return entry;
    }

    @Test
    public void thePickedFileOpensTheExtractor() {
        ImportLocalContactsActivity screen = Robolectric.buildActivity(ImportLocalContactsActivity.class).get();
        screen.context = screen;
        View view = LayoutInflater.from(screen).inflate(2131558463, null, false);
        screen.binding = new ActivityImportLocalContactsBinding((ConstraintLayout) view, (FrameLayout) view.findViewById(2131361981),
                (TextView) view.findViewById(2131363121), (ProgressBar) view.findViewById(2131363290), (RecyclerView) view.findViewById(2131364057));
        RecyclerView list = screen.binding.recyclerView;
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter((HtmlDateAdapter) screen.adapter.getValue());

        ArrayList<FileEntry> files = new ArrayList<>();
        files.add(vcf("family.vcf"));
        files.add(vcf("work.vcf"));
        new LiveDataObserver(screen, 0).onChanged(new ApiResponse<Object>(ResultStatus.SUCCESS, files, null));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(View.GONE, screen.binding.tvEmpty.getVisibility());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExtractVcfActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("/sdcard/Download/work.vcf", started.getStringExtra(StoragePaths.vcfFileKey));
        assertEquals("work.vcf", started.getStringExtra(StoragePaths.vcfFileNameKey));
    }

    @Test
    public void theToolbarIsTheActionBarWithTheTitleAndGoesBack() {
        ImportLocalContactsActivity screen = Robolectric.buildActivity(ImportLocalContactsActivity.class).get();
        screen.context = screen;
        View view = LayoutInflater.from(screen).inflate(2131558463, null, false);
        screen.binding = new ActivityImportLocalContactsBinding((ConstraintLayout) view, (FrameLayout) view.findViewById(2131361981),
                (TextView) view.findViewById(2131363121), (ProgressBar) view.findViewById(2131363290), (RecyclerView) view.findViewById(2131364057));
        screen.setContentView(screen.binding.root);

        screen.initListeners();

        Toolbar toolbar = view.findViewById(2131362777).findViewById(R.id.toolbar);
        assertSame(toolbar, screen.findViewById(R.id.toolbar));
        assertEquals(screen.getString(2131953305), ((TextView) view.findViewById(R.id.toolbar_title)).getText().toString());
        assertSame(screen.binding.root, screen.binding.progressBar.getParent());
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(screen.isFinishing());
    }
}
