/*
 * Saves each new Firebase messaging token and queues a job to report it, and hands each incoming
 * message to a background task whose result arrives on the main thread. onCreate takes the
 * preferences store and work scheduler from the Hilt singleton component once, before
 * super.onCreate, so both callbacks can use them. generatedComponent lazily builds the service
 * component manager under a lock. The static showNotification turns a notification's title and
 * body plus an optional bitmap into a shown notification.
 */
package landatro.device.manager.fcm;

import app.core.AppPrefs;
import app.di.SingletonComponentImpl;
import app.di.WellbeingRepositoryFactory;
import dagger.hilt.internal.GeneratedComponentManager;
import app.work.WorkScheduler;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.WorkRequest;

import app.tasks.ServiceCallback;

import app.registry.BrandRegistry;

import com.google.firebase.messaging.NotificationParams;

import notification.NotificationHelper;

import com.google.firebase.messaging.RemoteMessage;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;

import landatro.device.manager.work_manager.UpdateFCMWorker;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;

import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class MyFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    /**
     * Set in onCreate; onNewToken throws an uninitialized-property error if it is still null.
     */
    public WorkScheduler workManager;
    public volatile ServiceComponentManager componentManager;
    public AppPrefs preferences;
    public final Object lock = new Object();
    /**
     * Guards the one-time lookup so a repeated onCreate does not fetch the dependencies again.
     */
    public boolean initialized = false;

    @Override
    public final void onNewToken(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        AppPrefs appPrefs = this.preferences;
        // The helper always throws, so the following throw null is never reached; the same holds
        // for the scheduler check below.
        if (appPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        SharedPreferences.Editor edit = appPrefs.editor;
        // The token is written asynchronously with apply, before the job is queued.
        edit.putString("fcm_token", p0);
        edit.apply();
        WorkScheduler workScheduler = this.workManager;
        if (workScheduler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("workmanager");
            throw null;
        }
        Constraints constraints = Constraints.NONE;
        WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(UpdateFCMWorker.class);
        // Constraints are filled in field by field; the worker only requires a network connection
        Constraints.Builder builder2 = new Constraints.Builder();
        builder2.setRequiredNetworkType(NetworkType.NOT_REQUIRED);
        new HashSet<>();
        builder2.setRequiresCharging(false);
        builder2.setRequiresDeviceIdle(false);
        // This later call overrides the NOT_REQUIRED value set above, because the last setter
        // wins.
        builder2.setRequiredNetworkType(NetworkType.CONNECTED);
        builder2.setRequiresBatteryNotLow(false);
        builder2.setRequiresStorageNotLow(false);
        builder.setConstraints(builder2.build());
        androidx.work.impl.WorkManagerImpl manager = workScheduler.workManager;
        // With no WorkManager instance in the scheduler nothing is queued, and the token stays
        // only in preferences.
        if (manager != null) {
            // REPLACE cancels a still-pending update under the same name, so only the job for the
            // newest token survives.
            manager.enqueueUniqueWork("UpdateFcmToken", ExistingWorkPolicy.REPLACE, (androidx.work.OneTimeWorkRequest) builder.build());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the second check under the lock let
        // concurrent callers create only one manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!this.initialized) {
            this.initialized = true;
            // The cast assumes the generated component implements WellbeingRepositoryFactory and
            // fails with ClassCastException otherwise.
            SingletonComponentImpl singletonCImpl = ((WellbeingRepositoryFactory) generatedComponent()).singletonC;
            this.preferences = singletonCImpl.createPreferencesStore();
            this.workManager = (WorkScheduler) singletonCImpl.fileStore.get();
        }
        super.onCreate();
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Build the notification from the raw bundle when the message did not carry one yet
        // This can still be null when the message had no notification and no silent flag.
        // showNotification then passes null for both texts.
        RemoteMessage.Notification notification = remoteMessage.getNotification();

        // The callable runs once per subscription and only when subscribed.
        SingleFromCallable fileSource = new SingleFromCallable(new ServiceCallback(10, this, notification, false));

        // The callable runs on an IO thread and its result reaches the BrandRegistry observer on
        // the main thread.
        fileSource.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BrandRegistry(7, this, notification));
    }

    public static final void showNotification(MyFirebaseMessagingService myFirebaseMessagingService, RemoteMessage.Notification notification, Bitmap bitmap) {
        // Built from the application context rather than from the service itself.
        NotificationHelper notificationHelper = new NotificationHelper(myFirebaseMessagingService.getApplicationContext());
        notificationHelper.showNotification(notification != null ? notification.getTitle() : null, notification != null ? notification.getBody() : null, bitmap);
    }
}
