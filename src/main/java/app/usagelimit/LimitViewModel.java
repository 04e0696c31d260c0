package app.usagelimit;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.VaultViewModel;
import app.di.RoomQueryFunction;
import app.model2.AppTimeLimitModel;

import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase;
import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase_Impl;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.tables.AppsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data of the usage-limit screen: the stored daily limits and the installed apps, split into the
 * apps that carry a limit (apps: the screen's "Limited Apps", whose reminder snackbar shows while
 * there are any) and those that don't (usageItems: "Tap on any app to limit").
 */
public final class LimitViewModel extends VaultViewModel {
    public final DigitalWellbeingDatabase dbHolder;
    public final MyDatabase appDbHolder;

    /** The time_limits rows, read again whenever the table changes. */
    public final LiveData limitsSource;
    /** The installed apps, read again whenever the apps or the limits change. */
    public final LiveData appsSource;
    /** The stored limits, which the screen watches to ask for the password once limits exist. */
    public final LiveData limitState;

    public final MutableLiveData apps = new MutableLiveData();
    public final MutableLiveData usageItems = new MutableLiveData();

    /** Both sources merged; each emission runs update with the latest of the two. */
    public final kotlin.Lazy headerItems;

    public LimitViewModel(Application application, DigitalWellbeingDatabase dbHolder, MyDatabase appDbHolder) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dbHolder, "digitalWellbeingDatabase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appDbHolder, "myDatabase");
        this.dbHolder = dbHolder;
        this.appDbHolder = appDbHolder;
        DigitalWellbeingDatabase_Impl database = dbHolder.getTimeLimitDao().primary;
        this.limitsSource = database.getInvalidationTracker().createLiveData(new String[]{"time_limits"}, false, new RoomQueryFunction(10));
        this.limitState = this.limitsSource;
        this.appsSource = (LiveData) new LimitLiveDataFactory(this, 1).invoke();
        this.headerItems = kotlin.LazyKt.lazy(new LimitLiveDataFactory(this, 0));
    }

    /**
     * Sets each app's daily limit from the stored limits and splits the apps by whether they have
     * one. Either list may still be null while its source has not loaded.
     */
    public final void update(List limits, List installedApps) {
        HashMap<String, Long> limitByPackage = new HashMap<>();
        if (limits != null) {
            for (Object row : limits) {
                AppTimeLimitModel limit = (AppTimeLimitModel) row;
                limitByPackage.put(limit.getPackageName(), Long.valueOf(limit.getLimit()));
            }
        }
        ArrayList withLimit = new ArrayList();
        ArrayList withoutLimit = new ArrayList();
        if (installedApps != null) {
            for (Object row : installedApps) {
                AppsModel app = (AppsModel) row;
                Long limit = limitByPackage.get(app.getPackageName());
                app.setDailyLimit(limit);
                if (limit != null) {
                    withLimit.add(app);
                } else {
                    withoutLimit.add(app);
                }
            }
        }
        this.apps.postValue(withLimit);
        this.usageItems.postValue(withoutLimit);
    }

    /** The merged list source (headerItems) as the lifecycle collector reads it. */
    public final kotlin.Lazy<LiveData<Object>> getStateProvider() {
        return this.headerItems;
    }
}
