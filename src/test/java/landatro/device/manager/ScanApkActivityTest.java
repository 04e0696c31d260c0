package landatro.device.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import utils.DialogUtils;

/**
 * The APK files screen opened by its intent (nothing in the program opens it): it lists the APK
 * files on storage; the search keeps the names starting with the query; a row's delete removes the
 * file once confirmed; a ticked row's Install hands the file to the installer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class ScanApkActivityTest {

    private Application app;
    private File camera;
    private File notes;

    @Before
    public void setUp() throws Exception {
        app = UserDevice.prepare();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File downloads = new File(Environment.getExternalStorageDirectory(), "Download");
        downloads.mkdirs();
        camera = new File(downloads, "Camera.apk");
        notes = new File(downloads, "Notes.apk");
        Files.write(camera.toPath(), new byte[30]);
        Files.write(notes.toPath(), new byte[20]);
        Files.write(new File(downloads, "readme.txt").toPath(), new byte[5]);
    }

    private RecyclerView listed(Scan_Apk_Activity activity, int rows) throws Exception {
        RecyclerView list = activity.findViewById(R.id.savedAppRv);
        Await.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Await.layOut(list);
            return list.getChildCount() == rows;
        });
        return list;
    }

    private Scan_Apk_Activity screen() {
        return Robolectric.buildActivity(Scan_Apk_Activity.class, new Intent(app, Scan_Apk_Activity.class)).setup().get();
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.apkNameTxt)).getText().toString();
    }

    @Test
    public void listsTheApkFilesOnStorageAndSearchesThem() throws Exception {
        Scan_Apk_Activity activity = screen();
        RecyclerView list = listed(activity, 2);
        assertTrue(name(list, 0).equals("Camera") || name(list, 1).equals("Camera"));

        activity.findViewById(R.id.searchImg).performClick();
        ((EditText) activity.findViewById(R.id.searchTxt)).setText("no");
        Await.layOut(list);

        assertEquals(1, list.getChildCount());
        assertEquals("Notes", name(list, 0));
    }

    @Test
    public void aRowsDeleteRemovesTheFileOnceConfirmed() throws Exception {
        Scan_Apk_Activity activity = screen();
        RecyclerView list = listed(activity, 2);
        int row = name(list, 0).equals("Notes") ? 0 : 1;

        list.getChildAt(row).findViewById(R.id.apkDeleteBtn).performClick();
        DialogUtils.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Await.layOut(list);

        assertFalse(notes.exists());
        assertTrue(camera.exists());
        assertEquals(1, list.getChildCount());
        assertEquals("Camera", name(list, 0));
    }

    @Test
    public void installHandsTheTickedFileToTheInstaller() throws Exception {
        Scan_Apk_Activity activity = screen();
        RecyclerView list = listed(activity, 2);
        int row = name(list, 0).equals("Camera") ? 0 : 1;

        list.getChildAt(row).findViewById(R.id.apkChk).performClick();
        activity.findViewById(R.id.installTxt).performClick();

        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertTrue(install.getData().toString().endsWith("/Download/Camera.apk"));
        assertEquals(app.getString(R.string.install) + " (1)", ((TextView) activity.findViewById(R.id.installTxt)).getText().toString());
    }

    @Test
    public void aFinishedInstallOffersTheNextTickedFile() throws Exception {
        Scan_Apk_Activity activity = screen();
        RecyclerView list = listed(activity, 2);
        list.getChildAt(0).findViewById(R.id.apkChk).performClick();
        list.getChildAt(1).findViewById(R.id.apkChk).performClick();
        activity.findViewById(R.id.installTxt).performClick();
        Intent first = shadowOf(activity).getNextStartedActivity();

        shadowOf(activity).receiveResult(first, Activity.RESULT_OK, null);

        Intent second = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, second.getAction());
        assertFalse(second.getData().equals(first.getData()));
    }
}
