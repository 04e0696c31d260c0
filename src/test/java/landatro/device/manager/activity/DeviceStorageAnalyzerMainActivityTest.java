package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import app.ui3.FileBrowserFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import app.model3.MediaInfo;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The storage analyzer opened by the Files tab's large and old files card lists the storage's folders. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class DeviceStorageAnalyzerMainActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = UserDevice.consented();
        ((AppController) app).prefs.editor.putBoolean("ALLOW_TERMS", true).commit();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @Test
    public void largeAndOldFilesCardOpensTheAnalyzerOnTheStorage() throws Exception {
        new File(Environment.getExternalStorageDirectory(), "Music").mkdirs();
        new File(Environment.getExternalStorageDirectory(), "Pictures").mkdirs();
        MainActivity main = MainScreenTest.laterRun(app);
        main.binding.secondTab.performClick();
        MainScreenTest.idle();
        MainScreenTest.layOut(main.getWindow().getDecorView());

        ((View) main.findViewById(R.id.files_large_old_card).getParent()).performClick();

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(DeviceStorageAnalyzerMainActivity.class.getName(), opened.getComponent().getClassName());
        DeviceStorageAnalyzerMainActivity analyzer = Robolectric.buildActivity(DeviceStorageAnalyzerMainActivity.class, opened).setup().get();
        FileBrowserFragment browser = (FileBrowserFragment) analyzer.getSupportFragmentManager().findFragmentById(R.id.action_handler_replace_fragment);
        Await.until(() -> browser.adapter != null && browser.adapter.getItemCount() >= 2);
        List<String> names = new ArrayList<>();
        for (MediaInfo item : browser.fileList) {
            names.add(new File(item.name).getName());
        }
        assertTrue(names.toString(), names.contains("Music") && names.contains("Pictures"));
    }
}
