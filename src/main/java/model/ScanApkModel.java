package model;

/** One .apk file found on storage by the older-version apk scan. */
public class ScanApkModel {
    public String appName;
    public String appfilePath;
    public long appFileSize;
    public boolean isSelected;
}
