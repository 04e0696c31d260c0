/*
 * Holds two database handles, lazily created LiveData for included and excluded apps, and a
 * LiveData of the focus_schedules table. Building it launches SplitAppsCoroutine on the IO
 * dispatcher in the view model scope, and that coroutine fills the two app lists.
 * ToggleScheduleCoroutine writes schedules through the digitalWellbeingDb field.
 */
package app.focus;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.ads.ValueProvider;
import app.core.VaultViewModel;
import data.FocusScheduleDao;
import app.di.RoomQueryFunction;

import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase;
import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase_Impl;
import landatro.device.manager.room.main.MyDatabase;

import kotlinx.coroutines.Dispatchers;

public final class DigitalWellbeingViewModel extends VaultViewModel {
    public final MyDatabase mainDatabase;
    public final DigitalWellbeingDatabase digitalWellbeingDb;
    public final kotlin.Lazy includedApps$delegate;
    public final kotlin.Lazy excludedApps$delegate;
    public final androidx.lifecycle.LiveData focusSchedulesFlow;

    public DigitalWellbeingViewModel(Application application, DigitalWellbeingDatabase digitalWellbeingDb, MyDatabase myDatabase) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myDatabase, "myDatabase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(digitalWellbeingDb, "digitalWellbeingDb");
        this.mainDatabase = myDatabase;
        this.digitalWellbeingDb = digitalWellbeingDb;
        this.includedApps$delegate = kotlin.LazyKt.lazy(new ValueProvider(28));
        this.excludedApps$delegate = kotlin.LazyKt.lazy(new ValueProvider(29));
        FocusScheduleDao focusScheduleDao = digitalWellbeingDb.getFocusScheduleDao();
        // Room's invalidation tracker re-runs the query whenever focus_schedules changes. The
        // false argument means the query is not wrapped in a transaction.
        this.focusSchedulesFlow = focusScheduleDao.database.getInvalidationTracker().createLiveData(new String[]{"focus_schedules"}, false, new RoomQueryFunction(13));
        // Launched last, so the database fields and both lazy holders are set before the coroutine
        // reads them. It is cancelled along with the view model scope.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SplitAppsCoroutine(this, null));
    }
}
