package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Environment;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.databinding.ListScreenBinding2;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import landatro.device.manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The file logs: a reload lists the files of shared storage changed within the picked range, of
 * the picked type or, with 11, of any. Built, never created (the check).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileLogsOptimizedActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static File file(String path, long daysOld) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[16]);
        }
        file.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysOld));
        return file;
    }

    @Test
    public void aReloadListsTheRecentFilesOfThePickedType() throws IOException {
        File photo = file("DCIM/new.jpg", 1);
        File clip = file("Movies/new.mp4", 2);
        file("Pictures/old.png", 40);
        file("Download/notes.xyz", 1);
        file(".a99l0r3/hidden.jpg", 1);

        Application context = ApplicationProvider.getApplicationContext();
        FileLogsOptimizedActivity activity = Robolectric.buildActivity(FileLogsOptimizedActivity.class).get();
        // What injection and onCreate would give it.
        activity.context = activity;
        activity.setBinding(ListScreenBinding2.inflate(LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme))));
        activity.getAutoDisposable().compositeDisposableHolder = new CompositeDisposable();

        activity.reloadFiles();

        assertEquals(new HashSet<>(Arrays.asList(photo, clip)), new HashSet<>(activity.files));
        assertSame(activity.files, activity.adapter.mediaList);
        assertEquals(View.GONE, activity.getBinding().loadingBar.getVisibility());
        assertEquals(View.GONE, activity.getBinding().countText.getVisibility());
        assertFalse(activity.isLoading);

        activity.sortMode = 2;
        activity.reloadFiles();

        assertEquals(Arrays.asList(photo), activity.files);
    }
}
