package landatro.device.manager.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The storage alerts the alarms bring back: the weekly duplicate-images check and the chat-app
 * storage check.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageAlertReceiversTest {

  private static final long WEEK_MS = 7L * 24 * 60 * 60 * 1000;

  /** The device's image index, as MediaStore serves it: id, size, and the bytes behind each id. */
  public static class ImageIndex extends ContentProvider {
    static final Map<Long, File> images = new LinkedHashMap<>();

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.SIZE});
      for (Map.Entry<Long, File> image : images.entrySet()) {
        cursor.addRow(new Object[] {image.getKey(), image.getValue().length()});
      }
      return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      return ParcelFileDescriptor.open(images.get(Long.parseLong(uri.getLastPathSegment())), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
      return null;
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

  private Application context;

  @Before
  public void setUp() {
    context = ApplicationProvider.getApplicationContext();
    // Android 11's all-files check reads the first storage volume; the sandbox starts with none.
    ShadowEnvironment.addExternalDir("emulated/0");
    ImageIndex.images.clear();
  }

  private static File image(String name, int fill, int size) throws Exception {
    File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      byte[] bytes = new byte[size];
      java.util.Arrays.fill(bytes, (byte) fill);
      out.write(bytes);
    }
    return file;
  }

  private Notification notification(int id) {
    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    return Shadows.shadowOf(manager).getNotification(id);
  }

  private ShadowAlarmManager.ScheduledAlarm nextAlarm() {
    return Shadows.shadowOf(context.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
  }

  @Test
  public void identicalImagesAreCountedOncePerCopy() throws Exception {
    ImageIndex.images.put(1L, image("a.jpg", 1, 500));
    ImageIndex.images.put(2L, image("a-copy.jpg", 1, 500));
    ImageIndex.images.put(3L, image("b.jpg", 2, 500));
    ImageIndex.images.put(4L, image("c.jpg", 1, 700));
    Robolectric.setupContentProvider(ImageIndex.class, MediaStore.AUTHORITY);

    new DuplicateFileReceiver().notifyDuplicates(context);

    Notification posted = notification(201);
    assertEquals("1 duplicate images found on your device", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
  }

  @Test
  public void duplicateCheckWithinTheWeekOnlyReArmsTheAlarm() {
    long threeDaysAgo = System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000;
    SharedPreferences alert = context.getSharedPreferences("duplicate_images_alert", Context.MODE_PRIVATE);
    alert.edit().putLong("last_scan_at", threeDaysAgo).commit();

    new DuplicateFileReceiver().onReceive(context, new Intent());

    assertEquals(threeDaysAgo, alert.getLong("last_scan_at", 0));
    ShadowAlarmManager.ScheduledAlarm alarm = nextAlarm();
    assertEquals(threeDaysAgo + WEEK_MS, alarm.getTriggerAtMs());
    Intent fires = Shadows.shadowOf(alarm.operation).getSavedIntent();
    assertEquals(DuplicateFileReceiver.class.getName(), fires.getComponent().getClassName());
  }

  @Test
  public void chatMediaOverAGigabyteAlertsOnceAWeek() throws Exception {
    PackageInfo chat = new PackageInfo();
    chat.packageName = "com.whatsapp";
    chat.applicationInfo = new ApplicationInfo();
    chat.applicationInfo.packageName = "com.whatsapp";
    Shadows.shadowOf(context.getPackageManager()).installPackage(chat);
    Shadows.shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS");
    File video = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/WhatsApp Video/clip.mp4");
    video.getParentFile().mkdirs();
    try (RandomAccessFile sparse = new RandomAccessFile(video, "rw")) {
      sparse.setLength(1L << 30);
    }

    WhatAppsFileReceiver.showLargeWhatsAppFileAlert(context);

    Notification posted = notification(1001);
    Intent opens = Shadows.shadowOf(posted.contentIntent).getSavedIntent();
    assertEquals(Uri.parse("package:com.whatsapp"), opens.getData());
    assertTrue(context.getSharedPreferences("whatsapp_storage_alert", Context.MODE_PRIVATE).getLong("last_notified_at", 0) > 0);

    context.getSystemService(NotificationManager.class).cancelAll();
    WhatAppsFileReceiver.showLargeWhatsAppFileAlert(context);
    assertNull(notification(1001));
  }
}
