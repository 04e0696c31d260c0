package landatro.device.manager.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.filebrowser.FilePickerFragment;

import java.io.File;
import java.io.FileOutputStream;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The picker another app reaches with GET_CONTENT, storage mounted and all-files access granted:
 * it opens at the storage root, a tapped folder opens, a tapped file fills the name bar, and the bar's button
 * answers with the file's content Uri.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class IntentFilterActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = UserDevice.prepare();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File docs = new File(Environment.getExternalStorageDirectory(), "Docs");
        docs.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(docs, "b.txt"))) {
            out.write(new byte[10]);
        }
    }

    private static View row(FilePickerFragment picker, String name) throws Exception {
        RecyclerView list = picker.recyclerView;
        View[] found = new View[1];
        Await.until(() -> {
            Await.layOut(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (picker.adapter.getItem(list.getChildAdapterPosition(list.getChildAt(i))).file.getName().equals(name)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @Test
    public void getContentIsAnsweredWithTheTappedFilesUri() throws Exception {
        Intent getContent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
        assertEquals(IntentFilterActivity.class.getName(), app.getPackageManager().queryIntentActivities(getContent, 0).get(0).activityInfo.name);
        IntentFilterActivity screen = Robolectric.buildActivity(IntentFilterActivity.class,
                getContent.setClassName(app, IntentFilterActivity.class.getName())).setup().get();
        FilePickerFragment picker = (FilePickerFragment) screen.getSupportFragmentManager().findFragmentByTag(FilePickerFragment.class.getName());

        row(picker, "Docs").performClick();
        row(picker, "b.txt").performClick();
        ((ViewGroup) picker.pickBar).getChildAt(1).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Uri uri = shadowOf(screen).getResultIntent().getData();
        assertEquals("content", uri.getScheme());
        assertTrue(uri.getPath().endsWith("/Docs/b.txt"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theCallerMayReadTheAnsweredFile() throws Exception {
        IntentFilterActivity screen = Robolectric.buildActivity(IntentFilterActivity.class, new Intent(Intent.ACTION_GET_CONTENT)
                .setType("*/*").addCategory(Intent.CATEGORY_OPENABLE).setClassName(app, IntentFilterActivity.class.getName())).setup().get();
        FilePickerFragment picker = (FilePickerFragment) screen.getSupportFragmentManager().findFragmentByTag(FilePickerFragment.class.getName());

        row(picker, "Docs").performClick();
        row(picker, "b.txt").performClick();
        ((ViewGroup) picker.pickBar).getChildAt(1).performClick();

        int flags = shadowOf(screen).getResultIntent().getFlags();
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, flags & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
