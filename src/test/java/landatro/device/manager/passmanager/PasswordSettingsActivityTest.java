package landatro.device.manager.passmanager;

import static landatro.device.manager.passmanager.PasswordsActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsProvider;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.drive.DriveScopes;
import app.model3.UserProfile;

import backend.DriveServer;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.passmanager.db.PasswordManagerDatabase;
import landatro.device.manager.passmanager.entity.FieldValue;
import landatro.device.manager.passmanager.entity.FolderEntity;
import landatro.device.manager.passmanager.entity.LabelEntity;
import landatro.device.manager.passmanager.entity.PasswordEntity;
import landatro.device.manager.security.spy.SpyUtils;
import landatro.device.manager.ui.import_drive_contacts.ImportDriveContactsActivityTest;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The password settings screen as the list's menu opens it, for a user with one stored entry:
 * the screenshot row blocks captures, the auto-backup row writes an encrypted backup into the
 * chosen folder (and is refused without a Google account), the export row offers a CSV of the
 * entries, and importing a backup on a fresh install brings the entry back under its labels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class PasswordSettingsActivityTest {
  static final String AUTHORITY = "test.backup.documents";
  public static File root;

  /** The backup folder the user picked, served from a directory as a document picker's tree is. */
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

  /** Where the document picker hands a picked file from (a plain provider, as Downloads is). */
  public static final class PickedFiles extends ContentProvider {
    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      File file = new File(root, uri.getLastPathSegment());
      MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
      cursor.addRow(new Object[] {file.getName(), file.length()});
      return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      return ParcelFileDescriptor.open(new File(root, uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
      return "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  private AppController app;
  private PasswordManagerDatabase database;

  /**
   * A signed-in user (Google account, profile whose unique id keys the backups) who picked a
   * backup folder and stored one entry.
   */
  public static AppController signedInUserWithOneEntry() throws Exception {
    AppController app = (AppController) UserDevice.prepare();
    WorkManagerTestInitHelper.initializeTestWorkManager(app);
    root = Files.createTempDirectory("backups").toFile();
    ProviderInfo info = new ProviderInfo();
    info.authority = AUTHORITY;
    info.exported = true;
    info.grantUriPermissions = true;
    info.readPermission = android.Manifest.permission.MANAGE_DOCUMENTS;
    info.writePermission = android.Manifest.permission.MANAGE_DOCUMENTS;
    Robolectric.buildContentProvider(FolderProvider.class).create(info);
    app.prefs.setGoogleAccountName("me@example.com");
    UserProfile profile = new UserProfile();
    profile.setUniqueId("0123456789abcdef");
    app.prefs.setUserData(profile);
    app.prefs.editor.putString("BACKUP_DIR", DocumentsContract.buildTreeDocumentUri(AUTHORITY, "root").toString()).commit();
    // A fresh app database for this test (the instance is kept in a static across tests).
    PasswordManagerDatabase.instance = null;
    PasswordManagerDatabase database = SpyUtils.getDatabase(app);
    off(() -> {
      long work = database.getLabelDao().insertAll(new LabelEntity("Work", 1L)).get(0);
      long id = database.getPasswordDao().insertPasswords(new PasswordEntity("Mail", "s3cret!", "", work, 907200000L, null, "", "com.mail")).get(0);
      database.getPasswordDao().saveAll(new FieldValue("me@example.com", id));
      database.getPasswordDao().insertFolders(new FolderEntity("https://mail.example", id));
      return null;
    });
    return app;
  }

  // Room refuses the main thread.
  static <T> T off(Callable<T> query) throws Exception {
    return Executors.newSingleThreadExecutor().submit(query).get();
  }

  @Before
  public void setUp() throws Exception {
    app = signedInUserWithOneEntry();
    database = SpyUtils.getDatabase(app);
  }

  private PasswordSettingsActivity open() {
    return Robolectric.buildActivity(PasswordSettingsActivity.class, new Intent(app, PasswordSettingsActivity.class)).setup().get();
  }

  @Test
  public void theScreenshotRowBlocksCapturesAndAutoBackupWritesAnEncryptedBackup() throws Exception {
    PasswordSettingsActivity activity = open();

    activity.binding.row5.performClick();
    activity.binding.row1.performClick();
    waitFor(() -> root.list().length == 1 && new File(root, root.list()[0]).length() > 0);

    assertTrue(app.prefs.prefs.getBoolean("PREVENT_SS_CAPTURE", false));
    assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    assertTrue(app.prefs.prefs.getBoolean("AUTO_BACKUP_DB", false));
    List<WorkInfo> backups = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("BACKUP_PASSWORD").get();
    assertEquals(1, backups.size());
    byte[] backup = Files.readAllBytes(new File(root, root.list()[0]).toPath());
    assertFalse(new String(backup, StandardCharsets.ISO_8859_1).contains("s3cret!"));
  }

  @Test
  public void withoutAGoogleAccountTheBackupSwitchesGoBackOff() {
    app.prefs.setGoogleAccountName("");
    PasswordSettingsActivity activity = open();

    activity.binding.row3.performClick();
    assertFalse(activity.binding.switch2.isChecked());
    assertFalse(app.prefs.prefs.getBoolean("BACKUP_GOOGLE_DRIVE", true));
    activity.binding.row1.performClick();
    assertFalse(activity.binding.switch1.isChecked());
    assertFalse(app.prefs.prefs.getBoolean("AUTO_BACKUP_DB", true));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertEquals(0, root.list().length);
  }

  @Test
  public void theEntriesAreExportedAsCsvAndOfferedToSend() throws Exception {
    // The user has given the app all-files access.
    AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
    shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    PasswordSettingsActivity activity = open();

    activity.binding.row4.performClick();
    Intent[] chooser = new Intent[1];
    waitFor(() -> (chooser[0] = shadowOf(activity).getNextStartedActivity()) != null);

    Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
    ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
    // The receiving app is handed a content URI with read access, not a bare file path.
    assertEquals("content", streams.get(0).getScheme());
    assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    String csv;
    try (InputStream in = app.getContentResolver().openInputStream(streams.get(0))) {
      csv = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    assertTrue(csv, csv.startsWith("\"Title\",\"Username\",\"Website\",\"Password\",\"Notes\",\"Date\",\"Label\""));
    assertTrue(csv, csv.contains("\"Mail\",\"me@example.com\",\"https://mail.example\",\"s3cret!\",\"\",\"11-01-1970\",\"Work\""));
  }

  @Test
  public void anImportedBackupBringsTheEntriesBackOnAFreshInstallWithoutASecondAppsLabel() throws Exception {
    PasswordSettingsActivity activity = open();
    activity.binding.row1.performClick();
    waitFor(() -> root.list().length == 1 && new File(root, root.list()[0]).length() > 0);
    String backup = root.list()[0];
    // The phone loses its passwords: a fresh install holds only its default label.
    off(() -> {
      database.clearAllTables();
      return database.getLabelDao().insertAll(new LabelEntity("Apps", 1L));
    });

    activity.binding.row6.performClick();
    ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
    Robolectric.setupContentProvider(PickedFiles.class, "test.picked.files");
    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://test.picked.files/" + backup)));
    waitFor(() -> "Data Restored!".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

    assertEquals("Data Restored!", ShadowToast.getTextOfLatestToast());
    List<PasswordEntity> restored = off(() -> database.getPasswordDao().searchPasswords("Mail"));
    assertEquals(1, restored.size());
    PasswordEntity entry = restored.get(0);
    assertEquals("s3cret!", entry.password);
    assertEquals("Work", off(() -> database.getLabelDao().fetchB(entry.labelId)).title);
    assertEquals("me@example.com", off(() -> database.getPasswordDao().findByTimestamp(entry.id)).get(0).username);
    assertEquals("https://mail.example", off(() -> database.getPasswordDao().loadAllQ(entry.id)).get(0).url);
    List<String> labels = new ArrayList<>();
    Cursor titles = off(() -> database.query("SELECT title FROM LabelEntity ORDER BY id", null));
    while (titles.moveToNext()) {
      labels.add(titles.getString(0));
    }
    assertEquals(List.of("Apps", "Work"), labels);
  }

  private static boolean shows(View view, String text) {
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
      return true;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (shows(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  @Test
  @Config(shadows = ImportDriveContactsActivityTest.ShadowGoogleAuthUtil.class)
  public void aDriveBackupWhoseUploadFailsClosesItsProgressAndSaysSo() throws Exception {
    shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // Drive cannot be reached: the server that stood for it is gone.
    String offline;
    try (DriveServer drive = new DriveServer()) {
      offline = drive.url();
    }
    app.getSharedPreferences("safeuninstaller", Context.MODE_PRIVATE).edit().putString("drive_url", offline).commit();
    // The password folder was found on an earlier backup.
    app.prefs.editor.putString("GOOGLE_PASS_DRIVE_ID", "password-folder").commit();
    Storage.getInstance(app).saveDefaultGoogleSignInAccount(GoogleSignInAccount.fromAccountAndScopes(
        new Account("me@example.com", "com.google"), DriveScopes.MAIN_SCOPE, DriveScopes.EXTRA_SCOPE), GoogleSignInOptions.DEFAULT_SIGN_IN);
    try {
      PasswordSettingsActivity activity = open();

      activity.binding.row3.performClick();
      waitFor(() -> shows(activity.getWindow().getDecorView(), app.getString(R.string.something_went_wrong)));

      assertTrue(shows(activity.getWindow().getDecorView(), app.getString(R.string.something_went_wrong)));
      assertNull(activity.getSupportFragmentManager().findFragmentByTag("ProgressDialogFragment"));
    } finally {
      Storage.getInstance(app).clear();
    }
  }
}
