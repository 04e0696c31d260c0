package app.data.contacts;

import android.content.Context;

import androidx.lifecycle.CoroutineLiveDataKt;

import landatro.device.manager.room.contacts.ContactsDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import app.core.StringUtils;
import app.model3.BackupSnapshot;
import app.work.WorkScheduler;

/**
 * Contacts cache and loaders; cachedContacts stays null until something fills it.
 */
public final class ContactsRepository {
  public ArrayList cachedContacts;
  public final Context context;
  public final ContactsDatabase database;
  public final WorkScheduler workerManager;

  public ContactsRepository(Context mContext, ContactsDatabase contactsDatabase, WorkScheduler myWorkerManager) {
    Intrinsics.checkNotNullParameter(mContext, "mContext");
    Intrinsics.checkNotNullParameter(contactsDatabase, "contactsDatabase");
    Intrinsics.checkNotNullParameter(myWorkerManager, "myWorkerManager");
    this.context = mContext;
    this.database = contactsDatabase;
    this.workerManager = myWorkerManager;
    // Account loading starts on the IO dispatcher as soon as the repository is built. The scope is
    // not kept, so this job cannot be cancelled through the repository.
    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AccountsLoadCoroutine(this));
  }

  public static void refreshContacts(ContactsRepository repository, Function1 consuming) {
    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    MainCoroutineDispatcher observeOn = Dispatchers.getMain();
    Intrinsics.checkNotNullParameter(observeOn, "observeOn");
    // The Main dispatcher goes to the fetch coroutine as observeOn; the fetch itself is launched
    // on IO.
    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ContactsFetchCoroutine(repository, observeOn, consuming));
  }

  public final List<app.model3.ToggleSetting> getCachedContacts() {
    List contacts = this.cachedContacts;
    // Before the first load this returns an empty list, never null.
    return contacts == null ? EmptyList.INSTANCE : contacts;
  }

  /** The accounts list ("All" first, then the device accounts) that AccountsLoadCoroutine publishes. */
  public final List getAccounts() {
    return getCachedContacts();
  }

  public final androidx.lifecycle.LiveData createContactsLiveData() {
    // Each call builds a new sync coroutine; nothing is shared between returned objects.
    ContactsSyncCoroutine sync = new ContactsSyncCoroutine(this);
    return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, sync);
  }

  /** Kinds of duplicates, in the order getDuplicateCounts gives their counts. */
  public static final int BY_NAME = 0;
  public static final int BY_NUMBER = 1;
  public static final int BY_EMAIL = 2;

  /**
   * The key two contacts are duplicates by: the trimmed lower-case name or email, or the national
   * part of the number read for the country (the device's when none is set). "" when the contact
   * has none: such a contact is nobody's duplicate.
   */
  public static String duplicateKey(BackupSnapshot snapshot, int kind, String country) {
    if (kind == BY_NUMBER) {
      String number = snapshot.profile.phoneNumber;
      if (number == null || number.isEmpty()) {
        return "";
      }
      String iso = country == null || country.isEmpty() ? Locale.getDefault().getCountry() : country;
      return StringUtils.normalizeNumber(number, iso);
    }
    String value = kind == BY_EMAIL ? snapshot.profile.email : snapshot.profile.name;
    return value == null ? "" : value.trim().toLowerCase(Locale.ROOT);
  }

  /**
   * How many of the loaded contacts (the app controller's pendingRequests) share their name, their
   * number and their email with another contact, in that order.
   */
  public final int[] getDuplicateCounts(String country) {
    List contacts = new ArrayList(app.media.MediaUtils.getOrCreateAppController().pendingRequests);
    int[] counts = new int[3];
    for (int kind = BY_NAME; kind <= BY_EMAIL; kind++) {
      ArrayList<String> keys = new ArrayList<>();
      HashMap<String, Integer> frequency = new HashMap<>();
      for (Object item : contacts) {
        String key = duplicateKey((BackupSnapshot) item, kind, country);
        keys.add(key);
        Integer seen = frequency.get(key);
        frequency.put(key, seen == null ? 1 : seen + 1);
      }
      for (String key : keys) {
        if (!key.isEmpty() && frequency.get(key) > 1) {
          counts[kind]++;
        }
      }
    }
    return counts;
  }
}
