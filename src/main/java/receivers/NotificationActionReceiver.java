package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.AppPrefs;
import app.di.SingletonComponentImpl;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Receives the delete intent of the "installed, click to lock" notification: a swipe away records
 * the time, and NewAppInstalledReceiver offers the lock again only a month later.
 */
public final class NotificationActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AppPrefs prefs = ((SingletonComponentImpl) BroadcastReceiverComponentManager.generatedComponent(context)).createPreferencesStore();
        prefs.editor.putLong("LAST_APPLOCK_NOTIF_DISMISS", System.currentTimeMillis());
        prefs.editor.apply();
    }
}
