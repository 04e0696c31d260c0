package app.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MediaAdapter;
import app.adapter.MediaGridHolder;
import app.adapter.MultiTypeAdapter;
import app.model3.MediaInfo;
import app.ui3.FileBrowserFragment;
import app.util3.AppUtils;

import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.R;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.room.main.tables.mediaModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Rows whose holders look their views up in the layout their adapter inflates: each adapter builds
 * and binds a row as the list does (the screens that create these adapters run the integrity
 * check in onCreate, so the adapters are made here as those screens make them).
 */
@RunWith(RobolectricTestRunner.class)
public class HolderLayoutsTest {

    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).get();
    private final FrameLayout parent = new FrameLayout(activity);

    private static AppsModel app(String name, String packageName) {
        AppsModel model = new AppsModel();
        model.setAppName(name);
        model.setPackageName(packageName);
        return model;
    }

    /** FileBrowserFragment's storage list: a category row with its name, details and usage bar. */
    @Test
    public void storageRowShowsItsCategoryAndUsage() {
        MediaInfo documents = new MediaInfo();
        documents.album = activity.getString(R.string.phone_documents);
        documents.path = "Documents";
        documents.mimeType = "12 MB";
        documents.progress = 42.9F;
        documents.trackNumber = -1;
        List<MediaInfo> items = new ArrayList<>(List.of(documents));
        FileBrowserFragment browser = new FileBrowserFragment();
        StorageListAdapter adapter = new StorageListAdapter(activity, items, browser, browser, browser);

        StorageItemHolder row = (StorageItemHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);

        assertEquals("Documents", row.name.getText().toString());
        assertEquals(42, row.progress.getProgress());
        // the last row has no divider; an unselected row's checkbox keeps its place unseen
        assertEquals(View.GONE, row.divider.getVisibility());
        assertEquals(View.INVISIBLE, row.checkBox.getVisibility());
    }

    /** AppListFragment4's quick apps: a row with the app's name and its two sizes summed. */
    @Test
    public void quickAppRowShowsNameAndTotalSize() {
        AppsModel chat = app("Chat", "com.example.chat");
        chat.setTotalSize(1024);
        chat.setExtotalSize(2048);
        MultiTypeAdapter adapter = new MultiTypeAdapter(5);
        adapter.items = new ArrayList<>(List.of(chat));
        adapter.context = activity;

        OptionViewHolder row = (OptionViewHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);

        assertEquals("Chat", row.title.getText().toString());
        assertEquals(AppUtils.formatFileSize(3072), row.subtitle.getText().toString());
        assertEquals(0, row.rootView.getTag());
    }

    /** MediaFolderActivity's grid: a selected document cell shows its name and check, no play button. */
    @Test
    public void mediaCellShowsNameAndCheckOfASelectedDocument() {
        mediaModel report = new mediaModel();
        report.fileName = "report.pdf";
        report.filePath = "/storage/emulated/0/Documents/report.pdf";
        report.isSelected = true;
        // type 4: the documents folder, icons by extension
        MediaAdapter adapter = new MediaAdapter(activity, new ArrayList<>(List.of(report)), 4, null, null);

        MediaGridHolder cell = (MediaGridHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(cell, 0);

        assertEquals("report.pdf", cell.nameView.getText().toString());
        assertEquals(View.VISIBLE, cell.checkView.getVisibility());
        assertEquals(View.GONE, cell.btnPlayVideo.getVisibility());
    }

    /** The installed/managed apps lists: a row shows the time used; its action area asks to uninstall. */
    @Test
    public void appRowShowsTimeUsedAndItsActionAsksToUninstall() {
        AppsModel chat = app("Chat", "com.example.chat");
        chat.setTotalTimeSpend(3_725_000L);
        List<String> asked = new ArrayList<>();
        AppListAdapter4 adapter = new AppListAdapter4(activity, "", new ArrayList<>(List.of(chat)),
                i -> asked.add("open " + i), (i, what) -> asked.add(what + " " + i));

        ItemClickHolder row = (ItemClickHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        row.container.performClick();
        row.itemView.performClick();

        assertEquals("Chat", row.titleView.getText().toString());
        assertEquals("1:02:05", row.subtitleView.getText().toString());
        assertEquals(List.of("uninstall 0", "open 0"), asked);
    }
}
