package app.task;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The backup before an uninstall: the app's APK is copied to the app folder (the recycle-bin
 * copy), and only a copy is uploaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileProcessorTest {

    private ScanResult process(UninstallAppsActivity activity, AppsModel model) throws InterruptedException {
        return (ScanResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FileProcessor.INSTANCE.processFile(
                        new HomeFragment2(activity, model), new UninstallFileAction(activity, model), continuation));
    }

    @Test
    public void missingApk_noCopyAndNoUpload() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        UninstallAppsActivity activity = Robolectric.buildActivity(UninstallAppsActivity.class).get();
        AppsModel model = new AppsModel();
        model.setPackageName("com.example.gone");
        model.setVersionName("1.0");
        model.setFilePath(new File(context.getCacheDir(), "gone.apk").getPath());

        ScanResult result = process(activity, model);

        assertNull(result.recycleBinCopy);
        assertEquals(ThreatLevel.NOT_ATTEMPTED, result.drive);
    }

    @Test
    public void installedApk_isCopiedBeforeTheUpload() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        UninstallAppsActivity activity = Robolectric.buildActivity(UninstallAppsActivity.class).get();
        File apk = new File(context.getCacheDir(), "base.apk");
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(apk.toPath(), bytes);
        AppsModel model = new AppsModel();
        model.setPackageName("com.example.tool");
        model.setVersionName("2.1");
        model.setFilePath(apk.getPath());

        ScanResult result = process(activity, model);

        assertNotNull(result.recycleBinCopy);
        assertEquals("com.example.tool_2.1.apk", result.recycleBinCopy.getName());
        assertArrayEquals(bytes, Files.readAllBytes(result.recycleBinCopy.toPath()));
        assertNotEquals(ThreatLevel.NOT_ATTEMPTED, result.drive);
    }
}
