package model;

import android.graphics.drawable.Drawable;

/** One app of the older-version app lists: installed, saved as an apk backup, or picked to share. */
public class AppsModel {
    private String appName;
    private String packageName;
    private String versionName;
    private long versionCode;
    private String filePath;
    private long firstInstallTime;
    private long lastUpdateTime;
    private long appSize;
    private boolean systemApp;
    private boolean selected;
    private transient Drawable appIcon;

    public String getAppName() { return appName; }

    public void setAppName(String appName) { this.appName = appName; }

    public String getPackageName() { return packageName; }

    public void setPackageName(String packageName) { this.packageName = packageName; }

    public String getVersionName() { return versionName; }

    public void setVersionName(String versionName) { this.versionName = versionName; }

    public long getVersionCode() { return versionCode; }

    public void setVersionCode(long versionCode) { this.versionCode = versionCode; }

    public String getFilePath() { return filePath; }

    public void setFilePath(String filePath) { this.filePath = filePath; }

    public long getFirstInstallTime() { return firstInstallTime; }

    public void setFirstInstallTime(long firstInstallTime) { this.firstInstallTime = firstInstallTime; }

    public long getLastUpdateTime() { return lastUpdateTime; }

    public void setLastUpdateTime(long lastUpdateTime) { this.lastUpdateTime = lastUpdateTime; }

    public long getAppSize() { return appSize; }

    public void setAppSize(long appSize) { this.appSize = appSize; }

    public boolean isSystemApp() { return systemApp; }

    public void setSystemApp(boolean systemApp) { this.systemApp = systemApp; }

    public boolean isSelected() { return selected; }

    public void setSelected(boolean selected) { this.selected = selected; }

    public Drawable getAppIcon() { return appIcon; }

    public void setAppIcon(Drawable appIcon) { this.appIcon = appIcon; }
}
