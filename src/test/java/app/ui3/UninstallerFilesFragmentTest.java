package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model3.ScanResult;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import landatro.device.manager.fragment.HiltHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The APK-files tab of the tab host: with all-files access its start lists the .apk files under the
 * shared storage. The fragment is hosted in a bare Hilt activity (HiltHost; the tab host runs the
 * integrity check in its onCreate).
 */
@RunWith(RobolectricTestRunner.class)
public class UninstallerFilesFragmentTest {

    @Before
    public void setUp() {
        UninstallerFilesFragment.selectedFiles.clear();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        UninstallerFilesFragment.selectedFiles.clear();
    }

    private static File write(File folder, String name, int bytes) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    @Test
    public void theApkFilesOfTheStorageAreListed() throws IOException {
        File storage = Environment.getExternalStorageDirectory();
        File apk = write(new File(storage, "Download/old"), "tool.apk", 42);
        write(storage, "notes.txt", 5);
        Context context = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);

        HiltHost host = Robolectric.buildActivity(HiltHost.class).setup().get();
        UninstallerFilesFragment fragment = new UninstallerFilesFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, UninstallerFilesFragment.selectedFiles.size());
        ScanResult row = UninstallerFilesFragment.selectedFiles.get(0);
        assertEquals("tool.apk", row.name);
        assertEquals(apk.getAbsolutePath(), row.path);
        assertEquals(42L, row.size);
        assertEquals(fragment.adapter, ((RecyclerView) fragment.binding.recyclerView).getAdapter());
        assertEquals(1, fragment.adapter.getItemCount());
        assertEquals(View.GONE, ((View) fragment.binding.messageView).getVisibility());
    }
}
