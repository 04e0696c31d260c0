/*
 * Holds the list of installed store apps for the review screen in the apps LiveData. The
 * constructor calls loadApps at once, which publishes LOADING. loadApps then observes a Room query
 * through RxQueries, runs it on the io scheduler and delivers results on the main thread to
 * AppsResultCallback kinds 0 and 1. Those callbacks publish SUCCESS or ERROR. Each subscription is
 * added to disposables, which onCleared clears.
 */
package app.review;

import app.util2.ConsumerWrapper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.MyDatabase_Impl;

import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;

import java.util.TreeMap;

import app.apps.query.AppDao;
import app.apps.query.DatabaseTask;
import app.contacts.loader.LambdaDispatcher;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.library.ResourceWrapper;
import response.ApiResponse;
import app.rxroom.RxQueries;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.room.RoomSQLiteQuery;
import response.ResultStatus;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;

public final class AppsViewModel extends ViewModel
{
    public final MyDatabase database;
    public final MutableLiveData apps;
    private final CompositeDisposable disposables = new CompositeDisposable();
    
    public AppsViewModel(MyDatabase myDatabase) {
        // A null database throws here, before any field is set or any query starts.
        Intrinsics.checkNotNullParameter(myDatabase, "myDatabase");
        this.database = myDatabase;
        this.apps = new MutableLiveData();
        loadApps(this);
    }

    @Override
    protected void onCleared() {
        // Clearing disposes every subscriber that loadApps added, so no further results reach a
        // cleared model.
        disposables.clear();
        super.onCleared();
    }

    public static void loadApps(AppsViewModel appsViewModel) {
        // LiveData.setValue must run on the main thread, so this call and the callbacks' calls
        // rely on being made there.
        final ApiResponse loading = new ApiResponse(ResultStatus.LOADING, null, null);
        appsViewModel.apps.setValue(loading);
        AppDao notificationDao = appsViewModel.database.getNotificationDao();
        notificationDao.getClass();
        // The query keeps rows that are not deleted and not system apps, were installed from
        // com.android.vending, and whose package name does not contain "landatro". It sorts them
        // by name.
        final StringBuilder sb = new StringBuilder("select * from apps where isDeleted = 0 and isSystemApp == 0 and installationSource like 'com.android.vending' and packageName not like '%landatro%' AND name like '%");
        // Appending an empty string makes the name clause read name like '%%', which matches any
        // non-null name.
        sb.append("");
        sb.append("%' order by name asc");
        final String string = sb.toString();
        Intrinsics.checkNotNullParameter(string, "query");
        final TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // The argument count is 0 because the SQL has no bind placeholders.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(string, 0);
        final String sql = statement.getSql();
        final ResourceWrapper resourceWrapper = new ResourceWrapper(sql, new LambdaDispatcher(statement, 10));
        final String[] array = { "apps" };
        final DatabaseTask databaseTask = new DatabaseTask(notificationDao, sql, resourceWrapper);
        // subscribeOn moves the query work off the main thread. observeOn brings each result back
        // to the main thread, which setValue requires.
        final Flowable dataFlow = RxQueries.observeQuery((MyDatabase_Impl) notificationDao.database, array, databaseTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        final AppsResultCallback onSuccess = new AppsResultCallback(appsViewModel, 0);
        final ConsumerWrapper successConsumer = new ConsumerWrapper(onSuccess, 12);
        final AppsResultCallback onError = new AppsResultCallback(appsViewModel, 1);
        final ConsumerWrapper errorConsumer = new ConsumerWrapper(onError, 13);
        // REQUEST_MAX requests an unbounded number of items, so every emission is delivered.
        // EMPTY_ACTION ignores completion.
        final LambdaSubscriber subscriber = new LambdaSubscriber(successConsumer, errorConsumer, Functions.EMPTY_ACTION, Functions.REQUEST_MAX);
        dataFlow.subscribe(subscriber);
        appsViewModel.disposables.add(subscriber);
    }
}
