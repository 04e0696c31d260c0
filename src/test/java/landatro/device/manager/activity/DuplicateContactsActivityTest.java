package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.databinding.ListContainerBindingBase;
import app.model3.BackupSnapshot;
import app.model3.FileGroup;

import java.util.Arrays;
import java.util.List;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Duplicate contacts by email: contacts sharing an address (in any case) are listed as one group;
 * the others are left out. The screen is built, never created (its onCreate runs the integrity
 * check); the test gives it what injection and its layout would.
 */
@RunWith(RobolectricTestRunner.class)
public class DuplicateContactsActivityTest {

    private static BackupSnapshot contact(String name, String email) {
        BackupSnapshot snapshot = new BackupSnapshot();
        snapshot.profile.name = name;
        snapshot.profile.email = email;
        return snapshot;
    }

    @Test
    public void contactsSharingAnEmailFormOneGroup() {
        DuplicateContactsActivity screen = Robolectric.buildActivity(DuplicateContactsActivity.class).get();
        screen.context = screen;
        screen.activity = screen;
        screen.prefs = ((AppController) RuntimeEnvironment.getApplication()).prefs;
        screen.binding = (ListContainerBindingBase) DataBindingUtil.inflate(LayoutInflater.from(screen), R.layout.duplicate_contacts_list, null, false);
        screen.duplicateType = screen.getString(R.string.email_text);
        BackupSnapshot ann = contact("Ann", "ann@example.org");
        BackupSnapshot annWork = contact("Ann Lee", " ANN@example.org");
        BackupSnapshot bob = contact("Bob", "bob@example.org");
        BackupSnapshot noEmail = contact("Cy", "");

        screen.updateAdapter(Arrays.asList(ann, bob, annWork, noEmail));

        assertEquals(List.of(ann, annWork), screen.contacts);
        assertEquals(1, screen.adapter.groups.size());
        FileGroup group = (FileGroup) screen.adapter.groups.get(0);
        assertEquals("ann@example.org", group.label);
        assertEquals(List.of(ann, annWork), group.items);
    }
}
