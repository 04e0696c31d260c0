package app.passmanager.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsProvider;

import app.core.AppPrefs;
import app.crypto.CipherHelper;
import app.model3.UserProfile;
import app.work.WorkScheduler;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import landatro.device.manager.passmanager.AddPasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The password backup round trip: the export writes the backup json, zipped and encrypted, into a
 * new document of the chosen backup folder; restoring that document decrypts and unzips it and
 * puts the json back in the app's files.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PasswordBackupRoundTripTest {
  private static final String AUTHORITY = "test.backup.documents";
  private static File root;

  /** A backup folder served from a directory, as a document picker's tree would be. */
  public static final class FolderProvider extends DocumentsProvider {
    private static final String[] COLUMNS = {DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME, DocumentsContract.Document.COLUMN_MIME_TYPE, DocumentsContract.Document.COLUMN_FLAGS, DocumentsContract.Document.COLUMN_SIZE};

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor queryRoots(String[] projection) {
      return new MatrixCursor(new String[] {DocumentsContract.Root.COLUMN_ROOT_ID});
    }

    private void addRow(MatrixCursor cursor, String id) {
      File file = id.equals("root") ? root : new File(root, id);
      cursor.newRow().add(DocumentsContract.Document.COLUMN_DOCUMENT_ID, id).add(DocumentsContract.Document.COLUMN_DISPLAY_NAME, file.getName())
          .add(DocumentsContract.Document.COLUMN_MIME_TYPE, file.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR : "*/*")
          .add(DocumentsContract.Document.COLUMN_FLAGS, DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE | DocumentsContract.Document.FLAG_SUPPORTS_WRITE)
          .add(DocumentsContract.Document.COLUMN_SIZE, file.length());
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) {
      MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
      addRow(cursor, documentId);
      return cursor;
    }

    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) {
      MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
      for (String name : root.list()) {
        addRow(cursor, name);
      }
      return cursor;
    }

    @Override
    public String createDocument(String parentDocumentId, String mimeType, String displayName) throws FileNotFoundException {
      try {
        new File(root, displayName).createNewFile();
      } catch (IOException e) {
        throw new FileNotFoundException(e.getMessage());
      }
      return displayName;
    }

    @Override
    public boolean isChildDocument(String parentDocumentId, String documentId) {
      return true;
    }

    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException {
      return ParcelFileDescriptor.open(new File(root, documentId), ParcelFileDescriptor.parseMode(mode));
    }
  }

  private AddPasswordActivity activity;

  @Before
  public void setUp() throws IOException {
    root = Files.createTempDirectory("backups").toFile();
    ProviderInfo info = new ProviderInfo();
    info.authority = AUTHORITY;
    info.exported = true;
    info.grantUriPermissions = true;
    info.readPermission = android.Manifest.permission.MANAGE_DOCUMENTS;
    info.writePermission = android.Manifest.permission.MANAGE_DOCUMENTS;
    Robolectric.buildContentProvider(FolderProvider.class).create(info);

    activity = Robolectric.buildActivity(AddPasswordActivity.class).get();
    Context context = activity.getApplicationContext();
    SharedPreferences preferences = context.getSharedPreferences("backup_round_trip", Context.MODE_PRIVATE);
    AppPrefs prefs = new AppPrefs(context, new WorkScheduler(context), null, preferences.edit(), preferences, new Gson());
    UserProfile profile = new UserProfile();
    // The encryption key is the signed-in user's unique id (16 characters: an AES-128 key).
    profile.setUniqueId("0123456789abcdef");
    prefs.setUserData(profile);
    preferences.edit().putString("BACKUP_DIR", DocumentsContract.buildTreeDocumentUri(AUTHORITY, "root").toString()).commit();
    activity.prefs = prefs;
    activity.encryptionHelper = new CipherHelper(context, prefs);
  }

  @Test
  public void anExportedBackupIsRestored() throws Exception {
    String json = "{\"labels\":[],\"passwords\":[{\"id\":1,\"title\":\"Mail\",\"password\":\"s3cret!\"}],\"usernames\":[],\"urls\":[]}";

    String documentUri = activity.exportBackup(json);
    assertNotNull(documentUri);
    String[] names = root.list();
    assertEquals(1, names.length);
    File document = new File(root, names[0]);
    // The backup does not hold the json in the clear.
    assertFalse(new String(Files.readAllBytes(document.toPath()), StandardCharsets.ISO_8859_1).contains("s3cret!"));

    // As on another phone: the app's own copy is gone.
    File restored = new File(activity.getFilesDir(), "backup_data.json");
    restored.delete();

    Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new EncryptBackupTask(activity, document.getAbsolutePath(), null));
    long deadline = System.currentTimeMillis() + 30000;
    while (!job.isCompleted() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(json, new String(Files.readAllBytes(restored.toPath()), StandardCharsets.UTF_8).trim());
    assertEquals("Data Restored!", ShadowToast.getTextOfLatestToast());
  }
}
