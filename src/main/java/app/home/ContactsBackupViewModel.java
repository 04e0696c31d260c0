/*
 * Holds the home screen's state as lazily created LiveData holders plus three Boolean flags, and
 * starts two coroutines from the constructor. ContactsLoader runs on viewModelScope's main
 * dispatcher and fills contactsLiveData. MemoryUsageUpdater runs on Dispatchers.IO.
 * DuplicateContactsScan and LoadAccountsTask receive this view model and write their results into
 * the log and account count holders through the getters and the accountCount delegate. Each holder
 * is created on its first read, so a screen that never asks for one never builds it.
 */
package app.home;

import app.data.contacts.ContactsRepository;
import app.core.VaultViewModel;
import app.focus.DefaultValueSupplier;
import app.focus.DeferredValueProvider;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class ContactsBackupViewModel extends VaultViewModel {
    public Job scanJob;
    public DigitalWellbeingDatabase database;
    /**
     * Null until ContactsLoader has run and stored the repository's LiveData here, so code that
     * reads it right after construction can find it unset.
     */
    public androidx.lifecycle.LiveData contactsLiveData;
    public final ContactsRepository contactsRepository;
    /**
     * Each Lazy uses Kotlin's default synchronized mode, so the first getValue from any thread
     * builds the holder once and every later call returns that same instance. The getters below
     * cast the result, so each supplier must yield the type its getter expects.
     */
    public final kotlin.Lazy contactsCount$delegate;
    public final kotlin.Lazy simContactsCount$delegate;
    public final kotlin.Lazy rareContactsCount$delegate;
    public final kotlin.Lazy backupCount$delegate;
    public final kotlin.Lazy uploadCount$delegate;
    public final kotlin.Lazy downloadCount$delegate;
    public final kotlin.Lazy totalUsage$delegate;
    public final kotlin.Lazy focusModeCount$delegate;
    public final kotlin.Lazy appLimitCount$delegate;
    public final MutableLiveData scanningMutable;
    /**
     * scanning is the same object as scanningMutable, not a read-only view, so a value posted
     * through either field is seen through both. The backupFlag and focusMode pairs work the same
     * way.
     */
    public final MutableLiveData scanning;
    public final MutableLiveData backupFlagMutable;
    public final MutableLiveData backupFlag;
    public final MutableLiveData focusModeMutable;
    public final MutableLiveData focusMode;
    public final kotlin.Lazy pausedAppsBadge$delegate;
    public final kotlin.Lazy appLimitBadge$delegate;
    public final kotlin.Lazy accountCount$delegate;
    public final kotlin.Lazy accountsSummary$delegate;
    public final kotlin.Lazy duplicateLog$delegate;
    public final kotlin.Lazy rareLog$delegate;
    public final kotlin.Lazy simLog$delegate;

    public ContactsBackupViewModel(Application application, ContactsRepository contactsRepository) {
        super(application);
        // A null repository throws here, before any field is set or any coroutine starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contactsRepository, "contactsRepository");
        this.contactsRepository = contactsRepository;
        // Each holder is built by a DefaultValueSupplier with its own number. Only accountsSummary
        // uses DeferredValueProvider, which receives this view model.
        this.contactsCount$delegate = kotlin.LazyKt.lazy(new DefaultValueSupplier(7));
        this.simContactsCount$delegate = kotlin.LazyKt.lazy(new DefaultValueSupplier(19));
        this.rareContactsCount$delegate = kotlin.LazyKt.lazy(new DefaultValueSupplier(20));
        this.backupCount$delegate = kotlin.LazyKt.lazy(new DefaultValueSupplier(21));
        this.uploadCount$delegate = kotlin.LazyKt.lazy(new DefaultValueSupplier(8));
        this.downloadCount$delegate = kotlin.LazyKt.lazy(new DefaultValueSupplier(9));
        this.totalUsage$delegate = kotlin.LazyKt.lazy(new DefaultValueSupplier(10));
        this.focusModeCount$delegate = kotlin.LazyKt.lazy(new DefaultValueSupplier(11));
        this.appLimitCount$delegate = kotlin.LazyKt.lazy(new DefaultValueSupplier(12));
        // All three flags start as false, so observers get a defined value before anything posts.
        Boolean initial = Boolean.FALSE;
        this.scanningMutable = new MutableLiveData(initial);
        this.scanning = this.scanningMutable;
        this.backupFlagMutable = new MutableLiveData(initial);
        this.backupFlag = this.backupFlagMutable;
        this.focusModeMutable = new MutableLiveData(initial);
        this.focusMode = this.focusModeMutable;
        this.pausedAppsBadge$delegate = kotlin.LazyKt.lazy(new DefaultValueSupplier(13));
        this.appLimitBadge$delegate = kotlin.LazyKt.lazy(new DefaultValueSupplier(14));
        // The empty context keeps viewModelScope's main dispatcher, so ContactsLoader runs on the
        // main thread. Being in that scope, it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ContactsLoader(this, null));
        this.accountCount$delegate = kotlin.LazyKt.lazy(new DefaultValueSupplier(15));
        this.accountsSummary$delegate = kotlin.LazyKt.lazy(new DeferredValueProvider(this, 11));
        this.duplicateLog$delegate = kotlin.LazyKt.lazy(new DefaultValueSupplier(16));
        this.rareLog$delegate = kotlin.LazyKt.lazy(new DefaultValueSupplier(17));
        this.simLog$delegate = kotlin.LazyKt.lazy(new DefaultValueSupplier(18));
        // This coroutine is launched last, once every delegate field is assigned, because it
        // starts on an IO thread at once and must not see a delegate that is still null.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new MemoryUsageUpdater(this, null));
    }

    /** The accounts line of the home screen, loaded on first read. */
    public final androidx.lifecycle.LiveData getAccountsSummary() {
        return (androidx.lifecycle.LiveData) this.accountsSummary$delegate.getValue();
    }

    /**
     * DuplicateContactsScan posts one of three things here: a "Finding" status, an error text, or
     * a running and then a final duplicate count.
     */
    public final MutableLiveData getDuplicateLog() {
        return (MutableLiveData) this.duplicateLog$delegate.getValue();
    }

    /**
     * DuplicateContactsScan posts the number of contacts not contacted within the last seven days,
     * or a status or error text.
     */
    public final MutableLiveData getRareLog() {
        return (MutableLiveData) this.rareLog$delegate.getValue();
    }

    /**
     * DuplicateContactsScan posts the total number of scanned contacts here, formatted through a
     * string resource, or a status or error text.
     */
    public final MutableLiveData getSimLog() {
        return (MutableLiveData) this.simLog$delegate.getValue();
    }

    /** Total, used and free memory as text, posted every second by MemoryUsageUpdater. */
    public final MutableLiveData getAppLimitBadge() {
        return (MutableLiveData) this.appLimitBadge$delegate.getValue();
    }

    /** Percent of memory in use, posted by MemoryUsageUpdater. */
    public final MutableLiveData getContactsCount() {
        return (MutableLiveData) this.contactsCount$delegate.getValue();
    }

    /** Used memory in MiB as a chart entry, posted by MemoryUsageUpdater. */
    public final MutableLiveData getPausedAppsBadge() {
        return (MutableLiveData) this.pausedAppsBadge$delegate.getValue();
    }

    /** SIM contacts count; NetworkStatsUpdater posts the mobile data percent here. */
    public final MutableLiveData getSimContactsCount() {
        return (MutableLiveData) this.simContactsCount$delegate.getValue();
    }

    /** Rarely used contacts count; NetworkStatsUpdater posts the Wi-Fi data percent here. */
    public final MutableLiveData getRareContactsCount() {
        return (MutableLiveData) this.rareContactsCount$delegate.getValue();
    }

    /** Backup count; NetworkStatsUpdater posts the Wi-Fi MiB received here. */
    public final MutableLiveData getBackupCount() {
        return (MutableLiveData) this.backupCount$delegate.getValue();
    }

    /** Upload count; NetworkStatsUpdater posts the Wi-Fi MiB used here. */
    public final MutableLiveData getUploadCount() {
        return (MutableLiveData) this.uploadCount$delegate.getValue();
    }

    /** Download count; NetworkStatsUpdater posts the mobile MiB used here. */
    public final MutableLiveData getDownloadCount() {
        return (MutableLiveData) this.downloadCount$delegate.getValue();
    }

    /** Total usage; NetworkStatsUpdater posts the Wi-Fi MiB sent here. */
    public final MutableLiveData getTotalUsage() {
        return (MutableLiveData) this.totalUsage$delegate.getValue();
    }

    /** NetworkStatsUpdater posts the mobile MiB received here. */
    public final MutableLiveData getFocusModeCount() {
        return (MutableLiveData) this.focusModeCount$delegate.getValue();
    }

    /** NetworkStatsUpdater posts the mobile MiB sent here. */
    public final MutableLiveData getAppLimitCount() {
        return (MutableLiveData) this.appLimitCount$delegate.getValue();
    }
}
