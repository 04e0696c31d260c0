package app.focus;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.core.VaultViewModel;
import app.di.ObserverWrapper;
import model.FocusScheduleModel;

import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase;

import qd.L_2;

/**
 * Keeps the selected schedule, the group list and a merged list of displayed groups, each created
 * on first access.
 */
public final class FocusGroupsViewModel extends VaultViewModel {

    public final DigitalWellbeingDatabase digitalWellbeingDatabase;

    public final Rc.i_2 selectedGroup$delegate;
    public final Rc.i_2 groupsLive$delegate;
    public final Rc.i_2 displayedGroups$delegate;

    public FocusGroupsViewModel(Application application, DigitalWellbeingDatabase digitalWellbeingDatabase) {
        super(application);
        gd.i_2.e(digitalWellbeingDatabase, "digitalWellbeingDatabase");
        this.digitalWellbeingDatabase = digitalWellbeingDatabase;
        this.selectedGroup$delegate = new Rc.i_2(new DefaultValueSupplier(0));
        // The group list is built from this view model, so any code it runs must not rely on
        // fields assigned after this line.
        this.groupsLive$delegate = new Rc.i_2(new DeferredValueProvider(this, 1));
        this.displayedGroups$delegate = new Rc.i_2(new DefaultValueSupplier(1));
        // Displayed groups are refreshed when either the group list or the selected schedule changes.
        MediatorLiveData displayedGroups = (MediatorLiveData) this.displayedGroups$delegate.getValue();
        LiveData groupsLive = (LiveData) this.groupsLive$delegate.getValue();
        displayedGroups.addSource(groupsLive, new ObserverWrapper(7, new SelectionUpdateFunction(this, 0)));
        MediatorLiveData displayedGroups2 = (MediatorLiveData) this.displayedGroups$delegate.getValue();
        MutableLiveData selectedGroup = getSelectedGroup();
        displayedGroups2.addSource(selectedGroup, new ObserverWrapper(7, new SelectionUpdateFunction(this, 1)));
    }

    public final MutableLiveData getSelectedGroup() {
        return (MutableLiveData) this.selectedGroup$delegate.getValue();
    }

    public final void saveSchedule(FocusScheduleModel focusScheduleModel) {
        // A null schedule is silently ignored and nothing is written.
        if (focusScheduleModel == null) {
            return;
        }
        qd.C_2.w(ViewModelKt.getViewModelScope(this), L_2.c, 0, new SaveScheduleCoroutine(this, focusScheduleModel, null), 2);
    }
}
