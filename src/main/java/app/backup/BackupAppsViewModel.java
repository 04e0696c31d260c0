/*
 * Keeps the backup screen's app list in a single LiveData of ApiResponse, moving it through
 * loading, success and error states. The constructor starts the first load. loadApps and search
 * both query the DAO off the main thread, map the rows, and deliver results on the main thread to
 * LoadAppsCallback: case 0 posts success and case 1 posts the error. Subscriptions are collected
 * so that onCleared can dispose of them when the view model ends.
 */
package app.backup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import landatro.device.manager.room.main.MyDatabase;

import app.ui3.MultiCaseFunction;
import app.ui3.TaskDispatcher;

import response.ApiResponse;

import response.ResultStatus;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class BackupAppsViewModel extends ViewModel {
    public final MyDatabase database;
    /**
     * The field is raw-typed, but getApps exposes it as a response wrapping a list of AppsModel,
     * and every value put into it here is an ApiResponse.
     */
    public final MutableLiveData statusLiveData;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BackupAppsViewModel(MyDatabase myDatabase) {
        super();
        Intrinsics.checkNotNullParameter(myDatabase, "myDatabase");
        this.database = myDatabase;
        this.statusLiveData = new MutableLiveData();
        loadApps(this);
    }

    /** The listed apps (the loaded response), as the backup task reads them. */
    public final MutableLiveData<response.ApiResponse<java.util.List<landatro.device.manager.room.main.tables.AppsModel>>> getApps() {
        return statusLiveData;
    }

    public static void loadApps(BackupAppsViewModel viewModel) {
        viewModel.getClass();
        ApiResponse loading = new ApiResponse(ResultStatus.LOADING, null, "");
        viewModel.statusLiveData.setValue(loading);
        // This is the same DAO query that search runs, with an empty string where search passes
        // its query.
        Flowable source = viewModel.database.getNotificationDao().getApps(0, "", "name", "asc");
        // subscribeOn moves the database work onto the IO scheduler, and observeOn moves the
        // callbacks onto the main thread. The callbacks use setValue, which LiveData allows only
        // on the main thread, so they depend on observeOn.
        Flowable mapped = new FlowableMap(source, new TaskDispatcher(new MultiCaseFunction(8), 22)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // REQUEST_MAX asks for an unbounded number of items, so every list the Flowable emits
        // reaches the success callback; completion does nothing.
        LambdaSubscriber observer = new LambdaSubscriber(new TaskDispatcher(new LoadAppsCallback(viewModel, 0), 23), new TaskDispatcher(new LoadAppsCallback(viewModel, 1), 24), Functions.EMPTY_ACTION, Functions.REQUEST_MAX);
        mapped.subscribe(observer);
        // Earlier subscriptions are not cleared here, so each call adds one more live subscription
        // to the set.
        viewModel.disposables.add(observer);
    }

    /** Lists again the apps whose names match the query, in the same order and states as loadApps. */
    public final void search(String query) {
        // clear disposes of the running subscriptions but keeps the container usable, unlike
        // dispose in onCleared, so later searches can still add to it.
        disposables.clear();
        statusLiveData.setValue(new ApiResponse(ResultStatus.LOADING, null, ""));
        Flowable source = database.getNotificationDao().getApps(0, query, "name", "asc");
        Flowable mapped = new FlowableMap(source, new TaskDispatcher(new MultiCaseFunction(8), 22)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        LambdaSubscriber observer = new LambdaSubscriber(new TaskDispatcher(new LoadAppsCallback(this, 0), 23), new TaskDispatcher(new LoadAppsCallback(this, 1), 24), Functions.EMPTY_ACTION, Functions.REQUEST_MAX);
        mapped.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
        super.onCleared();
    }
}
