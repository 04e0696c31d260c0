package app.data.contacts;

import android.content.Context;

import androidx.lifecycle.CoroutineLiveDataKt;

import landatro.device.manager.room.contacts.ContactsDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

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

  public final List getCachedContacts() {
    List contacts = this.cachedContacts;
    // Before the first load this returns an empty list, never null.
    return contacts == null ? EmptyList.INSTANCE : contacts;
  }

  public final androidx.lifecycle.LiveData createContactsLiveData() {
    // Each call builds a new sync coroutine; nothing is shared between returned objects.
    ContactsSyncCoroutine sync = new ContactsSyncCoroutine(this);
    return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, sync);
  }
}
