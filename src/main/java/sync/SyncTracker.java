package sync;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The serials (keys) whose sync is running now; the rows of those serials show the syncing icon.
 */
public final class SyncTracker {
    private static final Set<String> syncing = Collections.synchronizedSet(new HashSet<>());

    private SyncTracker() {}

    /** True while a sync for this serial runs; a null serial never syncs. */
    public static boolean isSyncing(String serial) {
        return serial != null && syncing.contains(serial);
    }
}
