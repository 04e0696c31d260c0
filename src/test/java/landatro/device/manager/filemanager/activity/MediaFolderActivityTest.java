package landatro.device.manager.filemanager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.test.core.app.ApplicationProvider;

import app.databinding.HomePagerBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.room.main.tables.mediaModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * A media folder's contents (the screen a folder row of the media lists opens): its load task lists
 * the folder's files of the screen's type, and the select-all and copy buttons put their paths on
 * the clipboard. Its onCreate is guarded by the integrity check, so the activity is only built and
 * its layout, grid and type are set as onCreate sets them from the intent.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaFolderActivityTest {

    private static void write(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[10]);
        }
    }

    @Test
    public void loadsTheFoldersImagesAndCopiesTheSelection() throws Exception {
        ShadowEnvironment.addExternalDir("emulated/0");
        File folder = new File(Environment.getExternalStorageDirectory(), "Pictures/Trip" + System.nanoTime());
        write(new File(folder, "a.jpg"));
        write(new File(folder, "b.png"));
        write(new File(folder, "notes.txt"));
        Application app = ApplicationProvider.getApplicationContext();
        ArrayList<String> extras = new ArrayList<>(List.of(folder.getPath(), "Trip", "", "2"));
        Intent intent = new Intent(app, MediaFolderActivity.class).putStringArrayListExtra(app.getString(2131953671), extras);
        MediaFolderActivity activity = Robolectric.buildActivity(MediaFolderActivity.class, intent).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        activity.context = activity;
        activity.binding = (HomePagerBinding) DataBindingUtil.inflate(activity.getLayoutInflater(), 2131558801, null, false);
        activity.currentTitle = activity.getString(2131952577);
        activity.gridLayoutManager = new GridLayoutManager(activity, 3);
        activity.binding.recyclerView.setLayoutManager(activity.gridLayoutManager);
        activity.folderType = Integer.parseInt(extras.get(3));
        activity.folderPath = extras.get(0);

        MediaFolderActivity.loadFolderContent(activity, folder, activity.folderType);
        long deadline = System.currentTimeMillis() + 30_000;
        while ((activity.adapter == null || activity.binding.loadingBar.getVisibility() != View.GONE) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<String> names = new ArrayList<>();
        for (mediaModel model : activity.mediaList) {
            names.add(model.fileName);
        }
        names.sort(null);
        assertEquals(List.of("a.jpg", "b.png"), names);
        assertEquals(2, activity.adapter.getItemCount());

        activity.onClick(activity.binding.emptyStateBinding.selectAllButton);
        assertTrue(MediaFolderActivity.areAllSelected(activity.mediaList));
        activity.onClick(activity.binding.emptyStateBinding.copyButton);
        String clip = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(activity.mediaList.get(0).filePath + ",%" + activity.mediaList.get(1).filePath, clip);
    }
}
