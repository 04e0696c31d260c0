package app.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.adapter.MultiTypeAdapter;
import app.util3.AppUtils;

import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.room.main.tables.AppsModel;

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
