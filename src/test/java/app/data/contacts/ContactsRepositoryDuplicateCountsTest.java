package app.data.contacts;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.model3.BackupSnapshot;
import app.work.WorkScheduler;

import java.util.ArrayList;

import landatro.device.manager.room.contacts.ContactsDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The duplicate-contacts type screen's counts (DuplicateTypeOptionActivity): how many loaded
 * contacts share their name, their number (read for the country) and their email with another.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsRepositoryDuplicateCountsTest {

  private static BackupSnapshot contact(String name, String number, String email) {
    BackupSnapshot snapshot = new BackupSnapshot();
    snapshot.profile.name = name;
    snapshot.profile.phoneNumber = number;
    snapshot.profile.email = email;
    return snapshot;
  }

  @Test
  public void countsContactsSharingNameNumberOrEmail() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    ContactsDatabase database = Room.inMemoryDatabaseBuilder(app, ContactsDatabase.class).allowMainThreadQueries().build();
    ContactsRepository repository = new ContactsRepository(app, database, new WorkScheduler(app));
    // The account load the constructor starts publishes into the same field: let it land first.
    long deadline = System.currentTimeMillis() + 30_000;
    while (repository.cachedContacts == null && System.currentTimeMillis() < deadline) {
      Thread.sleep(10);
    }
    ArrayList<BackupSnapshot> contacts = new ArrayList<>();
    contacts.add(contact("Ann Lee", "(555) 010-0100", "ann@example.org"));
    // Same name with other case and spaces, same number written otherwise, other email.
    contacts.add(contact(" ann lee", "555-010-0100", "lee@example.org"));
    // Same email in other case; a number of its own.
    contacts.add(contact("Bob Stone", "555-010-0199", "ANN@example.org"));
    // No number and no email: nobody's duplicate by those.
    contacts.add(contact("Carl Roe", "", ""));
    contacts.add(contact("Dora Fox", "", ""));
    repository.cachedContacts = contacts;

    assertArrayEquals(new int[] {2, 2, 2}, repository.getDuplicateCounts("US"));
  }
}
