package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.BackupSnapshot;
import app.ui3.AppSelectFragment2;
import app.ui3.ContactSelectionFragment;
import app.ui3.ListFragment;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import np.Await;
import np.DeviceContacts;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The contact list: its first tab shows the device's contacts; the other tabs, titled after what
 * they list, show the contacts with an email and those without a number. Select, then the header's
 * delete icon, deletes the contacts ticked, and the list drops them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class ContactListActivityTest {

    @Test
    public void theTabsShowTheirContacts() throws Exception {
        AppController app = (AppController) UserDevice.prepare();
        DeviceContacts.install(app);
        DeviceContacts.add("Ann Lee", "555-0100", "ann@example.org", null, 0);
        DeviceContacts.add("Bob Stone", null, "bob@example.org", null, 0);
        DeviceContacts.add("Cy Roe", "555-0102", null, null, 0);
        DeviceContacts.fetch(app);

        ContactListActivity screen = Robolectric.buildActivity(ContactListActivity.class, new Intent(app, ContactListActivity.class)).setup().get();
        assertEquals(screen.getString(R.string.emails_only), screen.binding.tabLayout.getTabAt(1).getText().toString());
        assertEquals(screen.getString(R.string.no_phone_contact), screen.binding.tabLayout.getTabAt(2).getText().toString());

        Fragment tab = screen.pagerAdapter.getItem(0);
        RecyclerView list = ((ContactSelectionFragment) tab).getBinding().indexList;
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        Await.layOut(list);
        assertEquals(3, list.getChildCount());

        // the emails-only tab lists Ann and Bob, the no-phone tab Bob; the header names the tab shown
        screen.binding.viewPager.setCurrentItem(1);
        assertEquals(screen.getString(R.string.emails_only), screen.binding.contactHeader.titleText.getText().toString());
        screen.binding.viewPager.setCurrentItem(2);
        assertEquals(screen.getString(R.string.no_phone_contact), screen.binding.contactHeader.titleText.getText().toString());
        Await.until(() -> ((ListFragment) screen.pagerAdapter.getItem(2)).indexScrollList != null);
        RecyclerView emails = ((AppSelectFragment2) screen.pagerAdapter.getItem(1)).indexScrollList;
        RecyclerView noPhone = ((ListFragment) screen.pagerAdapter.getItem(2)).indexScrollList;
        Await.layOut(emails);
        Await.layOut(noPhone);
        assertEquals(2, emails.getChildCount());
        assertEquals(1, noPhone.getChildCount());
    }

    @Test
    public void selectThenTheHeadersDeleteIconDeletesTheSelectedContactsAndTheListDropsThem() throws Exception {
        AppController app = (AppController) UserDevice.prepare();
        DeviceContacts.install(app);
        DeviceContacts.add("Ann Lee", "555-0100", null, null, 0);
        DeviceContacts.add("Bob Stone", "555-0101", null, null, 0);
        DeviceContacts.add("Cy Roe", "555-0102", null, null, 0);
        DeviceContacts.fetch(app);

        ContactListActivity screen = Robolectric.buildActivity(ContactListActivity.class, new Intent(app, ContactListActivity.class)).setup().get();
        RecyclerView list = ((ContactSelectionFragment) screen.pagerAdapter.getItem(0)).getBinding().indexList;
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        screen.findViewById(R.id.select_button).performClick();
        for (String name : new String[]{"Ann Lee", "Bob Stone"}) {
            Await.layOut(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (((TextView) list.getChildAt(i).findViewById(R.id.status)).getText().toString().equals(name)) {
                    list.getChildAt(i).performClick();
                }
            }
        }
        screen.findViewById(R.id.img_menu_close).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete the selected contacts?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> DeviceContacts.contacts.size() == 1);
        assertNull(DeviceContacts.named("Ann Lee"));
        // the list shows Cy alone, also when the screen is opened again
        Await.until(() -> ((ContactSelectionFragment) screen.pagerAdapter.getItem(0)).getBinding().progressBar.getVisibility() != View.VISIBLE);
        Await.layOut(list);
        assertEquals(1, list.getChildCount());
        ContactListActivity again = Robolectric.buildActivity(ContactListActivity.class, new Intent(app, ContactListActivity.class)).setup().get();
        RecyclerView shown = ((ContactSelectionFragment) again.pagerAdapter.getItem(0)).getBinding().indexList;
        Await.until(() -> shown.getAdapter() != null);
        Await.layOut(shown);
        assertEquals(1, shown.getChildCount());
    }

    @Test
    public void deletingFromTheEmailsTabsSearchResultsDropsTheContactOnTheMainThread() throws Exception {
        AppController app = (AppController) UserDevice.prepare();
        DeviceContacts.install(app);
        DeviceContacts.add("Ann Lee", "555-0100", "ann@example.org", null, 0);
        DeviceContacts.add("Bob Stone", null, "bob@example.org", null, 0);
        DeviceContacts.fetch(app);

        ContactListActivity screen = Robolectric.buildActivity(ContactListActivity.class, new Intent(app, ContactListActivity.class)).setup().get();
        screen.binding.viewPager.setCurrentItem(1);
        AppSelectFragment2 tab = (AppSelectFragment2) screen.pagerAdapter.getItem(1);
        Await.until(() -> tab.indexScrollList != null);
        // records the thread that drops rows from the tab's list
        ArrayList<Thread> removers = new ArrayList<>();
        tab.items = new ArrayList<BackupSnapshot>(tab.items) {
            @Override
            public boolean removeAll(Collection<?> gone) {
                removers.add(Thread.currentThread());
                return super.removeAll(gone);
            }
        };
        screen.findViewById(R.id.select_button).performClick();
        screen.findViewById(R.id.img_search).performClick();
        screen.binding.contactHeader.searchEditText.setText("ann");
        RecyclerView list = tab.indexScrollList;
        Await.layOut(list);
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).performClick();
        screen.findViewById(R.id.img_menu_close).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> DeviceContacts.contacts.size() == 1);
        Await.until(() -> tab.progressBar.getVisibility() != View.VISIBLE);
        // the search results shown drop Ann, and the list changed on the main thread
        Await.layOut(list);
        assertEquals(0, list.getChildCount());
        assertEquals(1, tab.items.size());
        assertEquals(Collections.singletonList(Looper.getMainLooper().getThread()), removers);
    }

    @Test
    public void theAddButtonsAccountFilterListsTheAccounts() throws Exception {
        AppController app = (AppController) UserDevice.consented();
        app.prefs.editor.putBoolean("ALLOW_TERMS", true).commit();
        DeviceContacts.install(app);
        DeviceContacts.add("Ann Lee", "555-0100", "ann@example.org", null, 0);
        DeviceContacts.fetch(app);
        // The home screen loads the accounts ("All" first) the filter offers.
        MainScreenTest.laterRun(app);
        Await.until(() -> !app.listeners.isEmpty());

        ContactListActivity screen = Robolectric.buildActivity(ContactListActivity.class, new Intent(app, ContactListActivity.class)).setup().get();
        screen.binding.contactHeader.getRoot().findViewById(R.id.add_button).performClick();

        RecyclerView accounts = ShadowDialog.getLatestDialog().findViewById(R.id.rv_settings);
        Await.layOut(accounts);
        assertEquals(app.listeners.size(), accounts.getChildCount());
    }

    @Test
    public void backClosesTheEmailsTabsAccountFilter() throws Exception {
        AppController app = (AppController) UserDevice.consented();
        app.prefs.editor.putBoolean("ALLOW_TERMS", true).commit();
        DeviceContacts.install(app);
        DeviceContacts.add("Ann Lee", "555-0100", "ann@example.org", null, 0);
        DeviceContacts.fetch(app);
        MainScreenTest.laterRun(app);
        Await.until(() -> !app.listeners.isEmpty());

        ContactListActivity screen = Robolectric.buildActivity(ContactListActivity.class, new Intent(app, ContactListActivity.class)).setup().get();
        screen.binding.viewPager.setCurrentItem(1);
        Await.until(() -> ((AppSelectFragment2) screen.pagerAdapter.getItem(1)).indexScrollList != null);
        screen.binding.contactHeader.getRoot().findViewById(R.id.add_button).performClick();
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        assertTrue(filter.isShowing());

        filter.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        filter.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(filter.isShowing());
    }
}
