package utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The call-log backup's Drive settings: the chosen account and the backup folder's id. */
public class PrefsHelper {
    private static final String PREFS_NAME = "call_log_drive";
    private static final String KEY_FOLDER_ID = "folder_id";
    private static final String KEY_ACCOUNT_NAME = "account_name";
    private final SharedPreferences prefs;

    public PrefsHelper(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The Drive folder id, "" until one is stored. */
    public String getStoredFolderId() {
        return prefs.getString(KEY_FOLDER_ID, "");
    }

    public void storeFolderId(String folderId) {
        prefs.edit().putString(KEY_FOLDER_ID, folderId).apply();
    }

    /** The account name, "" until one is stored. */
    public String getStoredAccount() {
        return prefs.getString(KEY_ACCOUNT_NAME, "");
    }

    public void storeAccountName(String accountName) {
        prefs.edit().putString(KEY_ACCOUNT_NAME, accountName).apply();
    }
}
