/*
 * When AUTO_SYNC_LOCKED is on, answers a sync status change by raising the lock overlay with
 * lock_for 4. The one exception is the change right after LockStateReceiver has flipped sync back
 * itself.
 */
package app.lock;

import android.content.SyncStatusObserver;
import android.os.Bundle;

public final class SyncLockObserver implements SyncStatusObserver {
    public final AppTimeLimitManager manager;

    public SyncLockObserver(AppTimeLimitManager appTimeLimitManager) {
        this.manager = appTimeLimitManager;
    }

    public final void onStatusChanged(int i) {
        AppTimeLimitManager appTimeLimitManager = this.manager;
        if (appTimeLimitManager.settingsStore.prefs.getBoolean("AUTO_SYNC_LOCKED", false)) {
            // The flag is reset here, so it suppresses only one callback.
            if (appTimeLimitManager.receiversRegistered) {
                appTimeLimitManager.receiversRegistered = false;
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("lock_for", 4);
                appTimeLimitManager.showLockOverlay(bundle, "");
            }
        }
    }
}
