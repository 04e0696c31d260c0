package app.ads;

import app.safety.ui.SafetyActivityNames;

public final class AdManager {
    public static final AdManager INSTANCE = new AdManager();
    public static final ActivityTracker lifecycleCallbacks = new ActivityTracker();
    public static volatile ValueProvider pendingCallback;
    public static volatile String currentActivityName;
    public static volatile boolean interstitialReady;
    /** Guards the one-time registration of lifecycleCallbacks. */
    public static final Object ensureActivityCallbacks = new Object();

    /**
     * Returns true if either name is in the listed activity names. A null name counts as not
     * listed, and both null gives false.
     */
    public static final boolean isWhitelisted(String str, String str2) {
        if (str != null) {
            if (SafetyActivityNames.activityNames.contains(str)) {
                return true;
            }
        }
        if (str2 == null) {
            return false;
        }
        return SafetyActivityNames.activityNames.contains(str2);
    }
}
