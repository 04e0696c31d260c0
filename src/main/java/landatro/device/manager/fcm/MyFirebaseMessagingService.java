package landatro.device.manager.fcm;

import app.core.AppPrefs;
import app.di.SingletonComponentImpl;
import app.di.WellbeingRepositoryFactory;
import app.util.ValueProvider;
import app.work.WorkScheduler;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Constraints;
import androidx.work.Constraints;
import androidx.work.WorkRequest;

import app.tasks.ServiceCallback;

import app.registry.BrandRegistry;

import handlers.TaggedHandler;

import notification.MyFirebaseMessagingService_GeneratedInjector;
import notification.NotificationHelper;

import app.heuristics.AppHeuristics;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.media.session.r_2;

import landatro.device.manager.work_manager.UpdateFCMWorker;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;

import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class MyFirebaseMessagingService extends FirebaseMessagingService implements ValueProvider {
    public WorkScheduler workManager;
    public volatile ServiceComponentManager componentManager;
    public AppPrefs preferences;
    public final Object lock = new Object();
    public boolean initialized = false;

    /**
     * Stores the new token, then queues unique work named "UpdateFcmToken" so the worker can send
     * it once a network is available.
     */
    @Override
    public final void e(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        AppPrefs appPrefs = this.preferences;
        // Both injected fields are set in onCreate, so a missing one means injection never ran,
        // and the method stops by throwing.
        if (appPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        SharedPreferences.Editor edit = appPrefs.editor;
        edit.putString("fcm_token", p0);
        edit.apply();
        WorkScheduler workScheduler = this.workManager;
        if (workScheduler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("workmanager");
            throw null;
        }
        Constraints constraints = new Constraints();
        WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(UpdateFCMWorker.class);
        // Constraints are filled in field by field; the worker only requires a network connection
        Constraints.Builder builder2 = new Constraints.Builder(0);
        builder2.requiredNetworkType = 1;
        builder2.triggerContentUpdateDelay = -1L;
        builder2.triggerMaxContentDelay = -1L;
        new HashSet<>();
        builder2.requiresCharging = false;
        builder2.requiresDeviceIdle = false;
        builder2.requiredNetworkType = 2;
        builder2.requiresBatteryNotLow = false;
        builder2.requiresStorageNotLow = false;
        builder2.contentUriTriggers = constraints;
        builder2.triggerContentUpdateDelay = -1L;
        builder2.triggerMaxContentDelay = -1L;
        builder.setConstraints(builder2);
        androidx.work.impl.WorkManagerImpl manager = workScheduler.workManager;
        if (manager != null) {
            manager.j("UpdateFcmToken", 1, (androidx.work.OneTimeWorkRequest) builder.build());
        }
    }

    @Override
    public final Object getValue2() {
        // Double-checked locking on the volatile field creates the component manager once, even if
        // several threads ask for it at the same time.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final void onCreate() {
        // Dependencies are injected before super.onCreate. The flag stops a second onCreate from
        // replacing the stored preferences and scheduler.
        if (!this.initialized) {
            this.initialized = true;
            SingletonComponentImpl singletonCImpl = ((WellbeingRepositoryFactory) (MyFirebaseMessagingService_GeneratedInjector) getValue2()).singletonC;
            this.preferences = singletonCImpl.createPreferencesStore();
            this.workManager = (WorkScheduler) singletonCImpl.fileStore.get();
        }
        super.onCreate();
    }

    @Override
    public final void c(AppHeuristics remoteMessage) {
        // Build the notification from the raw bundle when the message did not carry one yet
        if (remoteMessage.notification == null) {
            Bundle bundle = remoteMessage.bundle;
            if (TaggedHandler.hasSilentFlag(bundle)) {
                remoteMessage.notification = new r_2(new TaggedHandler(bundle));
            }
        }
        // This can still be null when the message had no notification and no silent flag.
        // showNotification then passes null for both texts.
        r_2 notification = remoteMessage.notification;

        SingleFromCallable fileSource = new SingleFromCallable(new ServiceCallback(10, this, notification, false));

        // The bitmap work runs on one scheduler and the result is delivered on another.
        // BrandRegistry receives the same notification so it can show it.
        fileSource.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BrandRegistry(7, this, notification));
    }

    /**
     * Static so the subscriber can call it with the service instance. Null-safe on the
     * notification.
     */
    public static final void showNotification(MyFirebaseMessagingService myFirebaseMessagingService, r_2 notification, Bitmap bitmap) {
        NotificationHelper notificationHelper = new NotificationHelper(myFirebaseMessagingService.getApplicationContext());
        NotificationHelper.showNotification$default(notificationHelper, (notification != null ? (String) notification.b : null), (notification != null ? (String) notification.c : null), bitmap, null, null, 0, null, null, null, null, 1016);
    }
}
