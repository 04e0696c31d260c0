/*
 * Base for the password-manager screens: it opens the password database and its DAOs, turns their
 * rows into a backup JSON object, and writes an encrypted backup document into the folder whose
 * tree URI is stored in prefs. onCreate first checks app integrity and ends the process if the
 * check fails. Otherwise, after super.onCreate, it takes the database from SpyUtils and the
 * password and label DAOs from it. injectMembers supplies context, prefs and encryptionHelper, and
 * exportBackup depends on both prefs and encryptionHelper. Subclasses supply onBackupUriPicked and
 * onBackupCompleted.
 */
package landatro.device.manager.passmanager;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.appactions.PermissionBottomSheet;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import landatro.device.manager.R;
import landatro.device.manager.passmanager.db.PasswordManagerDatabase;
import landatro.device.manager.passmanager.db.PasswordManagerDatabase_Impl;
import landatro.device.manager.security.spy.SpyUtils;

import kotlin.jvm.internal.Intrinsics;

import app.ui3.MultiCaseFunction;

import app.callbacks.ActionHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import app.lock2.BackPressHandler;

import np.AppIntegrityChecker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dao.LabelDao;
import dao.PasswordDao;

import landatro.device.manager.passmanager.entity.FolderEntity;
import landatro.device.manager.passmanager.entity.FieldValue;
import landatro.device.manager.passmanager.entity.PasswordEntity;
import landatro.device.manager.passmanager.entity.LabelEntity;

import androidx.room.util.DBUtil;

import app.crypto.CipherHelper;

import util.CursorHelper;

import app.callbacks2.BaseActivity;

import app.data.CompositeWorker;

public abstract class BasePasswordActivity extends BaseActivity {
    /**
     * Set in injectMembers; exportBackup uses its stored key, so exporting before injection fails
     * inside the outer catch and returns null.
     */
    public CipherHelper encryptionHelper;
    /**
     * Source of the password, username and url rows in buildBackupJson; while it is null, those
     * three arrays stay empty.
     */
    public PasswordDao secretDao;
    public LabelDao labelDao;
    public PasswordManagerDatabase database;
    /**
     * Makes injectMembers run its body at most once per instance.
     */
    public boolean isInjected = false;

    public final String TAG;

    public BasePasswordActivity(){
        super();
        // Context-available listeners fire during ComponentActivity's onCreate, so registering the
        // handler in the constructor makes it run within super.onCreate, before the database is
        // opened.
        addOnContextAvailableListener(new BackPressHandler(3, this));
        TAG = "BasePasswordActivity";
    }

    public static final String readFileContents(BasePasswordActivity activity, File file){
        String str = "empty_file";
        // Returned instead of file contents when the file is missing; an existing empty file gives
        // the empty string.
        if (!file.exists()) {
            Log.d(activity.TAG, "File does not exists!");
            return str;
        }

        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader br = new BufferedReader(new FileReader(file));
            String line;
            while ((line = br.readLine()) != null) {
                // Every line gets a trailing newline, so a file with lines "a" and "b" reads back
                // as "a\nb\n" whether or not it ended with a newline.
                sb.append(line).append('\n');
            }
           br.close();
        } catch (IOException ignored) {
        }

        // After an IOException, the text read before the failure is returned, possibly empty.
        return sb.toString();
    }

    public final void showMessageDialog() {
        String message = getString(R.string.backup_file_password_note);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

        PermissionBottomSheet permissionBottomSheet;
        permissionBottomSheet = new PermissionBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        permissionBottomSheet.setArguments(bundle);

        // ActionHandler with code 5 is the sheet's callback; showIfNeeded uses the context to
        // decide whether the sheet actually appears.
        permissionBottomSheet.callback = new ActionHandler(this, 5);
        Context context = getContext();

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");

        permissionBottomSheet.showIfNeeded(context, supportFragmentManager);
    }

    /**
     * Writes the argument as-is to a staging file, then encrypts it, zipped, into a document named
     * with the current millis in the saved backup folder. Returns the document URI string, or null
     * on any failure.
     */
    public final String exportBackup(String passphrase) {
        // Stays null unless the encrypted document is written, so every failure path yields null.
        String str = null;

        Uri uri;
        try {
            // A fixed staging path under getFilesDir; opening it for writing replaces the previous
            // export's contents.
            File file = new File(getFilesDir().getAbsolutePath() + File.separator + "backup_data.json");
            uri = Uri.fromFile(file);
            OutputStream output = getContentResolver().openOutputStream(uri);
            if (output != null) {
                Writer writer = new OutputStreamWriter(output);
                try {
                    writer.write(passphrase);
                } finally {
                    try {
                        // Closing the writer flushes its buffered text first, and the inner
                        // finally still closes the stream if that close throws.
                        writer.close();
                    } finally {
                        output.close();
                    }
                }
            }
            // The restore (EncryptBackupTask) decrypts a zip and unzips it into the app's data
            // folder, so the staged json is zipped under its path there before encryption.
            uri = Uri.fromFile(CursorHelper.zip(file, getFilesDir().getParentFile(), new File(getFilesDir(), "password_backup.zip")));

        } catch (Exception e) {
            // Staging or zipping failed before any document was created, so there is nothing to
            // remove.
            return null;
        }

        try {
            // The current millis in the name give each export a distinct name, unless two exports
            // start within the same millisecond.
            String name = "landatro_backup_" + System.currentTimeMillis() + ".landatro";
            String pathStr = getPrefs().getBackupDir();
            Uri uri2 = TextUtils.isEmpty(pathStr) ? null : Uri.parse(pathStr);
            // With no backup folder saved in prefs, nothing is exported.
            if (uri2 == null) return null;

            CompositeWorker backupFolder = CompositeWorker.createFromTreeUri(this, uri2);
            CompositeWorker newFile = null;

            ContentResolver resolver1 = ((Context)backupFolder.primary).getContentResolver();
            Uri key1 =(Uri) backupFolder.secondary;
            // Lists the folder's children through the tree URI, querying only the document_id
            // column.
            Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(key1, DocumentsContract.getDocumentId(key1));
            ArrayList list = new ArrayList();

            Cursor cursor = null;
            try {
                    cursor = resolver1.query(childrenUri, new String[] {
                            "document_id"
                    }, null, null, null);
                    while (cursor.moveToNext()) {
                        list.add(DocumentsContract.buildDocumentUriUsingTree(key1, cursor.getString(0)));
                    }
            } catch (Exception e2) {
                // A failed query is only logged; the list stays empty, and a new document is
                // created below.
                Log.w("DocumentFile", "Failed query: " + e2);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            Uri[] array = (Uri[]) list.toArray(new Uri[list.size()]);
            CompositeWorker[] documentFileArr = new CompositeWorker[array.length];
            for (int i = 0; i < array.length; i++) {
                documentFileArr[i] =  new CompositeWorker(12, (Context)backupFolder.primary, array[i]);
            }
            for (CompositeWorker documentFile : documentFileArr) {
                // Looks for an existing document with exactly this name. The loop stops at the
                // first match and leaves newFile null if nothing matches.
                if (name.equals(documentFile.queryDisplayName())) {
                    // Found File
                    newFile = documentFile;
                    break;
                }
                newFile = null;
            }
            // Recorded before creating the document, so the failure path below deletes only a
            // document that this call made.
            boolean isNewlyCreated = newFile == null;
            if (newFile == null) {
                CompositeWorker parent = CompositeWorker.createFromTreeUri(this, uri2);
                String mimeType = "*/*";
                // If createDocument gives null, the method returns null without encrypting.
                newFile = parent.createDocument(mimeType, name);
            }

            if (newFile != null) {
                Uri outUri = newFile.getUri();
                if (outUri == null) {
                    str = null;
                } else {
                    try {
                        // uri now points to the zip staged above; its encrypted bytes are written
                        // into the target document using the stored key.
                        encryptionHelper.processFile(1, encryptionHelper.getStoredKey(), uri, outUri, true);
                    } catch (Exception e) {
                        // A document created for this backup is removed again when encryption fails
                        if (isNewlyCreated) {
                            newFile.deleteDocument();
                        }
                        // Rethrown into the outer catch, which turns the failure into a null
                        // result.
                        throw e;
                    }
                    str = outUri.toString();
                }
            }
            return str;
        } catch (Exception task) {
            return null;
        }
    }

    public final JSONObject buildBackupJson() {
        JSONObject backup = new JSONObject();
        JSONArray labels = new JSONArray();
        JSONArray passwords = new JSONArray();
        JSONArray usernames = new JSONArray();
        JSONArray urls = new JSONArray();
        try {
            if (secretDao != null) {
                // Each read runs through Room's DBUtil.performBlocking as read-only and outside a
                // transaction, and it blocks the calling thread until the rows arrive.
                List<PasswordEntity> passwordEntities = (List<PasswordEntity>) DBUtil.performBlocking(secretDao.database, true, false, new MultiCaseFunction(15));
                if (passwordEntities != null) {
                    for (PasswordEntity password : passwordEntities) {
                        // Password rows serialise themselves through toJson; the other tables are
                        // built field by field below.
                        passwords.put(password.toJson());
                    }
                }
            }
            if (secretDao != null) {
                List<FieldValue> usersnamesList = (List<FieldValue>) DBUtil.performBlocking(secretDao.database, true, false, new MultiCaseFunction(16));
                if (usersnamesList != null) {
                    for (FieldValue user : usersnamesList) {
                        JSONObject userJson = new JSONObject();
                        // Each username object holds id, pid and username as stored.
                        userJson.put("id", user.id);
                        userJson.put("pid", user.pid);
                        userJson.put("username", user.username);
                        usernames.put(userJson);
                    }
                }
            }
            if (secretDao != null) {
                List<FolderEntity> urksList = (List<FolderEntity>) DBUtil.performBlocking(secretDao.database, true, false, new MultiCaseFunction(14));
                if (urksList != null) {
                    for (FolderEntity url : urksList) {
                        JSONObject urlJson = new JSONObject();
                        urlJson.put("id", url.id);
                        urlJson.put("pid", url.pid);
                        urlJson.put("url", url.url);
                        urls.put(urlJson);
                    }
                }
            }
            if (labelDao != null) {
                List<LabelEntity> labelsList = (List<LabelEntity>) DBUtil.performBlocking(labelDao.database, true, false, new MultiCaseFunction(11));
                if (labelsList != null) {
                    for (LabelEntity label : labelsList) {
                        JSONObject labelJson = new JSONObject();
                        labelJson.put("id", label.id);
                        labelJson.put("title", label.title);
                        labelJson.put("date", label.date);
                        labels.put(labelJson);
                    }
                }
            }

            // All four keys are always present, each possibly an empty array, as in
            // {"labels":[],"passwords":[...],"usernames":[],"urls":[]}.
            backup.put("labels", labels);
            backup.put("passwords", passwords);
            backup.put("usernames", usernames);
            backup.put("urls", urls);

            return backup;
        } catch (JSONException e) {
            // JSONException is a checked exception; sneakyThrow rethrows it unchanged without a
            // throws clause, and the throw keyword tells the compiler that the method ends here.
            throw sneakyThrow(e);
        }
    }

    /**
     * Called once the Google sign-in that the Drive backup asked for has given an account: the
     * Drive backup runs again, now with the account.
     */
    public final void onAccountSignedIn() {
        // Runs in lifecycleScope on the IO dispatcher, which keeps the work off the main thread
        // and cancels it when the activity is destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new app.passmanager.ui.RestoreBackupTask(this, null));
    }

    public abstract void onBackupUriPicked(String uriString);

    public abstract void onBackupCompleted();

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // An integrity failure ends the process before super.onCreate runs, so the finish call
        // after System.exit is not reached in normal execution.
        if (AppIntegrityChecker.verify(this)){
            super.onCreate(savedInstanceState);
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // The database is obtained through SpyUtils with the application context rather than
            // this activity.
            this.database = SpyUtils.getDatabase(applicationContext);

            PasswordManagerDatabase passwordManagerDatabase = this.database;
            this.secretDao = passwordManagerDatabase.getPasswordDao();

            PasswordManagerDatabase passwordManagerDatabase2 = this.database;
            // labelDao stays null if no database was returned, and buildBackupJson then leaves the
            // labels array empty.
            this.labelDao = passwordManagerDatabase2 != null ? passwordManagerDatabase2.getLabelDao() : null;

        }else {
            System.exit(0);
            finish();

        }
    }

    @Override
    public void injectMembers(){
        if (!isInjected) {
            isInjected = true;
            ActivityComponentImpl activityComponent = (ActivityComponentImpl) generatedComponent();
            this.context = activityComponent.context;
            SingletonComponentImpl singletonComponent = activityComponent.singletonC;
            // prefs provides the backup folder that exportBackup reads.
            this.prefs = singletonComponent.createPreferencesStore();
            // encryptionHelper is whatever the singleton component's createUsageStats returns.
            this.encryptionHelper = singletonComponent.createUsageStats();

        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setupObservers() {

    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original checked exception
        // propagates unchanged.
        throw (T) thrown;
    }

}
