package app.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.util.ArrayMap;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.model3.BackupEntry;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app folders list (ApplicationFolderActivity, AppScanConsumer): one row per app, in natural
 * name order (the order of the activity's folderNames, which onIndexSelected reads by position),
 * each with its folder count and its index as tag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppsAdapterGroupsTest {

    private static ArrayList folders(String packageName, int count) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < count; i++) {
            BackupEntry entry = new BackupEntry();
            entry.name = "/storage/emulated/0/" + packageName + i;
            entry.type = packageName;
            list.add(entry);
        }
        return list;
    }

    @Test
    public void folderRowsFollowNameOrderWithTheirCounts() {
        Context context = ApplicationProvider.getApplicationContext();
        ArrayMap groups = new ArrayMap();
        groups.put("Zoom", folders("us.zoom.videomeetings", 1));
        groups.put("Camera", folders("com.example.camera", 2));
        AppsAdapter adapter = new AppsAdapter(context, groups, (callbacks.IndexCallback) null, null);
        FrameLayout parent = new FrameLayout(context);

        assertEquals(2, adapter.getItemCount());
        RecyclerView.ViewHolder first = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(first, 0);
        RecyclerView.ViewHolder second = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(second, 1);

        assertEquals("Camera", ((FolderItemHolder) first).titleView.getText().toString());
        assertEquals("2 folders", ((FolderItemHolder) first).subtitleView.getText().toString());
        assertEquals("Zoom", ((FolderItemHolder) second).titleView.getText().toString());
        assertEquals("1 folder", ((FolderItemHolder) second).subtitleView.getText().toString());
        assertEquals(1, second.itemView.getTag());
    }
}
