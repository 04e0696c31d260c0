/*
 * Implements a Kotlin one-argument function whose behaviour is chosen by the type given at
 * construction, so three stages of the malicious-apps pipeline share one class. Type 1 takes a
 * package list, turns the refresh spinner on and subscribes to a Room query on the malicious_apps
 * table. Each emission is mapped through AppActions, then through a type 2 instance, and reaches a
 * type 0 instance on the main thread. Type 2 logs one analytics event per found app and passes the
 * result on; type 0 stops the spinner, installs the adapter and sets the empty-state text.
 */
package app.callbacks2;

import android.os.Bundle;
import android.view.View;

import app.apps.query.MediaDao;
import app.di.RoomQueryFunction;
import app.media.MediaUtils;
import app.handler.TaskHandler;
import app.tasks2.AppActions;
import app.ui.adapter.AppListAdapter;

import landatro.device.manager.R;
import landatro.device.manager.activity.MaliciousAppsActivity;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.MyDatabase_Impl;
import landatro.device.manager.room.main.tables.AppsModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class MaliciousAppsHandler implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final MaliciousAppsActivity activity;

    public MaliciousAppsHandler(MaliciousAppsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final MaliciousAppsActivity activity = this.activity;
        switch (this.type) {
            case 0:
                // Runs on the main thread because the flowable built in case 1 observes on
                // AndroidSchedulers.mainThread(); the adapter is replaced on every emission.
                MaliciousScanResult result = (MaliciousScanResult) obj;
                int i = MaliciousAppsActivity.flag;
                activity.getBinding().swipeRefresh.setRefreshing(false);
                activity.getBinding().recyclerView.setAdapter(new AppListAdapter(result.found, activity, 0));
                // A failed load takes priority over an empty list, so listLoaded false shows the
                // failure text even when found is empty.
                if (!result.listLoaded) {
                    activity.getBinding().emptyText.setVisibility(View.VISIBLE);
                    activity.getBinding().emptyText.setText(activity.getString(R.string.loading_failed));
                    return unit;
                } else if (result.found.isEmpty()) {
                    activity.getBinding().emptyText.setVisibility(View.VISIBLE);
                    activity.getBinding().emptyText.setText(activity.getString(R.string.no_malicious_apps_found));
                    return unit;
                } else {
                    activity.getBinding().emptyText.setVisibility(View.GONE);
                    activity.getBinding().emptyText.setText(activity.getString(R.string.no_malicious));
                    return unit;
                }
            case 1:
                List packages = (List) obj;
                int i2 = MaliciousAppsActivity.flag;
                // The incoming list is copied before AppActions captures it, so later changes to
                // the caller's list don't reach the mapping step.
                ArrayList listCopy = new ArrayList<>((Collection) packages);
                activity.getBinding().swipeRefresh.setRefreshing(true);
                MyDatabase myDatabase = activity.myDatabase;
                if (myDatabase != null) {
                    MediaDao mediaDao = myDatabase.getMediaDao();
                    // Subscribing on the io scheduler keeps the database query off the main
                    // thread.
                    Flowable source = MediaUtils.createQueryFlow((MyDatabase_Impl) mediaDao.database, new String[]{"malicious_apps"}, new RoomQueryFunction(25)).subscribeOn(Schedulers.io());
                    FlowableMap mapped = new FlowableMap(source, new LambdaWrapper(new AppActions(6, listCopy, activity), 17));
                    Flowable flowable = new FlowableMap(mapped, new LambdaWrapper(new MaliciousAppsHandler(activity, 2), 18)).observeOn(AndroidSchedulers.mainThread());
                    // The subscriber requests without limit, sends each value to a type 0 handler
                    // and sends errors to ThrowableLogger; adding it to the activity's disposables
                    // keeps it tracked with the screen.
                    LambdaSubscriber subscriber = new LambdaSubscriber(new LambdaWrapper(new MaliciousAppsHandler(activity, 0), 13), new LambdaWrapper(new ThrowableLogger(14), 14), Functions.EMPTY_ACTION, Functions.REQUEST_MAX);
                    flowable.subscribe(subscriber);
                    activity.addDisposable(subscriber);
                    return unit;
                }
                // Reached only when myDatabase is null, that is, when case 1 runs before the
                // activity has set its database.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myDatabase");
                throw null;
            default:
                MaliciousScanResult it = (MaliciousScanResult) obj;
                int i3 = MaliciousAppsActivity.flag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "result");
                Iterator listIterator;
                // One logEvent call is made per found app, each with an empty Bundle; an empty
                // list logs nothing, and a null myAnalytics throws on the first app.
                listIterator = it.found.iterator();
                while (listIterator.hasNext()) {
                    AppsModel app = (AppsModel) listIterator.next();
                    TaskHandler taskHandler = activity.myAnalytics;
                    if (taskHandler != null) {
                        taskHandler.logEvent(new Bundle(), "malicious_app");
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myAnalytics");
                        throw null;
                    }
                }
                // Returning the same result object lets the next map stage receive it unchanged.
                return it;
        }
    }
}
