/*
 * Enforces per-app time limits and shows the lock overlay. registerReceivers sets up a package
 * install and remove receiver, a local LockDialogAction receiver, a receiver for power-save, Wi-Fi
 * and Bluetooth changes and a sync status listener, then creates the LockOverlay and
 * CoroutineState controllers. unregisterReceivers cancels the coroutine scope and tears these
 * down. getLimitStatus compares a package's stored limit with its usage in the current window, and
 * showLimitExceedDialog reports that usage. showLockOverlay relies on the overlay controller, so
 * it does nothing until registerReceivers has run.
 */
package app.lock;

import android.app.usage.UsageEvents;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;

import landatro.device.manager.applock.AppCheckService;
import landatro.device.manager.receiver.NewAppInstalledReceiver;
import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase;
import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase_Impl;
import landatro.device.manager.ui.time_limit_apps.AppLimitExceedDialogActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.contacts.loader.DatabaseQuery;
import app.core.AppPrefs;
import app.core.DateUtils2;
import data.TimeLimitDao;
import app.library.ResourceWrapper;
import app.model3.AppUsageSummary;
import app.usage.data.UsageInsightStore;
import androidx.room.util.DBUtil;
import app.dialog3.DialogUtils;
import android.app.usage.UsageStatsManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import focusmode.CoroutineState;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.provider.DependencyFactory;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import utils.AppUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AppTimeLimitManager {

    public final Context appContext;

    public final AppPrefs settingsStore;

    public final DigitalWellbeingDatabase database;

    public final UsageInsightStore unlockInsight;

    /**
     * Null until registerReceivers creates it.
     */
    public CoroutineState focusModeController;

    /**
     * Null until registerReceivers creates it; showLockOverlay and unregisterReceivers both skip
     * it while null.
     */
    public LockOverlay overlayController;

    public final NewAppInstalledReceiver installReceiver;

    /**
     * Same receiver class as lockDialogReceiver; the int argument (1 here, 0 there) selects its
     * role.
     */
    public final LockStateReceiver powerStateReceiver;

    public final SyncLockObserver statusChangeListener;

    /**
     * Handle returned by ContentResolver.addStatusChangeListener, needed to remove the listener;
     * reset to null after removal.
     */
    private Object statusChangeHandle;

    public final LockStateReceiver lockDialogReceiver;

    public boolean receiversRegistered;

    public boolean overlayShown;

    /**
     * Supervisor job on the IO dispatcher, so one failing child coroutine does not cancel the
     * others; it is cancelled for good in unregisterReceivers.
     */
    public final CoroutineScope scope;

    public boolean limitReached;

    public Boolean pendingFlag;

    public Job notificationState;

    /**
     * Built on first access from DependencyFactory with this manager.
     */
    public final Lazy wifiManager;

    public volatile String lastPackage;

    public AppTimeLimitManager(Context context, AppPrefs settingsStore, DigitalWellbeingDatabase digitalWellbeingDatabase, UsageInsightStore appUnlockInsight) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(digitalWellbeingDatabase, "digitalWellbeingDatabase");
        Intrinsics.checkNotNullParameter(appUnlockInsight, "appUnlockInsight");
        this.appContext = context;
        this.settingsStore = settingsStore;
        this.database = digitalWellbeingDatabase;
        this.unlockInsight = appUnlockInsight;
        this.wifiManager = kotlin.LazyKt.lazy(new DependencyFactory(this, 4));
        this.installReceiver = new NewAppInstalledReceiver();
        this.powerStateReceiver = new LockStateReceiver(this, 1);
        this.statusChangeListener = new SyncLockObserver(this);
        this.lockDialogReceiver = new LockStateReceiver(this, 0);
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    }

    /**
     * Returns the stored limit for packageName together with the time used inside the window;
     * blocks the calling thread on the database query and on the usage-event scan.
     */
    public static final LimitStatus getLimitStatus(AppTimeLimitManager appTimeLimitManager, String packageName) {
        TimeLimitDao timeLimitDao = appTimeLimitManager.database.getTimeLimitDao();
        timeLimitDao.getClass();
        DatabaseQuery databaseQuery = new DatabaseQuery(packageName, 10);

        // A limit of zero or less means none is set, and a zero status with a false flag is
        // returned without reading usage.
        long longValue = (Long) DBUtil.performBlocking(timeLimitDao.primary, true, false, databaseQuery);

        LimitStatus limitStatus;
        if (longValue <= 0) {
            limitStatus = new LimitStatus(0L, 0L, false);
        } else {
            // The window starts at the timestamp truncated by DateUtils2.truncateNow; endMillis is
            // that start advanced with calendar.add.
            long timeInMillis = DateUtils2.truncateNow(false, true, false, false, false, 29).getTimeInMillis();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeInMillis);
            calendar.add(5, 1);
            long endMillis = calendar.getTimeInMillis();
            long currentTimeMillis = System.currentTimeMillis();
            // Only the first usage summary is used; when there is none the summary time counts as
            // zero.
            AppUsageSummary appUsageSummary = CollectionsKt.firstOrNull(AppUtils.getAppUsageSessions(appTimeLimitManager.appContext, timeInMillis, endMillis, packageName, false, 8));
            long usageTime = appUsageSummary != null ? appUsageSummary.totalTime : 0L;
            Context context = appTimeLimitManager.appContext;
            Intrinsics.checkNotNullParameter(context, "<this>");
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            ArrayList eventList = new ArrayList();

            // Collects this package's type 1 and type 2 events in the window as (type, timestamp)
            // pairs; a null event stream leaves resumedAt null.
            UsageEvents usageEvents = ((UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE)).queryEvents(timeInMillis, endMillis);
            Long resumedAt = null;
            if (usageEvents != null) {
                UsageEvents.Event event = new UsageEvents.Event();
                while (usageEvents.hasNextEvent()) {
                    usageEvents.getNextEvent(event);
                    if (Intrinsics.areEqual(event.getPackageName(), packageName) && (event.getEventType() == 1 || event.getEventType() == 2)) {
                        Integer eventType = Integer.valueOf(event.getEventType());
                        Long timeStamp = Long.valueOf(event.getTimeStamp());
                        eventList.add(new Pair(eventType, timeStamp));
                    }
                }

                // Sorted with TimestampComparator before the scan, since the scan keeps only the
                // state left by the last event.
                List sortedEvents = CollectionsKt.sortedWith(eventList, new TimestampComparator());

                // Track the start of the session that is still in the foreground
                for (Object obj : sortedEvents) {
                    Pair eventPair = (Pair) obj;
                    int eventType = ((Number) eventPair.getFirst()).intValue();
                    long eventTime = ((Number) eventPair.getSecond()).longValue();
                    if (eventType == 1) {
                        resumedAt = Long.valueOf(eventTime);
                    } else if (eventType == 2) {
                        resumedAt = null;
                    }
                }
            }
            // Used time adds the open session to the summary total, with the session start clamped
            // to the window start and negative parts raised to zero. Example: total 1,800,000 ms,
            // resumedAt 10:00 and now 10:05 give 300,000 + 1,800,000 = 2,100,000 ms with a true
            // flag; with no open session the flag is false and used time is the total alone.
            limitStatus = new LimitStatus(longValue, (resumedAt != null ? Math.max(0L, currentTimeMillis - Math.max(resumedAt.longValue(), timeInMillis)) : 0L) + Math.max(0L, usageTime), resumedAt != null);
        }
        return limitStatus;
    }

    /**
     * Opens the limit-exceeded dialog only when updateOverlayNotification returns true, passing
     * the formatted used time, or zero when limitStatus is null.
     */
    public static final void showLimitExceedDialog(AppTimeLimitManager appTimeLimitManager, String packageName, LimitStatus limitStatus) {
        if (AppLockHelper.secondInstance.updateOverlayNotification(appTimeLimitManager.appContext)) {
            ResourceWrapper resourceWrapper = AppLimitExceedDialogActivity.lockDialogNotifier;
            DialogUtils.openLimitExceedDialog(appTimeLimitManager.appContext, packageName, DateUtils2.formatDuration(limitStatus != null ? limitStatus.usedMs : 0L), null);
        }
    }

    /**
     * Must run before showLockOverlay, since it creates overlayController and focusModeController.
     */
    public final void registerReceivers(boolean z) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.INSTALL_PACKAGE");
        intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
        intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
        // Package broadcasts carry package: URIs, so without this data scheme the filter would not
        // match them.
        intentFilter.addDataScheme("package");
        Context appContext = this.appContext;
        Intrinsics.checkNotNullParameter(appContext, "<this>");
        appContext.registerReceiver(this.installReceiver, intentFilter, 4);
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("LockDialogAction");
        // Registered through LocalBroadcastManager, so only LockDialogAction broadcasts sent
        // inside this process reach lockDialogReceiver.
        LocalBroadcastManager.getInstance(appContext).registerReceiver(this.lockDialogReceiver, intentFilter2);
        IntentFilter intentFilter3 = new IntentFilter();
        intentFilter3.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
        intentFilter3.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter3.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        intentFilter3.addAction("android.bluetooth.adapter.action.STATE_CHANGED");

        appContext.registerReceiver(this.powerStateReceiver, intentFilter3, 4);
        this.statusChangeHandle = ContentResolver.addStatusChangeListener(1, this.statusChangeListener);

        AppPrefs settings;
        // Both controllers share settingsStore; each call replaces the previous instances.
        this.overlayController = new LockOverlay(this.appContext, settings = this.settingsStore, this.unlockInsight);
        this.focusModeController = new CoroutineState(appContext, settings);
    }

    public final void unregisterReceivers() {
        Context appContext = this.appContext;
        CoroutineScope coroutineScope = this.scope;
        // scope is final and not recreated, so coroutines launched in it after this call are
        // cancelled at once.
        kotlinx.coroutines.JobKt.cancel(coroutineScope.getCoroutineContext(), null);
        // Exceptions are caught so the status listener below is still removed; a throw part-way
        // skips the rest of this block.
        try {
            appContext.unregisterReceiver(this.powerStateReceiver);
            appContext.unregisterReceiver(this.installReceiver);
            LocalBroadcastManager.getInstance(appContext).unregisterReceiver(this.lockDialogReceiver);
            LockOverlay lockOverlay = this.overlayController;
            if (lockOverlay != null) {
                lockOverlay.dismiss();
            }
        } catch (Exception e) {
        }
        try {
            ContentResolver.removeStatusChangeListener(this.statusChangeHandle);
            this.statusChangeHandle = null;
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows the overlay only when a non-empty password is stored, the AppCheckService.serviceTag
     * check does not report a settings package, updateOverlayNotification returns true and overlay
     * drawing is permitted.
     */
    public final void showLockOverlay(Bundle bundle, String pack) {
        Intrinsics.checkNotNullParameter(pack, "pack");

        String password = this.settingsStore.getPassword();
        if (password != null && password.length() != 0) {
            if (SettingsPackages.isSettingsPackage(AppCheckService.serviceTag)) {
                return;
            }
            if (!AppLockHelper.secondInstance.updateOverlayNotification(this.appContext)) {
                return;
            }
            LockOverlay lockOverlay = this.overlayController;
            if (lockOverlay != null && Settings.canDrawOverlays(lockOverlay.context)) {
                // Extras and package are set before the launch so lockScreenSetup reads them.
                lockOverlay.extras = bundle;
                lockOverlay.lockedPackage = pack;
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Runs on a new Main-dispatcher scope rather than on scope, so unregisterReceivers
                // does not cancel it.
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> LockScreenSetupKt.lockScreenSetup(lockOverlay, c));
            }
        }
    }
}
