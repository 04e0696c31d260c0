package landatro.device.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import common.AppUtils;
import constants.Constants;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The storage screen opened by its intent on internal storage (nothing in the program opens it):
 * the storage's file sizes are totalled per category: images, documents and apks apart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class InternalExternalStorageActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = UserDevice.prepare();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void internalStorageIsTotalledPerCategory() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        new File(root, "scan/sub").mkdirs();
        Files.write(new File(root, "scan/a.jpg").toPath(), new byte[100]);
        Files.write(new File(root, "scan/sub/b.png").toPath(), new byte[20]);
        Files.write(new File(root, "scan/c.pdf").toPath(), new byte[50]);
        Files.write(new File(root, "scan/d.apk").toPath(), new byte[30]);
        Intent intent = new Intent(app, Internal_External_Storage_Activity.class)
                .putExtra(Constants.EXTRA_STORAGE_NAME, app.getString(R.string.internal_storage));

        Internal_External_Storage_Activity activity = Robolectric.buildActivity(Internal_External_Storage_Activity.class, intent).setup().get();
        // the scan starts a second after the permission check
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView images = activity.findViewById(R.id.imagesSizeTxt);
        TextView docs = activity.findViewById(R.id.docsSizeTxt);
        TextView apks = activity.findViewById(R.id.apkSizeTxt);

        Await.until(() -> AppUtils.formatSize(120).equals(images.getText().toString())
                && AppUtils.formatSize(50).equals(docs.getText().toString())
                && AppUtils.formatSize(30).equals(apks.getText().toString()));
    }

    @Test
    public void aLaterReturnToTheScreenKeepsTheTotals() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new File(Environment.getExternalStorageDirectory(), "scan").mkdirs();
        Files.write(new File(Environment.getExternalStorageDirectory(), "scan/a.jpg").toPath(), new byte[100]);
        Intent intent = new Intent(app, Internal_External_Storage_Activity.class)
                .putExtra(Constants.EXTRA_STORAGE_NAME, app.getString(R.string.internal_storage));
        ActivityController<Internal_External_Storage_Activity> screen = Robolectric.buildActivity(Internal_External_Storage_Activity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // the user is sent to the app settings from the permission dialog and grants it there
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.pause().resume();
        TextView images = screen.get().findViewById(R.id.imagesSizeTxt);
        Await.until(() -> AppUtils.formatSize(100).equals(images.getText().toString()));

        screen.pause().resume();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppUtils.formatSize(100), images.getText().toString());
    }
}
