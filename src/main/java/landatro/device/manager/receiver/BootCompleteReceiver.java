package landatro.device.manager.receiver;

import app.di.SingletonComponentImpl;

import app.lock.ServiceStarter;

import app.core.AppPrefs;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import app.startup.BaseReceiver;


import kotlin.jvm.internal.Intrinsics;

public final class BootCompleteReceiver extends BaseReceiver {
    public ServiceStarter serviceStarter;

    public AppPrefs prefs;
    public volatile boolean injected = false;
    public final Object lock = new Object();

    // Resolves the dependencies once, on the first broadcast received.
    public final void inject(Context context, Intent intent) {
        // The volatile flag is read first without the lock. The second check inside the lock stops
        // two concurrent broadcasts from both injecting.
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    Object receiverEntryPoint = BroadcastReceiverComponentManager.generatedComponent(context);
                    this.serviceStarter = (ServiceStarter) ((SingletonComponentImpl) receiverEntryPoint).digitalWellbeingRepository.get();
                    this.prefs = ((SingletonComponentImpl) receiverEntryPoint).createPreferencesStore();
                    // The flag is set last, so a thread that sees it true also sees both fields
                    // assigned.
                    this.injected = true;
                }
            }
        }
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        inject(context, intent);
        // A null intent or any other action does nothing beyond the injection.
        if ("android.intent.action.BOOT_COMPLETED".equals(intent != null ? intent.getAction() : null)) {
            ServiceStarter serviceStarter = this.serviceStarter;
            if (serviceStarter != null) {
                serviceStarter.startService();
                AppPrefs appPrefs = this.prefs;
                if (appPrefs != null) {
                    SharedPreferences.Editor editor = appPrefs.editor;
                    // The sequence starts again from 0 after every boot. apply writes to disk
                    // asynchronously.
                    editor.putInt("SPY_PACKAGE_SEQUENCE", 0);
                    editor.apply();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("serviceStarter");
                throw null;
            }
        }
    }
}
