package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FormInputBinding;
import app.ui.adapter.CheckableHolder;
import app.util3.StoragePaths;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;
import org.robolectric.shadows.ShadowDialog;

/**
 * Accounts: the device's accounts are listed after "All", which opens the contacts of every
 * account; an account opens the contacts kept in it, whose selected contacts are deleted from the device, or exported to a .vcf file, once
 * confirmed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class, AccountSelectionActivityTest.DeviceAccounts.class})
public class AccountSelectionActivityTest {

    /** The accounts signed in on the device before the app starts (the app reads them at its start). */
    @Implements(AccountManager.class)
    public static class DeviceAccounts extends ShadowAccountManager {
        @Implementation
        @Override
        protected Account[] getAccounts() {
            return new Account[]{new Account("ann@example.org", "com.google")};
        }
    }

    private static List<String> rows(RecyclerView list, int textId) {
        Await.layOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    @Test
    public void anAccountOpensItsContactsWhichAreDeleted() throws Exception {
        AppController app = (AppController) UserDevice.prepare();
        shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        DeviceContacts.install(app);
        DeviceContacts.add("Ann Lee", "555-0100", null, "ann@example.org", 0);
        DeviceContacts.add("Bob Stone", "555-0101", null, null, 0);
        DeviceContacts.fetch(app);

        AccountSelectionActivity accounts = Robolectric.buildActivity(AccountSelectionActivity.class, new Intent(app, AccountSelectionActivity.class)).setup().get();
        RecyclerView accountList = accounts.findViewById(R.id.account_selection_find_view);
        Await.layOut(accountList);
        assertEquals(2, accountList.getChildCount());
        assertEquals("ann@example.org", ((CheckableHolder) accountList.getChildViewHolder(accountList.getChildAt(1))).label.getText().toString());
        accountList.getChildAt(1).performClick();
        Intent opened = shadowOf(accounts).getNextStartedActivity();
        assertEquals("ann@example.org", opened.getStringExtra(StoragePaths.fromKey));

        SpecificAccountContactsActivity screen = Robolectric.buildActivity(SpecificAccountContactsActivity.class, opened).setup().get();
        RecyclerView list = screen.findViewById(R.id.fast_scroll_view);
        assertEquals(List.of("Ann Lee"), rows(list, R.id.status));

        list.getChildAt(0).performClick();
        screen.findViewById(R.id.linear_bottom).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> DeviceContacts.contacts.size() == 1);
        assertNull(DeviceContacts.named("Ann Lee"));
    }

    @Test
    public void theAllRowListsTheContactsOfEveryAccount() throws Exception {
        AppController app = (AppController) UserDevice.prepare();
        shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        DeviceContacts.install(app);
        DeviceContacts.add("Ann Lee", "555-0100", null, "ann@example.org", 0);
        DeviceContacts.add("Bob Stone", "555-0101", null, "bob@example.org", 0);
        DeviceContacts.fetch(app);

        AccountSelectionActivity accounts = Robolectric.buildActivity(AccountSelectionActivity.class, new Intent(app, AccountSelectionActivity.class)).setup().get();
        RecyclerView accountList = accounts.findViewById(R.id.account_selection_find_view);
        Await.layOut(accountList);
        accountList.getChildAt(0).performClick();
        Intent opened = shadowOf(accounts).getNextStartedActivity();

        SpecificAccountContactsActivity screen = Robolectric.buildActivity(SpecificAccountContactsActivity.class, opened).setup().get();
        List<String> shown = rows(screen.findViewById(R.id.fast_scroll_view), R.id.status);
        shown.sort(null);
        assertEquals(List.of("Ann Lee", "Bob Stone"), shown);
    }

    @Test
    public void anAccountsSelectedContactsAreExportedToAVcfFile() throws Exception {
        AppController app = (AppController) UserDevice.prepare();
        DeviceContacts.install(app);
        DeviceContacts.add("Ann Lee", "555-0100", null, "ann@example.org", 0);
        DeviceContacts.fetch(app);

        Intent intent = new Intent(app, SpecificAccountContactsActivity.class).putExtra(StoragePaths.fromKey, "ann@example.org");
        SpecificAccountContactsActivity screen = Robolectric.buildActivity(SpecificAccountContactsActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.fast_scroll_view);
        Await.layOut(list);
        list.getChildAt(0).performClick();
        screen.findViewById(R.id.linear_center).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        File folder = new File(StoragePaths.contactsFolder);
        Await.until(() -> folder.listFiles() != null && folder.listFiles().length == 1 && folder.listFiles()[0].length() > 0);
        assertTrue(new String(Files.readAllBytes(folder.listFiles()[0].toPath())).contains("FN:Ann Lee"));
    }

    @Test
    public void aContactDeletedWhileSearchingLeavesTheShownResults() throws Exception {
        AppController app = (AppController) UserDevice.prepare();
        shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        DeviceContacts.install(app);
        DeviceContacts.add("Ann Lee", "555-0100", null, "ann@example.org", 0);
        DeviceContacts.add("Amy Low", "555-0101", null, "ann@example.org", 0);
        DeviceContacts.fetch(app);
        AccountSelectionActivity accounts = Robolectric.buildActivity(AccountSelectionActivity.class, new Intent(app, AccountSelectionActivity.class)).setup().get();
        RecyclerView accountList = accounts.findViewById(R.id.account_selection_find_view);
        Await.layOut(accountList);
        accountList.getChildAt(1).performClick();
        SpecificAccountContactsActivity screen = Robolectric.buildActivity(SpecificAccountContactsActivity.class, shadowOf(accounts).getNextStartedActivity()).setup().get();

        ((FormInputBinding) screen.binding.headerLayout).inputField.setText("Ann");
        RecyclerView list = screen.findViewById(R.id.fast_scroll_view);
        assertEquals(List.of("Ann Lee"), rows(list, R.id.status));
        list.getChildAt(0).performClick();
        screen.findViewById(R.id.linear_bottom).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> DeviceContacts.named("Ann Lee") == null && screen.binding.progressBar.getVisibility() != android.view.View.VISIBLE);

        assertEquals(List.of(), rows(list, R.id.status));
    }
}
