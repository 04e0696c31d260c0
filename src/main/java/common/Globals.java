package common;

import app.media.MediaUtils;
import landatro.device.manager.application.AppController;

/**
 * The process-wide stores the snapshot and file-select lists read, under the names those screens
 * use: both are the app controller (pendingRequests, listeners).
 */
public final class Globals {

    public static AppController getSnapshotStore() {
        return MediaUtils.getAppController();
    }

    public static AppController getSettingStore() {
        return MediaUtils.getAppController();
    }

    /** Hilt's state check: throws IllegalStateException with the message when the expression is false. */
    public static void checkState(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
