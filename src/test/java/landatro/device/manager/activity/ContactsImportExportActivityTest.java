package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.databinding.ConstraintTextBinding;

import app.tasks2.SignalGenerator;

import com.google.android.material.card.MaterialCardView;

import landatro.device.manager.R;
import landatro.device.manager.ui.import_drive_contacts.ImportDriveContactsActivity;
import landatro.device.manager.ui.import_local_contacts.ImportLocalContactsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The contacts import/export hub: its four cards open the export (to the device or to Drive) and
 * the import (from a local file or from Drive). The screen is built, never created (its onCreate
 * runs the integrity check); the test gives it the views its layout would.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsImportExportActivityTest {

    @Test
    public void eachCardOpensItsScreen() {
        ContactsImportExportActivity screen = Robolectric.buildActivity(ContactsImportExportActivity.class).get();
        screen.context = screen;
        View view = LayoutInflater.from(screen).inflate(2131558462, null, false);
        screen.binding = new SignalGenerator((ConstraintLayout) view, (FrameLayout) view.findViewById(2131361981),
                (MaterialCardView) view.findViewById(R.id.first_card), (MaterialCardView) view.findViewById(R.id.second_card),
                (MaterialCardView) view.findViewById(R.id.third_card), (MaterialCardView) view.findViewById(R.id.fourth_card));
        screen.setupObservers();

        view.findViewById(R.id.first_card).performClick();
        Intent exportToDevice = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExportContactsActivity.class.getName(), exportToDevice.getComponent().getClassName());
        assertFalse(exportToDevice.getBooleanExtra("export_to_drive", true));

        view.findViewById(R.id.second_card).performClick();
        Intent exportToDrive = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExportContactsActivity.class.getName(), exportToDrive.getComponent().getClassName());
        assertTrue(exportToDrive.getBooleanExtra("export_to_drive", false));

        view.findViewById(R.id.third_card).performClick();
        assertEquals(ImportLocalContactsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        view.findViewById(R.id.fourth_card).performClick();
        assertEquals(ImportDriveContactsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theIncludedToolbarCarriesTheTitleAndGoesBack() {
        ContactsImportExportActivity screen = Robolectric.buildActivity(ContactsImportExportActivity.class).get();
        screen.context = screen;
        View view = LayoutInflater.from(screen).inflate(2131558462, null, false);
        ConstraintTextBinding bar = (ConstraintTextBinding) DataBindingUtil.bind(view.findViewById(2131362777));
        screen.setContentView(view);

        screen.initListeners();

        Toolbar toolbar = bar.getRoot().findViewById(R.id.toolbar);
        assertSame(toolbar, screen.findViewById(R.id.toolbar));
        assertEquals(screen.getString(R.string.optimization), bar.title.getText().toString());
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(screen.isFinishing());
    }
}
