/*
 * Broadcast receiver that, on any delivered intent, obtains a ServiceStarter from the singleton
 * component on first use and asks it to start the app's services. Injection is lazy and runs at
 * most once per receiver instance.
 */
package landatro.device.manager.applock;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import app.di.SingletonComponentImpl;
import app.lock.ServiceStarter;
import app.startup.BaseReceiver;

/**
 * Alarm receiver that asks the {@link ServiceStarter} to start the app's services.
 */
public final class AlarmReceiver extends BaseReceiver {

    public ServiceStarter serviceStarter;
    public volatile boolean injected = false;
    public final Object lock = new Object();

    /**
     * Double-checked locking: the volatile flag skips the lock once set, and the second check
     * inside the lock stops two threads from both resolving the dependency.
     */
    public final void ensureInjected(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    serviceStarter = (ServiceStarter) ((SingletonComponentImpl) BroadcastReceiverComponentManager
                            .generatedComponent(context)).digitalWellbeingRepository.get();
                    injected = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Must run before startService, since serviceStarter stays null until injection.
        ensureInjected(context, intent);
        serviceStarter.startService();
    }
}
