package landatro.device.manager.passmanager.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the PasswordEntity table. fields (usernames) and folders (websites) are not columns:
 * the screens load them from their own tables by the entry's id. Passed between screens as the
 * "PASSWORD_BEAN" extra.
 */
public final class PasswordEntity implements Parcelable {
    public long id;
    public String title;
    public String password;
    public String notes;
    public long labelId;
    public long date;
    public String imagePath;
    public String colorCode;
    public String packageName;
    public List<FieldValue> fields = new ArrayList<>();
    public List<FolderEntity> folders = new ArrayList<>();

    public PasswordEntity(long id, String title, String password, String notes, long labelId, long date, String imagePath, String colorCode, String packageName) {
        this.id = id;
        this.title = title;
        this.password = password;
        this.notes = notes;
        this.labelId = labelId;
        this.date = date;
        this.imagePath = imagePath;
        this.colorCode = colorCode;
        this.packageName = packageName;
    }

    /**
     * An entry of the app whose package name is given (saved by autofill); id 0 lets the insert
     * pick the row id.
     */
    public PasswordEntity(String title, String password, String notes, long labelId, long date, String imagePath, String colorCode, String packageName) {
        this(0L, title, password, notes, labelId, date, imagePath, colorCode, packageName);
    }

    public PasswordEntity(String title, String password, String notes, long labelId, long date, String imagePath, String colorCode) {
        this(0L, title, password, notes, labelId, date, imagePath, colorCode, null);
    }

    /**
     * The stored columns under their column names, as the backup file holds them.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("title", title);
        json.put("password", password);
        json.put("notes", notes);
        json.put("labelId", labelId);
        json.put("date", date);
        json.put("imagePath", imagePath);
        json.put("colorCode", colorCode);
        json.put("packageName", packageName);
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(password);
        dest.writeString(notes);
        dest.writeLong(labelId);
        dest.writeLong(date);
        dest.writeString(imagePath);
        dest.writeString(colorCode);
        dest.writeString(packageName);
    }

    public static final Creator<PasswordEntity> CREATOR = new Creator<PasswordEntity>() {
        @Override
        public PasswordEntity createFromParcel(Parcel in) {
            return new PasswordEntity(in.readLong(), in.readString(), in.readString(), in.readString(), in.readLong(), in.readLong(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public PasswordEntity[] newArray(int size) {
            return new PasswordEntity[size];
        }
    };
}
