package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.ViewPagerBaseBinding;
import app.di.SingletonComponentImpl;

import java.io.File;
import java.io.FileOutputStream;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.tables.mediaModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The image viewer (built, never created: its onCreate runs the integrity check) over two images:
 * paging to the second and confirming its delete removes that file and its page and keeps it for
 * the caller's "deleted_files".
 */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerActivityTest {

    private static mediaModel image(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/Viewer/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }
        mediaModel info = new mediaModel();
        info.filePath = file.getPath();
        info.firstImagePath = file.getPath();
        info.fileName = name;
        return info;
    }

    @Test
    public void deleteRemovesTheImageOfThePageShown() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        Intent start = new Intent(app, ImageViewerActivity.class).putExtra("ARG_SHOW_DELETE_BUTTON", true);
        ImageViewerActivity screen = Robolectric.buildActivity(ImageViewerActivity.class, start).get();
        screen.setTheme(R.style.AppTheme);
        screen.context = screen;
        screen.prefs = app.prefs;
        // What onCreate binds to the lifecycle.
        screen.getAutoDisposable().compositeDisposableHolder = new CompositeDisposable();
        screen.myAnalytics = ((SingletonComponentImpl) app.generatedComponent()).createFileStore();
        // The layout onCreate inflates; the mapper must know it.
        screen.binding = (ViewPagerBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(screen), R.layout.image_viewer, null, false);
        mediaModel first = image("one.jpg");
        mediaModel second = image("two.jpg");
        screen.imageInfos.add(first);
        screen.imageInfos.add(second);
        screen.startPosition = 0;
        screen.updatePager();
        screen.initAll();
        assertEquals(View.VISIBLE, screen.binding.firstImage.getVisibility());

        screen.binding.pager.setCurrentItem(1, false);
        assertEquals(Integer.valueOf(1), screen.startPosition);
        screen.binding.firstImage.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 200 && screen.pendingImages.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(new File(second.filePath).exists());
        assertTrue(new File(first.filePath).exists());
        assertEquals(1, screen.imageInfos.size());
        assertSame(first, screen.imageInfos.get(0));
        assertEquals(1, screen.pendingImages.size());
        assertSame(second, screen.pendingImages.get(0));
        assertFalse(screen.isFinishing());
    }
}
