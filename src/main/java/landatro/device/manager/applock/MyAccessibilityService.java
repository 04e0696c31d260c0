/*
 * Accessibility service that watches window-state changes to find the foreground app for app lock.
 * When usage-stats access is granted, each such event only signals UnlockWatcher and makes sure
 * AppCheckService is running. Without that access, the service starts a LockCheckCoroutine on a
 * main-thread scope for each newly foregrounded package and tracks the last package it saw.
 * onCreate injects dependencies once before super.onCreate. onServiceConnected sets the static
 * connected flag and registers receivers, while onDestroy and onInterrupt clear that flag and ask
 * ServiceStarter to start services again.
 */
package landatro.device.manager.applock;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.view.accessibility.AccessibilityEvent;

import app.core.AppPrefs;
import app.di.WellbeingRepositoryFactory;
import app.di.SingletonComponentImpl;
import app.lock.AppLockWhitelist;
import app.lock.AppTimeLimitManager;
import app.lock.LockCheckCoroutine;
import app.lock.ServiceStarter;
import app.lock.UnlockWatcher;
import util.AppUtils;

import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.internal.Preconditions;

import java.util.ArrayList;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Accessibility service that watches window state changes to find the foreground app for app lock.
 */
public final class MyAccessibilityService extends AccessibilityService
        implements GeneratedComponentManager {

    /**
     * Guards lazy creation of componentManager.
     */
    public final Object lock = new Object();
    public boolean initialized = false;

    public AppTimeLimitManager appLockHelper;

    /**
     * At most one lock check runs at a time; while it is active, window events are ignored
     * entirely.
     */
    public Job packageCheckJob;
    /**
     * Last package that was neither systemui nor protected, used to skip repeated events from the
     * same app.
     */
    public String previousPackage;
    public AppPrefs sharedPreference;

    public ServiceStarter serviceStarter;
    public Context context;

    public final String logTag = "MyAccessiService";
    /**
     * Parent job of scope, so cancelling it in onDestroy also stops any running lock check.
     */
    public final CompletableJob job = kotlinx.coroutines.JobKt.Job(null);
    public final CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job));

    public volatile ServiceComponentManager componentManager;

    /**
     * Static, so it can be read as process-wide state without a service reference.
     */
    public static boolean serviceConnected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked so only one component manager is created even when threads race.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final ServiceStarter getServiceStarter() {
        return serviceStarter;
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        if (event == null) return;

        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            ArrayList imageList = AppUtils.imageList;
            // With usage-stats permission this branch returns, so the coroutine path below runs
            // only without it.
            if (AppUtils.hasUsageStatsPermission(context)) {
                UnlockWatcher.signalWindowChange();
                if (!AppCheckService.serviceRunning)
                    getServiceStarter().startService();
                return;
            }
        }

        // Any other event type ends here.
        if (event.getEventType() != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) return;
        if (packageCheckJob == null || !packageCheckJob.isActive()) {
            CharSequence packageNameChar = event.getPackageName();
            if (packageNameChar == null) return;
            String currentPackageName = packageNameChar.toString();
            if (currentPackageName == null) return;
            // No app lock password has been configured.
            if (sharedPreference.prefs.getInt("PASSWORD_TYPE", -1) == -1) return;
            CharSequence classNameChar = event.getClassName();
            String currentClassName = classNameChar != null ? classNameChar.toString() : null;

            String prevPkg = previousPackage;
            // Example: moving from the launcher to some app A gives a new target, but a second
            // event from A matches previousPackage and starts nothing.
            boolean isNewTarget = !currentPackageName.equals("com.android.systemui")
                    && !currentPackageName.equals("landatro.device.manager")
                    && !currentPackageName.equals(prevPkg)
                    && !AppLockWhitelist.isProtectedPackage(currentPackageName, currentClassName);

            if (isNewTarget) {
                packageCheckJob = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LockCheckCoroutine(this, currentPackageName, null));

                if (!AppCheckService.serviceRunning)
                    getServiceStarter().startService();
            }
            // This app's own package is recorded too, so app A, then the lock screen, then A again
            // counts as a new target and is checked again.
            if (!currentPackageName.equals("com.android.systemui")
                    && !AppLockWhitelist.isProtectedPackage(currentPackageName, currentClassName)) {
                previousPackage = currentPackageName;
            }
        }
    }

    @Override
    public final void onCreate() {
        // Dependencies are resolved only on the first call and before super.onCreate runs.
        if (!initialized) {
            initialized = true;
            WellbeingRepositoryFactory serviceComponent = (WellbeingRepositoryFactory) generatedComponent();
            SingletonComponentImpl singletonComponent = serviceComponent.singletonC;
            Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule);
            Preconditions.checkNotNullFromProvides(appContext);
            context = appContext;
            DigitalWellbeingDatabase database =
                    (DigitalWellbeingDatabase) singletonComponent.digitalWellbeingDatabase.get();
            serviceStarter = (ServiceStarter) singletonComponent.digitalWellbeingRepository.get();
            appLockHelper = serviceComponent.create();
            sharedPreference = singletonComponent.createPreferencesStore();
        }
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        // Receivers are unregistered and coroutines cancelled before asking for a service restart.
        appLockHelper.unregisterReceivers();
        job.cancel(null);
        serviceConnected = false;
        getServiceStarter().startService();
        super.onDestroy();
    }

    @Override
    public final void onInterrupt() {
        // Clears the connected flag and asks for the services to start again.
        serviceConnected = false;
        getServiceStarter().startService();
    }

    @Override
    public final void onServiceConnected() {
        super.onServiceConnected();
        serviceConnected = true;
        // Remember that the service has been enabled at least once.
        try {
            // Failures writing this flag are swallowed so receiver registration below still
            // happens.
            getApplicationContext().getSharedPreferences("applock_a11y", 0)
                    .edit().putBoolean("ever_enabled", true).apply();
        } catch (Exception ignore) {
        }
        appLockHelper.registerReceivers(true);

        getServiceStarter().startService();
    }
}
