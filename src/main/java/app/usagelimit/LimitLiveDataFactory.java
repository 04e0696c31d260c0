/*
 * Builds one of two merged LiveData streams for the limit view model. Kind 0 returns a
 * MediatorLiveData that watches the view model's limits and apps sources; on a change in either,
 * it passes both current lists to the view model's update through LimitListUpdater. Any other kind
 * joins Room live data on the time_limits table with a Flowable of apps read on the IO scheduler,
 * using CombineCallback with AppSortComparator(0) as the combine function. The result has to be
 * observed for either stream to start.
 */
package app.usagelimit;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

import app.apps.query.AppDao;
import app.core.CombineCallback;
import app.di.ObserverWrapper;
import app.di.RoomQueryFunction;
import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase_Impl;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class LimitLiveDataFactory implements kotlin.jvm.functions.Function0 {

    // 0: limits merged with apps, otherwise: time limits combined with the apps flow
    public final int kind;

    public final LimitViewModel viewModel;

    public LimitLiveDataFactory(LimitViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                MediatorLiveData result = new MediatorLiveData();

                LimitViewModel viewModel1 = viewModel;

                LiveData liveData1 = viewModel1.limitsSource;

                // Kind 0 passes the new limits together with the current apps, and kind 1 below
                // passes the current limits with the new apps. An update therefore always gets
                // both lists, and a source that has not emitted yet gives null.
                LimitListUpdater onFirstChanged = new LimitListUpdater(viewModel1, 0);

                result.addSource(liveData1, new ObserverWrapper(2, onFirstChanged));

                LimitListUpdater onSecondChanged = new LimitListUpdater(viewModel1, 1);

                ObserverWrapper observerWrapper2 = new ObserverWrapper(2, onSecondChanged);

                result.addSource(viewModel1.appsSource, observerWrapper2);
                return result;


            default:
                LimitViewModel viewModel2 = viewModel;

                DigitalWellbeingDatabase_Impl digitalWellbeingDatabase =
                        viewModel2.dbHolder.getTimeLimitDao().primary;

                // Live data that refreshes whenever the time_limits table changes
                LiveData flowToLiveData = digitalWellbeingDatabase.getInvalidationTracker().createLiveData(
                        new String[]{"time_limits"}, false,
                        new RoomQueryFunction(10)
                );

                // subscribeOn moves the apps query off the main thread.
                Flowable flow = AppDao.observeApps(viewModel2.appDbHolder.getNotificationDao()).subscribeOn(Schedulers.io());

                // The publisher is subscribed only while the LiveData is active.
                LiveData flowLiveData = LiveDataReactiveStreams.fromPublisher(flow);


                AppSortComparator function2 = new AppSortComparator(0);


                MediatorLiveData result2 = new MediatorLiveData();


                // Shared state for the two callbacks. Each callback gets its own value holder and
                // flag first and the other stream's second, so t1 and entry belong to the table
                // stream and t2 and entry2 to the apps stream.
                kotlin.jvm.internal.Ref.BooleanRef entry = new kotlin.jvm.internal.Ref.BooleanRef();
                kotlin.jvm.internal.Ref.BooleanRef entry2 = new kotlin.jvm.internal.Ref.BooleanRef();

                kotlin.jvm.internal.Ref.ObjectRef t1 = new kotlin.jvm.internal.Ref.ObjectRef();
                kotlin.jvm.internal.Ref.ObjectRef t2 = new kotlin.jvm.internal.Ref.ObjectRef();


                CombineCallback observer = new CombineCallback(t1, entry, entry2, t2, result2, function2, 0);
                result2.addSource(flowToLiveData, new ObserverWrapper(3, observer));

                // The same shared state is passed with the order swapped, so each callback writes
                // its own slot and reads the other's.
                CombineCallback observer2 = new CombineCallback(t2, entry2, entry, t1, result2, function2, 1);
                result2.addSource(flowLiveData, new ObserverWrapper(3, observer2));

                return result2;
        }
    }
}
