package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.model3.BackupSnapshot;

import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.R;

import app.filebrowser.FileBrowserFragment2Test.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The contacts tab of ContactListActivity (whose onCreate runs the integrity check), hosted in a
 * plain activity of the app's base showing that screen's layout: once the contacts have loaded,
 * the tab takes its selection bar, select-all box and count from its host.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactSelectionFragmentTest {

    @Test
    public void pickingTheOnlyContactShowsTheHostsSelectionBar() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.setContentView(R.layout.contact_list_activity);
        ContactSelectionFragment tab = new ContactSelectionFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.container, tab).commitNow();
        // the load runs on IO and lands on the main thread, where the tab looks up its host's views
        long deadline = System.currentTimeMillis() + 10_000;
        while (tab.selectAllCheckBox == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        BackupSnapshot ann = new BackupSnapshot();
        ann.profile.name = "Ann";
        tab.isPickerMode = true;
        tab.contacts = new ArrayList<>(List.of(ann));
        tab.setupContactsAdapter(tab.contacts);
        tab.toggleContactSelection(0);

        assertTrue(tab.selectAllCheckBox.isChecked());
        assertEquals(View.VISIBLE, tab.selectionBar.getVisibility());
    }
}
