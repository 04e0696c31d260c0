/*
 * Finds or creates a "Password" folder inside an app-named folder on Google Drive and reports the
 * outcome as a Pair of a success flag and either a folder id or a message. A cached id in AppPrefs
 * skips all network work. Otherwise the last signed-in Google account authorises a Drive client,
 * the app folder is looked up or created at the root, and the Password folder is looked up inside
 * it or created. Failures come back as a false Pair instead of being thrown: an empty message for
 * a missing or recoverable sign-in, and "Network Error" for anything else.
 */
package app.drive;

import landatro.device.manager.R;
import app.core.AppPrefs;
import app.core.StringUtils;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.util.Collections;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DrivePasswordFolder extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Pair<? extends Boolean, ? extends String>>, Object> {
    public final AppPrefs $prefsHolder;
    public final Context $context;

    public DrivePasswordFolder(AppPrefs appPrefs, Context context, Continuation continuation) {
        super(2, continuation);
        this.$prefsHolder = appPrefs;
        this.$context = context;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new DrivePasswordFolder(this.$prefsHolder, this.$context, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Pair<? extends Boolean, ? extends String>> continuation) {
        return ((DrivePasswordFolder) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Context context = this.$context;
        ResultKt.throwOnFailure(obj);
        AppPrefs appPrefs = this.$prefsHolder;
        // The empty default means no id has been cached yet. Any non-blank stored value is
        // returned as it is, without checking that the folder still exists on Drive.
        String savedFolderId = appPrefs.prefs.getString("GOOGLE_PASS_DRIVE_ID", "");
        if (!StringUtils.isBlank(savedFolderId)) {
            return new Pair(Boolean.TRUE, savedFolderId);
        }
        String passwordFolderId;
        try {
            ArrayList arrayList = new ArrayList();
            arrayList.add("https://www.googleapis.com/auth/drive.file");
            arrayList.add("https://www.googleapis.com/auth/drive.appdata");
            // The credential asks for the drive.file and drive.appdata scopes. drive.file limits
            // access to files that this app created or opened.
            GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(context, arrayList);
            GoogleSignInAccount signedInAccount = GoogleSignIn.getLastSignedInAccount(context);
            // Without a previously signed-in account no Drive call is made, and the result is
            // false with an empty message, the same shape as the recoverable-auth case below.
            if (signedInAccount == null) {
                return new Pair(Boolean.FALSE, "");
            }
            credential.setSelectedAccount(signedInAccount.getAccount());
            // The API root URL comes from the "drive_url" entry of the "safeuninstaller"
            // preferences and falls back to the public Google endpoint when that entry is unset.
            Drive drive = new Drive.Builder(new NetHttpTransport.Builder().build(), JacksonFactory.getDefaultInstance(), credential).setRootUrl(context.getSharedPreferences("safeuninstaller", 0).getString("drive_url", "https://www.googleapis.com/")).setApplicationName(context.getString(R.string.app_name)).build();
            // Only the first page of results is read. The folder name must equal the app's display
            // name, and trashed folders are excluded.
            FileList appFolders = drive.files().list().setQ("mimeType='application/vnd.google-apps.folder' and name='" + context.getString(R.string.app_name) + "' and trashed = false").setFields("nextPageToken, files(id, name)").setPageToken(null).setSpaces("drive").execute();
            String appFolderId;
            boolean createdAppFolder;
            // If several folders share the app name, the first one returned is used.
            if (appFolders.getFiles().size() > 0) {
                appFolderId = ((File) appFolders.getFiles().get(0)).getId();
                createdAppFolder = false;
            } else {
                File appFolder = new File();
                appFolder.setName(context.getString(R.string.app_name));
                appFolder.setMimeType("application/vnd.google-apps.folder");
                // The folder is created with no parent, so it lands in the Drive root. Only its id
                // is requested back.
                appFolderId = drive.files().create(appFolder).setFields("id").execute().getId();
                createdAppFolder = true;
            }
            // A freshly created app folder cannot contain the password folder yet
            FileList passwordFolders;
            if (createdAppFolder) {
                passwordFolders = null;
            } else {
                passwordFolders = drive.files().list().setQ("mimeType = 'application/vnd.google-apps.folder' and '" + appFolderId + "' in parents and trashed = false and name = 'Password'").setFields("nextPageToken, files(id, name)").setSpaces("drive").execute();
            }
            // passwordFolders is null after the app folder was just created, or holds an empty
            // list when the lookup found nothing. Both cases go on to create the folder.
            if (passwordFolders != null && passwordFolders.getFiles().size() > 0) {
                passwordFolderId = ((File) passwordFolders.getFiles().get(0)).getId();
            } else {
                File passwordFolder = new File();
                passwordFolder.setName("Password");
                passwordFolder.setParents(Collections.singletonList(appFolderId));
                passwordFolder.setMimeType("application/vnd.google-apps.folder");
                passwordFolderId = drive.files().create(passwordFolder).setFields("id").execute().getId();
                // Only a newly created folder's id is cached. When an existing Password folder is
                // found, its id is returned but not stored, so the next call repeats the lookup.
                SharedPreferences.Editor editor = appPrefs.editor;
                editor.putString("GOOGLE_PASS_DRIVE_ID", passwordFolderId);
                editor.apply();
            }
        } catch (UserRecoverableAuthIOException unused) {
            // This exception means the user must grant consent again. It is reported like a
            // missing account, so the caller sees false with an empty message.
            return new Pair(Boolean.FALSE, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Every other failure, including I/O and Drive API errors, is printed and mapped to
            // the fixed "Network Error" message.
            return new Pair(Boolean.FALSE, "Network Error");
        }
        return new Pair(Boolean.TRUE, passwordFolderId);
    }
}
