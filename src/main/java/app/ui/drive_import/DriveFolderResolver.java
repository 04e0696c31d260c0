/*
 * Finds or creates the Drive folder for VCF files and returns its id, caching it in preferences. A
 * stored non-blank id under google_vcf_drive_id is returned at once. Otherwise, with the last
 * signed-in Google account, it looks for a folder named after the app, creating it when absent,
 * then looks for a folder named by the vcf string inside it, creating that when absent, and stores
 * the resulting id. With no signed-in account it returns an empty string; errors from the lookups
 * and the vcf folder create propagate to the caller.
 */
package app.ui.drive_import;

import android.content.SharedPreferences;

import landatro.device.manager.R;
import landatro.device.manager.ui.import_drive_contacts.ImportDriveContactsActivity;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import app.core.StringUtils;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.auth.api.signin.GoogleSignIn;


public final class DriveFolderResolver extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ImportDriveContactsActivity activity;

  public DriveFolderResolver(ImportDriveContactsActivity activity, Continuation completion) {
    super(2, completion);
    this.activity = activity;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new DriveFolderResolver(this.activity, completion);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // invoke passes the folder id produced by the body back as its result.
    return ((DriveFolderResolver) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    try {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      int flags = StringUtils.NONE;
      ImportDriveContactsActivity activity = this.activity;
      SharedPreferences sharedPrefs = activity.getPrefs().prefs;
      String driveFolderId = "";
      // The cached id skips every network call; it is written only after a non-blank id is
      // resolved below.
      if (!StringUtils.isBlank(sharedPrefs.getString("google_vcf_drive_id", ""))) {
        return activity.getPrefs().prefs.getString("google_vcf_drive_id", "");
      }

      ArrayList<String> scopes = new ArrayList<>();
      scopes.add("https://www.googleapis.com/auth/drive.file");
      // Only the drive.file scope is requested, so the queries see only files this app created or
      // opened.
      GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(activity, scopes);
      GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
      if (account == null) {
        return "";
      }

      credential.setSelectedAccount(account.getAccount());
      // The root URL comes from the drive_url preference in the safeuninstaller file and falls
      // back to the public Google APIs URL.
      Drive drive = new Drive.Builder(new NetHttpTransport(), JacksonFactory.getDefaultInstance(),
          credential).setRootUrl(activity.getSharedPreferences("safeuninstaller", 0).getString("drive_url", "https://www.googleapis.com/")).setApplicationName(activity.getString(R.string.app_name)).build();
      FileList searchResult = null;
      // 1 when the app folder was just created, 0 when it existed
      int createdFolder;
      // Labelled blocks steer the flow: a found app folder breaks out of folderFound and sets
      // createdFolder to 0; with none, createdFolder is 1 and the create attempt breaks out of
      // folderResolved, skipping that reset.
      folderResolved: {
        folderFound: {
          try {
            FileList appFolders = drive.files().list()
                .setQ("mimeType='application/vnd.google-apps.folder' and name='"
                    + activity.getString(R.string.app_name) + "' and trashed = false")
                .setFields("nextPageToken, files(id, name)").setPageToken(null).setSpaces("drive")
                .execute();
            // Where several folders share the app name, the first one listed is used.
            if (appFolders.getFiles().size() > 0) {
              String id = appFolders.getFiles().get(0).getId();
              Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
              driveFolderId = id;
              break folderFound;
            }
            createdFolder = 1;
          } catch (Exception e) {
            throw e;
          }

          try {
            File typeFolder = new File();
            typeFolder.setName(activity.getString(R.string.app_name));
            typeFolder.setMimeType("application/vnd.google-apps.folder");
            String id = drive.files().create(typeFolder).setFields("id").execute().getId();
            Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
            driveFolderId = id;
            break folderResolved;
          } catch (Exception e) {
            break folderResolved;
          }
        }
        createdFolder = 0;
      }

      // A freshly created app folder cannot yet hold the vcf folder, so the search runs only when
      // the app folder already existed.
      if (createdFolder == 0) {
        searchResult = drive.files().list()
            .setQ(String.join("", "mimeType = 'application/vnd.google-apps.folder' and '", driveFolderId,
                "' in parents and trashed = false and name='", activity.getString(R.string.vcf), "'"))
            .setFields("nextPageToken, files(id, name)").setSpaces("drive").execute();
      }

      String vcfFolderId;
      // No search or no match means the vcf folder is created under the app folder.
      if (searchResult != null && searchResult.getFiles().size() > 0) {
        vcfFolderId = searchResult.getFiles().get(0).getId();
        Intrinsics.checkNotNullExpressionValue(vcfFolderId, "getId(...)");
      } else {
        File vcfFolder = new File();
        vcfFolder.setName(activity.getString(R.string.vcf));
        vcfFolder.setParents(CollectionsKt.listOf(driveFolderId));
        vcfFolder.setMimeType("application/vnd.google-apps.folder");
        vcfFolderId = drive.files().create(vcfFolder).setFields("id").execute().getId();
        Intrinsics.checkNotNullExpressionValue(vcfFolderId, "getId(...)");
      }

      // Only a non-blank id is stored, so a blank result leads to a full lookup on the next call.
      if (!StringUtils.isBlank(vcfFolderId)) {
        SharedPreferences.Editor editor = activity.getPrefs().editor;
        editor.putString("google_vcf_drive_id", vcfFolderId);
        // apply writes the preference asynchronously, but the in-memory value is visible to the
        // next read at once.
        editor.apply();
      }

      return vcfFolderId;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions from the Drive client unchanged
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
