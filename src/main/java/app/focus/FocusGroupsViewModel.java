package app.focus;

import android.app.Application;

import androidx.lifecycle.K_2;
import androidx.lifecycle.O;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.e0_2;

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
        O displayedGroups = (O) this.displayedGroups$delegate.getValue();
        K_2 groupsLive = (K_2) this.groupsLive$delegate.getValue();
        displayedGroups.l(groupsLive, new ObserverWrapper(7, new SelectionUpdateFunction(this, 0)));
        O displayedGroups2 = (O) this.displayedGroups$delegate.getValue();
        Q_2 selectedGroup = getSelectedGroup();
        displayedGroups2.l(selectedGroup, new ObserverWrapper(7, new SelectionUpdateFunction(this, 1)));
    }

    public final Q_2 getSelectedGroup() {
        return (Q_2) this.selectedGroup$delegate.getValue();
    }

    public final void saveSchedule(FocusScheduleModel focusScheduleModel) {
        // A null schedule is silently ignored and nothing is written.
        if (focusScheduleModel == null) {
            return;
        }
        qd.C_2.w(e0_2.h(this), L_2.c, 0, new SaveScheduleCoroutine(this, focusScheduleModel, null), 2);
    }
}
