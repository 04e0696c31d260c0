package model;

import java.util.Date;

/**
 * One call-log entry of the older-version call-log screens. Field names are the keys of the JSON
 * backup (written with Gson, read back by ExtractCallLogActivity).
 */
public class CallLogModel {
    private String phNumber;
    private String name;
    private String callType;
    private long callDate;
    private Date callDayTime;
    private long callDuration;
    private long callTypeHeaderId;
    private long timeHeaderId;
    private String dir;
    private boolean isDownloaded;
    private int itemColor;
    private boolean setColor;
    private String userLookUpUri;
    private String userPhotoUri;
    private transient boolean selected;

    public String getPhNumber() { return phNumber; }

    public void setPhNumber(String phNumber) { this.phNumber = phNumber; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getCallType() { return callType; }

    public void setCallType(String callType) { this.callType = callType; }

    public long getCallDate() { return callDate; }

    public void setCallDate(long callDate) { this.callDate = callDate; }

    public Date getCallDayTime() { return callDayTime; }

    public void setCallDayTime(Date callDayTime) { this.callDayTime = callDayTime; }

    public long getCallDuration() { return callDuration; }

    public void setCallDuration(long callDuration) { this.callDuration = callDuration; }

    public long getCallTypeHeaderId() { return callTypeHeaderId; }

    public void setCallTypeHeaderId(long callTypeHeaderId) { this.callTypeHeaderId = callTypeHeaderId; }

    public long getTimeHeaderId() { return timeHeaderId; }

    public void setTimeHeaderId(long timeHeaderId) { this.timeHeaderId = timeHeaderId; }

    public String getDir() { return dir; }

    public void setDir(String dir) { this.dir = dir; }

    public boolean isDownloaded() { return isDownloaded; }

    public void setDownloaded(boolean downloaded) { this.isDownloaded = downloaded; }

    public int getItemColor() { return itemColor; }

    public void setItemColor(int itemColor) { this.itemColor = itemColor; }

    public boolean isSetColor() { return setColor; }

    public void setSetColor(boolean setColor) { this.setColor = setColor; }

    public String getUserLookUpUri() { return userLookUpUri; }

    public void setUserLookUpUri(String userLookUpUri) { this.userLookUpUri = userLookUpUri; }

    public String getUserPhotoUri() { return userPhotoUri; }

    public void setUserPhotoUri(String userPhotoUri) { this.userPhotoUri = userPhotoUri; }

    public boolean isSelected() { return selected; }

    public void setSelected(boolean selected) { this.selected = selected; }
}
