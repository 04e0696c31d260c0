package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model3.BackupSnapshot;
import app.ui.adapter.ContactsAdapter;
import app.util3.StoragePaths;

/** The contact list's SIM tab: a contacts reload keeps the SIM contacts only, by name, unselected. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactsReloadCallbackTest {

    private static BackupSnapshot contact(String name, String kind) {
        BackupSnapshot snapshot = new BackupSnapshot();
        snapshot.profile.name = name;
        snapshot.profile.contactType = kind;
        snapshot.profile.selected = true;
        return snapshot;
    }

    @Test
    public void reloadKeepsOnlySimContactsSortedByName() {
        Context context = ApplicationProvider.getApplicationContext();
        AppSelectFragment fragment = new AppSelectFragment();
        fragment.rootView = new View(context);
        fragment.emptyTextView = new TextView(context);
        fragment.adapter = new ContactsAdapter(false, "", fragment.arrayList2, fragment, fragment);
        BackupSnapshot zoe = contact("Zoe", StoragePaths.simContactKey);
        BackupSnapshot bob = contact("Bob", StoragePaths.phoneContactKey);
        BackupSnapshot ann = contact("ann", StoragePaths.simContactKey);

        new ContactsReloadCallback(fragment).invoke(new ArrayList<>(Arrays.asList(zoe, bob, ann)));

        assertEquals(Arrays.asList(ann, zoe), fragment.arrayList2);
        assertFalse(ann.profile.selected);
        assertEquals(View.GONE, fragment.emptyTextView.getVisibility());
    }

    @Test
    public void reloadWithoutSimContactsShowsTheEmptyView() {
        Context context = ApplicationProvider.getApplicationContext();
        AppSelectFragment fragment = new AppSelectFragment();
        fragment.rootView = new View(context);
        fragment.emptyTextView = new TextView(context);
        fragment.adapter = new ContactsAdapter(false, "", fragment.arrayList2, fragment, fragment);

        new ContactsReloadCallback(fragment).invoke(new ArrayList<>(Arrays.asList(contact("Bob", StoragePaths.phoneContactKey))));

        assertEquals(0, fragment.arrayList2.size());
        assertEquals(View.VISIBLE, fragment.emptyTextView.getVisibility());
    }
}
