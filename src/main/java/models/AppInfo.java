package models;

/**
 * A user app as the app-folder scan (AppScanConsumer) matches it against the folders on storage:
 * its label and its package name.
 */
public final class AppInfo {
    public String appName;
    public String packageName;

    public AppInfo() {
    }
}
