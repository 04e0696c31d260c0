package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.MessageDialogFragment;

import java.io.File;
import java.nio.file.Files;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import np.Await;
import np.DeviceContacts;
import np.DeviceDocuments;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Export to the device (the hub's first card, export_to_drive false): the contacts are listed, the
 * selected ones go, after the dialog's OK and the folder the user picks, into a .vcf file there.
 * Export to Drive without a connection says so and leaves no progress dialog up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class ExportContactsActivityTest {

    @Test
    public void theSelectedContactIsWrittenToTheFolderPicked() throws Exception {
        AppController app = (AppController) UserDevice.prepare();
        DeviceContacts.install(app);
        DeviceContacts.add("Ann Lee", "555-0100", null, null, 0);
        DeviceContacts.add("Bob Stone", "555-0101", null, null, 0);
        DeviceContacts.fetch(app);
        File folder = new File(app.getFilesDir(), "picked");
        DeviceDocuments.install(folder);

        Intent intent = new Intent(app, ExportContactsActivity.class).putExtra("export_to_drive", false);
        ExportContactsActivity screen = Robolectric.buildActivity(ExportContactsActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.fast_scroll_view);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Await.layOut(list);
        assertEquals(2, list.getChildCount());
        // every contact starts selected: Bob's row takes him out
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.status)).getText().toString().equals("Bob Stone")) {
                list.getChildAt(i).performClick();
            }
        }
        screen.findViewById(R.id.contact_list_binding3_key).performClick();

        Await.until(() -> screen.getSupportFragmentManager().findFragmentByTag("MessageDialog") != null);
        MessageDialogFragment dialog = (MessageDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MessageDialog");
        assertEquals(screen.getString(R.string.export_contacts_string), dialog.binding.thirdText.getText().toString());
        dialog.binding.secondText.performClick();

        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(DeviceDocuments.pick()));
        Await.until(() -> folder.list().length == 1 && folder.listFiles()[0].length() > 0);
        String written = new String(Files.readAllBytes(folder.listFiles()[0].toPath()));
        assertTrue(written.contains("FN:Ann Lee"));
        assertTrue(!written.contains("Bob Stone"));
    }

    @Test
    public void offlineTheDriveExportSaysSoAndLeavesNoProgressDialog() throws Exception {
        AppController app = (AppController) UserDevice.prepare();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        DeviceContacts.install(app);
        DeviceContacts.add("Ann Lee", "555-0100", null, null, 0);
        DeviceContacts.fetch(app);

        Intent intent = new Intent(app, ExportContactsActivity.class).putExtra("export_to_drive", true);
        ExportContactsActivity screen = Robolectric.buildActivity(ExportContactsActivity.class, intent).setup().get();
        screen.findViewById(R.id.contact_list_binding3_key).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.internet_not_connected), ShadowToast.getTextOfLatestToast());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("ProgressDialogFragment"));
    }
}
