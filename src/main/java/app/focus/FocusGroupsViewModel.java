/*
 * Serves focus-group selection: it keeps the selected schedule, the group list and a
 * MediatorLiveData of displayed groups that merges the two. When either source emits, a
 * SelectionUpdateFunction marks each group as selected if its id is among the schedule's activated
 * groups, then republishes the list. Schedules are saved off the main thread by
 * SaveScheduleCoroutine.
 */
package app.focus;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.core.VaultViewModel;
import app.di.ObserverWrapper;
import app.model2.FocusModeScheduleModel;

import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase;

import kotlinx.coroutines.Dispatchers;

public final class FocusGroupsViewModel extends VaultViewModel {

    public final DigitalWellbeingDatabase digitalWellbeingDatabase;

    public final kotlin.Lazy selectedGroup$delegate;
    public final kotlin.Lazy groupsLive$delegate;
    public final kotlin.Lazy displayedGroups$delegate;

    public FocusGroupsViewModel(Application application, DigitalWellbeingDatabase digitalWellbeingDatabase) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(digitalWellbeingDatabase, "digitalWellbeingDatabase");
        this.digitalWellbeingDatabase = digitalWellbeingDatabase;
        this.selectedGroup$delegate = kotlin.LazyKt.lazy(new DefaultValueSupplier(0));
        // The group list is created by DeferredValueProvider with this view model, only on first
        // getValue.
        this.groupsLive$delegate = kotlin.LazyKt.lazy(new DeferredValueProvider(this, 1));
        this.displayedGroups$delegate = kotlin.LazyKt.lazy(new DefaultValueSupplier(1));
        // Displayed groups are refreshed when either the group list or the selected schedule changes.
        MediatorLiveData displayedGroups = (MediatorLiveData) this.displayedGroups$delegate.getValue();
        LiveData groupsLive = (LiveData) this.groupsLive$delegate.getValue();
        // The mediator only pulls from its sources while it has an active observer, so nothing is
        // marked until the screen observes the displayed groups.
        displayedGroups.addSource(groupsLive, new ObserverWrapper(7, new SelectionUpdateFunction(this, 0)));
        MediatorLiveData displayedGroups2 = (MediatorLiveData) this.displayedGroups$delegate.getValue();
        MutableLiveData selectedGroup = getSelectedGroup();
        displayedGroups2.addSource(selectedGroup, new ObserverWrapper(7, new SelectionUpdateFunction(this, 1)));
    }

    /** The group list, the first source of the displayed groups (DependencyFactory id 7). */
    public final LiveData getPrimarySource() {
        return (LiveData) this.groupsLive$delegate.getValue();
    }

    /** The selected schedule, the second source of the displayed groups. */
    public final LiveData getSecondarySource() {
        return getSelectedGroup();
    }

    public final MutableLiveData getSelectedGroup() {
        return (MutableLiveData) this.selectedGroup$delegate.getValue();
    }

    /** Puts the edited schedule back as the selected one; the displayed groups follow it. */
    public final void setSchedule(FocusModeScheduleModel focusScheduleModel) {
        // setValue must run on the main thread. Background callers go through
        // PublishScheduleCoroutine, which uses postValue.
        getSelectedGroup().setValue(focusScheduleModel);
    }

    public final void saveSchedule(FocusModeScheduleModel focusScheduleModel) {
        // A null schedule is dropped with no write and no error.
        if (focusScheduleModel == null) {
            return;
        }
        // The write runs on the IO dispatcher and is cancelled if the view model is cleared first.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveScheduleCoroutine(this, focusScheduleModel, null));
    }
}
