/*
 * A ViewModel that, on construction, builds a LiveData bound to the Hardware_Tests table and
 * starts a background coroutine that hands default test entries to a database task.
 */
package hardwaretest;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.MyDatabase_Impl;

import app.di.RoomQueryFunction;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class HardwareTestViewModel extends ViewModel {
    public final MyDatabase database;
    public final LiveData invalidationObserver;

    public HardwareTestViewModel(MyDatabase myDatabase) {
        Intrinsics.checkNotNullParameter(myDatabase, "myDatabase");
        this.database = myDatabase;
        // The DAO's database must be a MyDatabase_Impl or this cast throws. The query function is
        // re-run whenever Room reports Hardware_Tests as changed, with no wrapping transaction.
        this.invalidationObserver = ((MyDatabase_Impl) myDatabase.getAppDao().database).getInvalidationTracker().createLiveData(new String[]{"Hardware_Tests"}, false, new RoomQueryFunction(24));
        // The coroutine runs on the IO dispatcher within viewModelScope, so it is tied to this
        // ViewModel's lifetime and does not block the constructing thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadHardwareTestsAction(this, null));
    }
}
