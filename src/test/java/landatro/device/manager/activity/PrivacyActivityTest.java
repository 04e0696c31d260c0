package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import app.handler2.HybridHandler;

import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.tables.AppsModel;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The privacy screen opened by its intent (nothing in the program opens it): checking a backup
 * stores it at once; unchecking asks first, and the confirmation turns it off and clears what it
 * kept; the clear-cache row empties the cache once confirmed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class PrivacyActivityTest {

    private AppController app;

    @Before
    public void setUp() {
        app = (AppController) UserDevice.prepare();
    }

    private PrivacyActivity screen() {
        return Robolectric.buildActivity(PrivacyActivity.class, new Intent(app, PrivacyActivity.class)).setup().get();
    }

    private int uninstalledRows() {
        HybridHandler helper = new HybridHandler(app);
        helper.open();
        Cursor cursor = HybridHandler.database.rawQuery("select * from uninstalled_apps", null);
        int count = cursor.getCount();
        cursor.close();
        helper.close();
        return count;
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void checkingUninstallHistoryStoresItAtOnce() {
        PrivacyActivity activity = screen();

        activity.uninstallHistoryCheckBox.performClick();

        assertTrue(app.prefs.prefs.getBoolean("uninstall_history_backup", false));
    }

    @Test
    public void confirmedUncheckTurnsHistoryOffAndClearsTheUninstalledApps() {
        app.prefs.editor.putBoolean("uninstall_history_backup", true).commit();
        HybridHandler helper = new HybridHandler(app);
        helper.open();
        AppsModel notes = new AppsModel();
        notes.setAppName("Notes");
        notes.setPackageName("com.example.notes");
        notes.setBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        HybridHandler.removeApp(notes);
        helper.close();
        assertEquals(1, uninstalledRows());
        PrivacyActivity activity = screen();
        assertTrue(activity.uninstallHistoryCheckBox.isChecked());

        activity.uninstallHistoryCheckBox.performClick();
        assertTrue(app.prefs.prefs.getBoolean("uninstall_history_backup", false));
        confirm();

        assertFalse(app.prefs.prefs.getBoolean("uninstall_history_backup", true));
        assertEquals(0, uninstalledRows());
    }

    @Test
    public void clearCacheRowEmptiesTheCacheOnceConfirmed() throws Exception {
        File cached = new File(app.getCacheDir(), "thumbs/a.png");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        PrivacyActivity activity = screen();

        activity.findViewById(landatro.device.manager.R.id.local_view).performClick();
        confirm();

        assertFalse(cached.exists());
    }
}
