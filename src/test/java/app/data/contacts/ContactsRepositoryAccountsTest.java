package app.data.contacts;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.model3.ToggleSetting;
import app.work.WorkScheduler;

import java.util.List;

import landatro.device.manager.room.contacts.ContactsDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The account selection screen's list (ContactsRepository.getAccounts): "All" first, then each
 * account on the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactsRepositoryAccountsTest {

    @Test
    public void listsAllThenTheDeviceAccounts() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(AccountManager.get(context)).addAccount(new Account("ada@example.org", "com.google"));
        Shadows.shadowOf(AccountManager.get(context)).addAccount(new Account("alan@example.org", "com.example"));
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        ContactsDatabase database = Room.inMemoryDatabaseBuilder(context, ContactsDatabase.class).allowMainThreadQueries().build();

        ContactsRepository repository = new ContactsRepository(context, database, new WorkScheduler(context));
        // The accounts load on the IO dispatcher once the repository is built.
        List accounts = repository.getAccounts();
        for (int wait = 0; wait < 50 && accounts.size() < 3; wait++) {
            Thread.sleep(100);
            accounts = repository.getAccounts();
        }

        assertEquals(3, accounts.size());
        assertEquals("All", ((ToggleSetting) accounts.get(0)).key);
        assertEquals("ada@example.org", ((ToggleSetting) accounts.get(1)).key);
        assertEquals("alan@example.org", ((ToggleSetting) accounts.get(2)).key);
        database.close();
    }
}
