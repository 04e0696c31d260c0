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

import kotlinx.coroutines.Dispatchers;

/**
 * Keeps the selected schedule, the group list and a merged list of displayed groups, each created
 * on first access.
 */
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
        // The group list is built from this view model, so any code it runs must not rely on
        // fields assigned after this line.
        this.groupsLive$delegate = kotlin.LazyKt.lazy(new DeferredValueProvider(this, 1));
        this.displayedGroups$delegate = kotlin.LazyKt.lazy(new DefaultValueSupplier(1));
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
        kotlinx.coroutines.BuildersKt.launch(e0_2.h(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveScheduleCoroutine(this, focusScheduleModel, null));
    }
}
