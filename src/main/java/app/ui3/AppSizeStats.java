package app.ui3;

/**
 * Shared size total of the system-apps list: StorageSizeUpdater recomputes it from the
 * application's pending app models (internal plus external size of each system app) and shows it.
 */
public final class AppSizeStats {
    public static long systemAppsSize;

    private AppSizeStats() {
    }
}
