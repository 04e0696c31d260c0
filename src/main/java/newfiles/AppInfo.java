package newfiles;

/**
 * The new-files reminder schedule the settings choose: daily, weekly or off. days is the reminder
 * interval and the age window (in whole days) of the files the reminder counts.
 */
public enum AppInfo {
    DAILY(1),
    WEEKLY(7),
    OFF(0);

    public final int days;

    AppInfo(int days) {
        this.days = days;
    }
}
