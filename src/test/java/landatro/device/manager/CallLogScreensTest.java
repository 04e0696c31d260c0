package landatro.device.manager;

import static landatro.device.manager.passmanager.PasswordsActivityTest.row;
import static landatro.device.manager.passmanager.PasswordsActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import constants.Constants;

import fragments.StorageCallLogFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import model.CallLogModel;

import np.UserDevice;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The call-log screens on a phone whose call log holds two calls: the list shows them and its
 * settings icon leads to the backup screen, whose local backup writes them to a file; the restore
 * screen lists a backup, opens it, and writes the picked calls back into the call log.
 */
@RunWith(RobolectricTestRunner.class)
public class CallLogScreensTest {
  private Application app;

  /** The phone's call log: two calls, and every row written back to it. */
  public static final class Calls extends ContentProvider {
    static final List<ContentValues> inserted = new ArrayList<>();

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor calls = new MatrixCursor(new String[] {CallLog.Calls._ID, CallLog.Calls.PHONE_ACCOUNT_ID, CallLog.Calls.CACHED_LOOKUP_URI,
          CallLog.Calls.CACHED_PHOTO_URI, CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION});
      long now = System.currentTimeMillis();
      calls.addRow(new Object[] {1, "1", null, null, "Zoe", "111", "1", String.valueOf(now - 60000), "42"});
      calls.addRow(new Object[] {2, "1", null, null, "Adam", "222", "2", String.valueOf(now - 3600000), "7"});
      return calls;
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      inserted.add(values);
      return Uri.withAppendedPath(uri, String.valueOf(inserted.size()));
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

  @Before
  public void setUp() {
    app = UserDevice.prepare();
    Calls.inserted.clear();
    Robolectric.setupContentProvider(Calls.class, CallLog.AUTHORITY);
    // A screen the manifest does not declare cannot be started.
    shadowOf(app).checkActivities(true);
    shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS);
  }

  private static File[] backups() {
    File[] files = new File(Constants.CALL_LOG_BACKUP_DIR).listFiles();
    return files == null ? new File[0] : files;
  }

  @Test
  public void theCallsAreListedAndTheLocalBackupWritesThemToAFile() throws Exception {
    CallTypeActivity calls = Robolectric.buildActivity(CallTypeActivity.class, new Intent(app, CallTypeActivity.class)).setup().get();
    // Once loaded, the calls are shown by date.
    StickyListHeadersListView byDate = calls.findViewById(R.id.expendableList);
    waitFor(() -> byDate.getAdapter() != null && byDate.getAdapter().getCount() == 2);
    byDate.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    byDate.layout(0, 0, 1080, 1920);
    assertEquals(View.VISIBLE, byDate.getVisibility());
    assertEquals(2, byDate.getWrappedList().getChildCount());

    calls.findViewById(R.id.accountImgBtn).performClick();
    Intent backupScreen = shadowOf(calls).getNextStartedActivity();
    CallLogActivity backup = Robolectric.buildActivity(CallLogActivity.class, backupScreen).setup().get();
    backup.findViewById(R.id.backUpCallLogRel).performClick();
    AlertDialog where = (AlertDialog) ShadowDialog.getLatestDialog();
    // Internal storage, not Google Drive.
    where.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(() -> backups().length == 1 && backups()[0].length() > 2);

    String json = new String(Files.readAllBytes(backups()[0].toPath()), StandardCharsets.UTF_8);
    assertTrue(json, json.contains("\"phNumber\":\"111\"") && json.contains("\"phNumber\":\"222\""));
  }

  @Test
  public void aListedBackupIsOpenedAndThePickedCallsAreWrittenBack() throws Exception {
    // A backup as the local export writes it (Gson of the call-log entries).
    List<CallLogModel> saved = new ArrayList<>();
    String[][] entries = {{"Zoe", "111", "1"}, {"Adam", "222", "2"}};
    for (int i = 0; i < entries.length; i++) {
      CallLogModel call = new CallLogModel();
      call.setName(entries[i][0]);
      call.setPhNumber(entries[i][1]);
      call.setCallType(entries[i][2]);
      call.setCallDate(1700000000000L + i * 60000L);
      call.setCallDayTime(new Date(call.getCallDate()));
      call.setCallDuration(30 + i);
      saved.add(call);
    }
    File folder = new File(Constants.CALL_LOG_BACKUP_DIR);
    folder.mkdirs();
    Files.write(new File(folder, Constants.CALL_LOG_FILE_PREFIX + "1.calllog").toPath(), new Gson().toJson(saved).getBytes(StandardCharsets.UTF_8));

    CallLogImportParentActivity restore = Robolectric.buildActivity(CallLogImportParentActivity.class, new Intent(app, CallLogImportParentActivity.class)).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView listed = null;
    for (Fragment fragment : restore.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof StorageCallLogFragment) {
        listed = (RecyclerView) fragment.getView();
      }
    }
    row(listed, 0).itemView.performClick();
    Intent open = shadowOf(restore).getNextStartedActivity();

    ExtractCallLogActivity extract = Robolectric.buildActivity(ExtractCallLogActivity.class, open).setup().get();
    RecyclerView picked = extract.findViewById(R.id.contactRv);
    waitFor(() -> picked.getAdapter() != null && row(picked, 1) != null);
    assertEquals(2, picked.getAdapter().getItemCount());
    ((CheckBox) extract.findViewById(R.id.selectDeselectChkBox)).performClick();
    assertEquals(View.VISIBLE, extract.findViewById(R.id.restoreLin).getVisibility());
    extract.findViewById(R.id.restoreCallLogLin).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(() -> Calls.inserted.size() == 2);

    assertEquals(2, Calls.inserted.size());
    List<String> numbers = new ArrayList<>();
    for (ContentValues values : Calls.inserted) {
      numbers.add(values.getAsString(CallLog.Calls.NUMBER));
    }
    assertTrue(numbers.contains("111") && numbers.contains("222"));
  }

  @Test
  public void theDayPickedInTheFilterPopupIsShown() {
    CallTypeActivity calls = Robolectric.buildActivity(CallTypeActivity.class, new Intent(app, CallTypeActivity.class)).setup().get();

    calls.findViewById(R.id.dayFilterRel).performClick();
    PopupWindow popup = shadowOf(app).getLatestPopupWindow();
    assertTrue(popup.isShowing());
    popup.getContentView().findViewById(R.id.monthTxt).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(!popup.isShowing());
    assertEquals(app.getString(R.string.one_month), ((TextView) calls.findViewById(R.id.dayFilterTxt)).getText().toString());
  }

  @Test
  public void theCallsAreListedWithOnlyTheReadPermission() throws Exception {
    shadowOf(app).denyPermissions(Manifest.permission.WRITE_CALL_LOG);
    CallTypeActivity calls = Robolectric.buildActivity(CallTypeActivity.class, new Intent(app, CallTypeActivity.class)).setup().get();
    StickyListHeadersListView byDate = calls.findViewById(R.id.expendableList);
    waitFor(() -> byDate.getAdapter() != null && byDate.getAdapter().getCount() == 2);
    assertTrue(byDate.getAdapter() != null && byDate.getAdapter().getCount() == 2);
  }

  @Test
  public void selectAllOnAnEmptyBackupKeepsTheScreen() throws Exception {
    File empty = File.createTempFile(Constants.CALL_LOG_FILE_PREFIX, ".calllog", app.getCacheDir());
    Files.write(empty.toPath(), "[]".getBytes(StandardCharsets.UTF_8));
    ExtractCallLogActivity extract = Robolectric.buildActivity(ExtractCallLogActivity.class,
        new Intent(app, ExtractCallLogActivity.class).putExtra("call_log_file_path", empty.getAbsolutePath())).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

    ((CheckBox) extract.findViewById(R.id.selectDeselectChkBox)).performClick();
    assertEquals(View.GONE, extract.findViewById(R.id.restoreLin).getVisibility());
  }

  @Test
  public void aRestoredCallOfANumberInTheCallLogIsWrittenOnce() throws Exception {
    CallTypeActivity calls = Robolectric.buildActivity(CallTypeActivity.class, new Intent(app, CallTypeActivity.class)).setup().get();
    StickyListHeadersListView byDate = calls.findViewById(R.id.expendableList);
    waitFor(() -> byDate.getAdapter() != null && byDate.getAdapter().getCount() == 2);
    CallLogModel call = new CallLogModel();
    call.setName("Zoe");
    call.setPhNumber("111");
    call.setCallType("1");
    call.setCallDate(1700000000000L);
    call.setCallDayTime(new Date(call.getCallDate()));
    call.setCallDuration(30);
    File backup = File.createTempFile(Constants.CALL_LOG_FILE_PREFIX, ".calllog", app.getCacheDir());
    Files.write(backup.toPath(), new Gson().toJson(List.of(call)).getBytes(StandardCharsets.UTF_8));

    ExtractCallLogActivity extract = Robolectric.buildActivity(ExtractCallLogActivity.class,
        new Intent(app, ExtractCallLogActivity.class).putExtra("call_log_file_path", backup.getAbsolutePath())).setup().get();
    RecyclerView picked = extract.findViewById(R.id.contactRv);
    waitFor(() -> picked.getAdapter() != null && row(picked, 0) != null);
    ((CheckBox) extract.findViewById(R.id.selectDeselectChkBox)).performClick();
    extract.findViewById(R.id.restoreCallLogLin).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(() -> !Calls.inserted.isEmpty());

    assertEquals(1, Calls.inserted.size());
    assertEquals(1700000000000L, (long) Calls.inserted.get(0).getAsLong(CallLog.Calls.DATE));
  }
}
