/*
 * Forwards lists from a password manager database into two lazily created LiveData.
 * scheduleObserver copies whatever scheduleLiveData emits into includedList, and groupObserver
 * copies into excludedList. observeSchedule switches scheduleLiveData between a single entry and
 * all passwords, moving the observer each time, and onCleared removes the observers. Observers are
 * attached with observeForever, so they stay until removed.
 */
package app.focusmode.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import app.core.VaultViewModel;
import dao.LabelDao;
import dao.PasswordDao;

import landatro.device.manager.passmanager.db.PasswordManagerDatabase;
import landatro.device.manager.security.spy.SpyUtils;

import kotlin.Lazy;

public final class FocusScheduleViewModel extends VaultViewModel {
    public final LabelDao groupDao;

    public final ListForwardObserver groupObserver;

    public final Lazy excludedList$delegate;

    public final Lazy includedList$delegate;

    public final PasswordDao scheduleDao;

    public final ListForwardObserver scheduleObserver;

    // The query each observer is on: the DAO hands out a new LiveData per call, so the observer
    // comes off this one.
    public LiveData scheduleLiveData = new MutableLiveData();

    public final LiveData groupLiveData;

    public FocusScheduleViewModel(Application application) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        this.scheduleObserver = new ListForwardObserver(this, 0);
        this.groupObserver = new ListForwardObserver(this, 1);
        // Both holders stay empty until an observer sets them.
        this.includedList$delegate = kotlin.LazyKt.lazy(MutableLiveData::new);
        this.excludedList$delegate = kotlin.LazyKt.lazy(MutableLiveData::new);
        // Both DAOs come from the one database returned for this application.
        PasswordManagerDatabase db = SpyUtils.getDatabase(application);
        this.groupDao = db.getLabelDao();
        this.scheduleDao = db.getPasswordDao();
        // Kept in a field so onCleared can remove groupObserver from this same LiveData instance.
        this.groupLiveData = this.groupDao.observeAll();
    }

    // Re-registers the schedule observer on the password list or on a single entry.
    public final void observeSchedule(Long scheduleId) {
        ListForwardObserver observer = this.scheduleObserver;
        PasswordDao passwordDao = this.scheduleDao;
        // Example: observeSchedule(5L) moves the observer to entry 5; observeSchedule(null) moves
        // it to the full list.
        if (scheduleId != null) {
            if (passwordDao != null) {
                LiveData passwordLiveData = this.scheduleLiveData;
                // Removing first keeps the observer on only one query at a time. On the first call
                // the field still holds its empty MutableLiveData, so the removal does nothing.
                passwordLiveData.removeObserver(observer);
            }
            if (passwordDao != null) {
                // Assigned before observing, so the next call or onCleared removes the observer
                // from this instance.
                LiveData passwordLiveData2 = this.scheduleLiveData = passwordDao.observePasswordById(scheduleId);
                passwordLiveData2.observeForever(observer);
            }
        } else {
            if (passwordDao != null) {
                LiveData passwordsLiveData = this.scheduleLiveData;
                passwordsLiveData.removeObserver(observer);
            }
            if (passwordDao != null) {
                LiveData passwordsLiveData2 = this.scheduleLiveData = passwordDao.observePasswords();
                passwordsLiveData2.observeForever(observer);
            }
        }
    }

    @Override
    public final void onCleared() {
        ListForwardObserver observer = this.scheduleObserver;
        PasswordDao passwordDao = this.scheduleDao;
        // Observers attached with observeForever would otherwise outlive the view model.
        if (passwordDao != null) {
            LiveData passwordLiveData = this.scheduleLiveData;
            passwordLiveData.removeObserver(observer);
        }
        LabelDao labelDao = this.groupDao;
        if (labelDao != null) {
            LiveData labelsLiveData = this.groupLiveData;
            labelsLiveData.removeObserver(this.groupObserver);
        }
        if (passwordDao != null) {
            LiveData passwordsLiveData = passwordDao.observePasswords();
            passwordsLiveData.removeObserver(observer);
        }
    }
}
