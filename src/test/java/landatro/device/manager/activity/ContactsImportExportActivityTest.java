package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import landatro.device.manager.R;
import landatro.device.manager.ui.import_drive_contacts.ImportDriveContactsActivity;
import landatro.device.manager.ui.import_local_contacts.ImportLocalContactsActivity;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The import/export hub: each of its four cards, labelled, opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class ContactsImportExportActivityTest {

    @Test
    public void eachCardOpensItsScreen() {
        Application app = UserDevice.prepare();
        ContactsImportExportActivity screen = Robolectric.buildActivity(ContactsImportExportActivity.class, new Intent(app, ContactsImportExportActivity.class)).setup().get();

        // each card says what it opens
        int[] cards = {R.id.first_card, R.id.second_card, R.id.third_card, R.id.fourth_card};
        int[] labels = {R.string.contacts_export_to_file, R.string.contacts_export_to_drive, R.string.contacts_import_from_file, R.string.contacts_import_from_drive};
        for (int i = 0; i < cards.length; i++) {
            ArrayList<View> found = new ArrayList<>();
            screen.findViewById(cards[i]).findViewsWithText(found, screen.getString(labels[i]), View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, found.size());
        }

        screen.findViewById(R.id.first_card).performClick();
        Intent exportToDevice = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExportContactsActivity.class.getName(), exportToDevice.getComponent().getClassName());
        assertFalse(exportToDevice.getBooleanExtra("export_to_drive", true));
        screen.findViewById(R.id.second_card).performClick();
        Intent exportToDrive = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExportContactsActivity.class.getName(), exportToDrive.getComponent().getClassName());
        assertTrue(exportToDrive.getBooleanExtra("export_to_drive", false));
        screen.findViewById(R.id.third_card).performClick();
        assertEquals(ImportLocalContactsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.fourth_card).performClick();
        assertEquals(ImportDriveContactsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
