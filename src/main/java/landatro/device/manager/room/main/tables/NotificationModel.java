/*
 * Holds one captured notification as a plain record, with getters and setters and no other logic.
 * Every field is exposed to Gson under a serialized name equal to the field name, so renaming a
 * field in code keeps the stored key. Text fields start as empty strings and time as 0, while
 * my_notification_id starts as null.
 */
package landatro.device.manager.room.main.tables;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class NotificationModel {

    @Expose
    @SerializedName("packageName")
    private String packageName = "";
    @Expose
    @SerializedName("my_notification_id")
    private Integer my_notification_id;
    @Expose
    @SerializedName("notificationKey")
    private String notificationKey = "";
    @Expose
    @SerializedName("customKey")
    private String customKey = "";
    @Expose
    @SerializedName("isRead")
    private boolean isRead;
    @Expose
    @SerializedName("time")
    private Long time = 0L;
    @Expose
    @SerializedName("title")
    private String title = "";
    @Expose
    @SerializedName("text")
    private String text = "";
    @Expose
    @SerializedName("subText")
    private String subText = "";

    public final String getPackageName() {
        return this.packageName;
    }

    public final void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public final Integer getMy_notification_id() {
        return this.my_notification_id;
    }

    public final void setMy_notification_id(Integer notificationId) {
        this.my_notification_id = notificationId;
    }

    public final String getNotificationKey() {
        return this.notificationKey;
    }

    public final void setNotificationKey(String notificationKey) {
        this.notificationKey = notificationKey;
    }

    public final String getCustomKey() {
        return this.customKey;
    }

    public final void setCustomKey(String customKey) {
        this.customKey = customKey;
    }

    public final boolean isRead() {
        return this.isRead;
    }

    public final void setRead(boolean read) {
        this.isRead = read;
    }

    public final Long getTime() {
        return this.time;
    }

    public final void setTime(Long time) {
        this.time = time;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final String getSubText() {
        return this.subText;
    }

    public final void setSubText(String subText) {
        this.subText = subText;
    }
}
