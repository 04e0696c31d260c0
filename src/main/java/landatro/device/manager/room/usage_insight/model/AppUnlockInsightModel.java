package landatro.device.manager.room.usage_insight.model;

/**
 * One row of app_unlocks: a lock-screen event for a package. status is the event type the lock
 * overlay records (1 when the lock opens over the app, 0 otherwise) and time its wall-clock time.
 */
public final class AppUnlockInsightModel {
    private Integer id;
    private Long time;
    private String packageName = "";
    private Integer status;
    private int totalUnlocks;

    public final Integer getId() {
        return this.id;
    }

    public final Long getTime() {
        return this.time;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final int getTotalUnlocks() {
        return this.totalUnlocks;
    }

    public final void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public final void setEventType(int eventType) {
        this.status = Integer.valueOf(eventType);
    }

    public final void setTimestamp(long timestamp) {
        this.time = Long.valueOf(timestamp);
    }
}
