package landatro.device.manager.activity;

import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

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
 * The file logs opened by their intent (nothing in the program opens them): the week's files of
 * shared storage of a known type are listed, not older, unknown or the app's hidden ones; the
 * today range narrows them to the day's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class FileLogsOptimizedActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = UserDevice.prepare();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    private static File file(String path, long daysOld) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[16]);
        }
        file.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysOld) - TimeUnit.HOURS.toMillis(1));
        return file;
    }

    @Test
    public void theWeeksFilesAreListedAndTodayNarrowsThem() throws Exception {
        File photo = file("DCIM/new.jpg", 0);
        File clip = file("Movies/new.mp4", 2);
        file("Pictures/old.png", 40);
        file("Download/notes.xyz", 1);
        file(".a99l0r3/hidden.jpg", 1);

        FileLogsOptimizedActivity activity = Robolectric.buildActivity(FileLogsOptimizedActivity.class, new Intent(app, FileLogsOptimizedActivity.class)).setup().get();
        Await.until(() -> !activity.isLoading && activity.getBinding().loadingBar.getVisibility() == View.GONE);

        assertEquals(new HashSet<>(Arrays.asList(photo, clip)), new HashSet<>(activity.files));
        assertSame(activity.files, activity.adapter.mediaList);

        activity.getBinding().summaryLayout.performClick();
        Await.until(() -> !activity.isLoading);
        assertEquals(Arrays.asList(photo), activity.files);
    }
}
