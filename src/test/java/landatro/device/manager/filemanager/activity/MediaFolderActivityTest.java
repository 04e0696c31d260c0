package landatro.device.manager.filemanager.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.adapter.MediaGridHolder;

import landatro.device.manager.R;
import landatro.device.manager.room.main.tables.mediaModel;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A media folder opened as a folder tile of the media grid opens it (FolderOpenHolder): the folder's
 * images are listed, and select-all then copy puts their paths on the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class MediaFolderActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = UserDevice.prepare();
    }

    private static void write(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[10]);
        }
    }

    @Test
    public void folderTileListsTheFoldersImagesAndCopiesTheSelection() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Pictures/Trip");
        write(new File(folder, "a.jpg"));
        write(new File(folder, "b.png"));
        write(new File(folder, "notes.txt"));
        // As FolderOpenHolder builds it for an image (media type 2) of the folder.
        ArrayList<String> extras = new ArrayList<>(List.of(folder.getPath(), "Trip", "", "2"));
        Intent intent = new Intent(app, MediaFolderActivity.class).putStringArrayListExtra(app.getString(R.string.msg_key_media), extras);

        MediaFolderActivity activity = Robolectric.buildActivity(MediaFolderActivity.class, intent).setup().get();
        Await.until(() -> activity.adapter != null && activity.binding.loadingBar.getVisibility() == View.GONE);

        List<String> names = new ArrayList<>();
        for (mediaModel model : activity.mediaList) {
            names.add(model.fileName);
        }
        names.sort(null);
        assertEquals(List.of("a.jpg", "b.png"), names);
        assertEquals("Trip", activity.binding.emptyStateBinding.titleView.getText().toString());
        Await.layOut(activity.binding.recyclerView);
        MediaGridHolder cell = (MediaGridHolder) activity.binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals(activity.mediaList.get(0).fileName, cell.nameView.getText().toString());
        activity.binding.emptyStateBinding.selectAllButton.performClick();
        activity.binding.emptyStateBinding.copyButton.performClick();
        String clip = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(activity.mediaList.get(0).filePath + ",%" + activity.mediaList.get(1).filePath, clip);
    }
}
