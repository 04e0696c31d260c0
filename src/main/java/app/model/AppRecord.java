package app.model;

import java.io.Serializable;

/**
 * Serializable record. The id starts null, label and versionName have no default, and packageName
 * starts empty.
 */
public final class AppRecord
implements Serializable {
    public Long id = null;
    public String label;
    public String packageName = "";
    public String versionName;
    // Columns of its table in the contacts database.
    public String contactId;
    public String imName;
    public String imType;

    public String getPackageName() {
        return this.packageName;
    }

    // How often the app was counted, as the app grid shows it.
    public int count;

    public int getCount() {
        return this.count;
    }

    // When the app was last used, as a usage summary reports it.
    public long lastUsed;

    public void setLastUsed(long lastUsed) {
        this.lastUsed = lastUsed;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
