package backup;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.documentfile.provider.DocumentFile;
import androidx.room.util.DBUtil;

import app.core.AppPrefs;
import app.crypto.CipherHelper;
import app.ui3.MultiCaseFunction;

import landatro.device.manager.passmanager.db.PasswordManagerDatabase;
import landatro.device.manager.passmanager.entity.FieldValue;
import landatro.device.manager.passmanager.entity.FolderEntity;
import landatro.device.manager.passmanager.entity.LabelEntity;
import landatro.device.manager.passmanager.entity.PasswordEntity;
import landatro.device.manager.security.spy.SpyUtils;

import listeners2.MultiCallbackListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import util.CursorHelper;
import java.io.FileWriter;
import java.util.List;

/**
 * What the password backup worker's coroutines share: the context, the settings, the cipher and the
 * worker's listener (MultiCallbackListener kind 17, which logs under the worker's tag). The backup
 * is the same as the settings screen's: the four tables as JSON, encrypted with the stored key into
 * a document of the chosen backup folder.
 */
public final class CoroutineState {
    public final CipherHelper encryptionHelper;
    public final Context context;
    public final MultiCallbackListener listener;
    public final AppPrefs prefs;

    public CoroutineState(CipherHelper encryptionHelper, Context context, MultiCallbackListener listener, AppPrefs prefs) {
        this.encryptionHelper = encryptionHelper;
        this.context = context;
        this.listener = listener;
        this.prefs = prefs;
    }

    /**
     * The labels, passwords, usernames and urls arrays, under the keys BasePasswordActivity's
     * backup uses.
     */
    public final JSONObject buildBackupJson() throws JSONException {
        PasswordManagerDatabase database = SpyUtils.getDatabase(context);
        JSONArray labels = new JSONArray();
        JSONArray passwords = new JSONArray();
        JSONArray usernames = new JSONArray();
        JSONArray urls = new JSONArray();
        for (PasswordEntity password : (List<PasswordEntity>) DBUtil.performBlocking(database, true, false, new MultiCaseFunction(15))) {
            passwords.put(password.toJson());
        }
        for (FieldValue user : (List<FieldValue>) DBUtil.performBlocking(database, true, false, new MultiCaseFunction(16))) {
            usernames.put(new JSONObject().put("id", user.id).put("pid", user.pid).put("username", user.username));
        }
        for (FolderEntity url : (List<FolderEntity>) DBUtil.performBlocking(database, true, false, new MultiCaseFunction(14))) {
            urls.put(new JSONObject().put("id", url.id).put("pid", url.pid).put("url", url.url));
        }
        for (LabelEntity label : (List<LabelEntity>) DBUtil.performBlocking(database, true, false, new MultiCaseFunction(11))) {
            labels.put(new JSONObject().put("id", label.id).put("title", label.title).put("date", label.date));
        }
        JSONObject backup = new JSONObject();
        backup.put("labels", labels);
        backup.put("passwords", passwords);
        backup.put("usernames", usernames);
        backup.put("urls", urls);
        return backup;
    }

    /**
     * Stages the json in files/backup_data.json and encrypts it into a new document of the saved
     * backup folder (BACKUP_DIR). Returns the document's URI string, or null when no folder is
     * saved or any step fails.
     */
    public final String writeJsonToFile(String json) {
        try {
            File staging = new File(context.getFilesDir(), "backup_data.json");
            FileWriter writer = new FileWriter(staging);
            try {
                writer.write(json);
            } finally {
                writer.close();
            }
            String backupDir = prefs.getBackupDir();
            if (TextUtils.isEmpty(backupDir)) {
                return null;
            }
            DocumentFile folder = DocumentFile.fromTreeUri(context, Uri.parse(backupDir));
            DocumentFile document = folder == null ? null : folder.createFile("*/*", "landatro_backup_" + System.currentTimeMillis() + ".landatro");
            if (document == null) {
                return null;
            }
            try {
                // The restore (EncryptBackupTask) decrypts a zip and unzips it into the app's data folder.
                File zipped = CursorHelper.zip(staging, context.getFilesDir().getParentFile(), new File(context.getFilesDir(), "password_backup.zip"));
                encryptionHelper.processFile(1, encryptionHelper.getStoredKey(), Uri.fromFile(zipped), document.getUri(), true);
            } catch (Exception e) {
                document.delete();
                return null;
            }
            return document.getUri().toString();
        } catch (Exception e) {
            return null;
        }
    }
}
