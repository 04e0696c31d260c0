package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.AppUtils;
import app.util3.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.R;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The new files screen as the Files tab's "see all new files" link opens it, all-files access
 * granted: the files changed today are listed under their group row, older ones not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class NewFilesActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = UserDevice.prepare();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    private static File write(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[32]);
        }
        return file;
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void listsTheFilesChangedToday() throws Exception {
        write("Download/today.pdf");
        File old = write("Download/old.pdf");
        old.setLastModified(System.currentTimeMillis() - 3L * 24 * 3600 * 1000);
        NewFilesActivity screen = Robolectric.buildActivity(NewFilesActivity.class, new Intent(app, NewFilesActivity.class)).setup().get();
        // The screen starts its load a moment after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        RecyclerView list = screen.binding.recyclerView;
        List<String> shown = new ArrayList<>();
        Await.until(() -> {
            shown.clear();
            Await.layOut(list);
            texts(list, shown);
            return shown.contains("today.pdf");
        });

        assertFalse(shown.contains("old.pdf"));
        assertNotNull(list.getChildAt(0).findViewById(R.id.signal_generator_view));
    }

    /** The screen as the Files tab opens it, once its rows for today's files are drawn. */
    private NewFilesActivity openWithRows(String shownName) throws Exception {
        NewFilesActivity screen = Robolectric.buildActivity(NewFilesActivity.class, new Intent(app, NewFilesActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        RecyclerView list = screen.binding.recyclerView;
        List<String> shown = new ArrayList<>();
        Await.until(() -> {
            shown.clear();
            Await.layOut(list);
            texts(list, shown);
            return shown.contains(shownName);
        });
        return screen;
    }

    private static View rowShowing(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> shown = new ArrayList<>();
            texts(list.getChildAt(i), shown);
            if (shown.contains(name)) return list.getChildAt(i);
        }
        throw new AssertionError(name + " not shown");
    }

    @Test
    public void aTappedImageOpensInTheViewer() throws Exception {
        write("Download/today.pdf");
        File photo = write("DCIM/photo.jpg");
        NewFilesActivity screen = openWithRows("photo.jpg");

        rowShowing(screen.binding.recyclerView, "photo.jpg").performClick();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), opened.getComponent().getClassName());
        int page = opened.getIntExtra(StoragePaths.positionKey, -1);
        assertEquals(photo.getPath(), AppUtils.imageList.get(page));
    }

    @Test
    public void selectAllThenDeleteRemovesTodaysFilesAndTheirRows() throws Exception {
        File pdf = write("Download/today.pdf");
        File photo = write("DCIM/photo.jpg");
        NewFilesActivity screen = openWithRows("today.pdf");
        View root = screen.binding.getRoot();

        root.findViewById(R.id.selectAll).performClick();
        assertEquals(2, screen.selectedFiles.size());
        View delete = root.findViewById(R.id.delete);
        assertTrue(delete.isShown());
        delete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Await.until(() -> !pdf.exists() && !photo.exists());
        View decor = screen.getWindow().getDecorView();
        Await.until(() -> {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            return screen.binding.recyclerView.getChildCount() == 0;
        });
    }

    @Test
    public void theSortPopupSortsBySize() throws Exception {
        write("Download/today.pdf");
        NewFilesActivity screen = openWithRows("today.pdf");

        screen.binding.getRoot().findViewById(R.id.extra_layout).performClick();
        assertTrue(screen.popupWindow.isShowing());
        screen.popupWindow.getContentView().findViewById(R.id.tv_size).performClick();

        assertFalse(screen.popupWindow.isShowing());
        assertEquals(2, screen.sortMode);
    }
}
