package app.security.snapshot;

public final class TierChange extends AppChange {

    public static final TierChange FIRST  = new TierChange(0);
    public static final TierChange SECOND = new TierChange(1);
    public static final TierChange THIRD  = new TierChange(2);
    // The change list's names for them: an app added from an unknown source, preinstalled, or from a store.
    public static final TierChange AddedUnknown = FIRST;
    public static final TierChange AddedPreloaded = SECOND;
    public static final TierChange AddedStore = THIRD;
    // SignalGenerator's names for them: the settings changes toward less protection (device lock
    // removed and USB debugging turned on rate HIGH, developer options MEDIUM).
    public static final TierChange DEVICE_LOCK_REMOVED = FIRST;
    public static final TierChange ADB_ENABLED = THIRD;
    public static final TierChange DEVELOPER_OPTIONS_ENABLED = SECOND;
    // The change list's sort ranks them by these names: the two HIGH levels first, MEDIUM later.
    public static final TierChange topPriority = FIRST;
    public static final TierChange highPriority = THIRD;
    public static final TierChange lowPriority = SECOND;

    public final int level;

    public TierChange(int level) {
        this.level = level;
    }

    /**
     * Only level 1 rates MEDIUM. Levels 0 and 2, and any other value, including ones without a
     * constant, rate HIGH.
     */
    @Override
    public RiskLevel severity() {
        switch (level) {
            case 1:
                return RiskLevel.MEDIUM;
            case 0:
            case 2:
            default:
                return RiskLevel.HIGH;
        }
    }
}
