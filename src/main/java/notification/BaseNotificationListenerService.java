package notification;

import android.service.notification.NotificationListenerService;

import app.di.WellbeingRepositoryFactory;
import app.di.SingletonComponentImpl;
import app.lock.ServiceStarter;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import landatro.device.manager.fcm.MyNotificationListenerService;
import landatro.device.manager.room.main.MyDatabase;

/**
 * Base of MyNotificationListenerService: serves the Hilt service component and, in onCreate, fills
 * the service's injected fields (database, serviceStarter, prefs, notificationHelper) once per
 * instance, as AppCheckService does for its own.
 */
public abstract class BaseNotificationListenerService extends NotificationListenerService implements GeneratedComponentManager {
    private volatile ServiceComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            MyNotificationListenerService service = (MyNotificationListenerService) this;
            SingletonComponentImpl singletonC = ((WellbeingRepositoryFactory) generatedComponent()).singletonC;
            service.database = (MyDatabase) singletonC.myDatabase.get();
            service.serviceStarter = (ServiceStarter) singletonC.digitalWellbeingRepository.get();
            service.prefs = singletonC.createPreferencesStore();
            service.notificationHelper = new NotificationHelper(getApplicationContext());
        }
        super.onCreate();
    }
}
