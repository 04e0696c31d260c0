package app.home;

import app.data.contacts.ContactsRepository;
import app.core.VaultViewModel;
import app.focus.DefaultValueSupplier;
import app.focus.DeferredValueProvider;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase;

import qd.C_2;
import qd.L_2;
import qd.u0_2;

/**
 * Holds the home-screen contact, usage and badge state. Each $delegate field is read through
 * getValue and cast by its getter.
 */
public final class ContactsBackupViewModel extends VaultViewModel {
    public u0_2 scanJob;
    public DigitalWellbeingDatabase database;
    public androidx.lifecycle.LiveData contactsLiveData;
    public final ContactsRepository contactsRepository;
    public final Rc.i_2 contactsCount$delegate;
    public final Rc.i_2 simContactsCount$delegate;
    public final Rc.i_2 rareContactsCount$delegate;
    public final Rc.i_2 backupCount$delegate;
    public final Rc.i_2 uploadCount$delegate;
    public final Rc.i_2 downloadCount$delegate;
    public final Rc.i_2 totalUsage$delegate;
    public final Rc.i_2 focusModeCount$delegate;
    public final Rc.i_2 appLimitCount$delegate;
    public final MutableLiveData scanningMutable;
    public final MutableLiveData scanning;
    public final MutableLiveData backupFlagMutable;
    public final MutableLiveData backupFlag;
    public final MutableLiveData focusModeMutable;
    public final MutableLiveData focusMode;
    public final Rc.i_2 pausedAppsBadge$delegate;
    public final Rc.i_2 appLimitBadge$delegate;
    public final Rc.i_2 accountCount$delegate;
    public final Rc.i_2 accountsSummary$delegate;
    public final Rc.i_2 duplicateLog$delegate;
    public final Rc.i_2 rareLog$delegate;
    public final Rc.i_2 simLog$delegate;

    public ContactsBackupViewModel(Application application, ContactsRepository contactsRepository) {
        super(application);
        gd.i_2.e(contactsRepository, "contactsRepository");
        // Assigned before ContactsLoader is started, because the loader reads it.
        this.contactsRepository = contactsRepository;
        this.contactsCount$delegate = new Rc.i_2(new DefaultValueSupplier(7));
        this.simContactsCount$delegate = new Rc.i_2(new DefaultValueSupplier(19));
        this.rareContactsCount$delegate = new Rc.i_2(new DefaultValueSupplier(20));
        this.backupCount$delegate = new Rc.i_2(new DefaultValueSupplier(21));
        this.uploadCount$delegate = new Rc.i_2(new DefaultValueSupplier(8));
        this.downloadCount$delegate = new Rc.i_2(new DefaultValueSupplier(9));
        this.totalUsage$delegate = new Rc.i_2(new DefaultValueSupplier(10));
        this.focusModeCount$delegate = new Rc.i_2(new DefaultValueSupplier(11));
        this.appLimitCount$delegate = new Rc.i_2(new DefaultValueSupplier(12));
        Boolean initial = Boolean.FALSE;
        this.scanningMutable = new MutableLiveData(initial);
        // Each read-only field is the same object as its mutable partner, so a value set through
        // one is seen through the other.
        this.scanning = this.scanningMutable;
        this.backupFlagMutable = new MutableLiveData(initial);
        this.backupFlag = this.backupFlagMutable;
        this.focusModeMutable = new MutableLiveData(initial);
        this.focusMode = this.focusModeMutable;
        this.pausedAppsBadge$delegate = new Rc.i_2(new DefaultValueSupplier(13));
        this.appLimitBadge$delegate = new Rc.i_2(new DefaultValueSupplier(14));
        // contactsLiveData stays null until this loader runs.
        C_2.w(ViewModelKt.getViewModelScope(this), null, 0, new ContactsLoader(this, null), 3);
        this.accountCount$delegate = new Rc.i_2(new DefaultValueSupplier(15));
        this.accountsSummary$delegate = new Rc.i_2(new DeferredValueProvider(this, 11));
        this.duplicateLog$delegate = new Rc.i_2(new DefaultValueSupplier(16));
        this.rareLog$delegate = new Rc.i_2(new DefaultValueSupplier(17));
        this.simLog$delegate = new Rc.i_2(new DefaultValueSupplier(18));
        // Started last, after every field has been assigned.
        C_2.w(ViewModelKt.getViewModelScope(this), L_2.c, 0, new MemoryUsageUpdater(this, null), 2);
    }

    /**
     * The three log getters carry the duplicate, rarely-used and SIM messages written by
     * DuplicateContactsScan.
     */
    public final MutableLiveData getDuplicateLog() {
        return (MutableLiveData) this.duplicateLog$delegate.getValue();
    }

    public final MutableLiveData getRareLog() {
        return (MutableLiveData) this.rareLog$delegate.getValue();
    }

    public final MutableLiveData getSimLog() {
        return (MutableLiveData) this.simLog$delegate.getValue();
    }
}
