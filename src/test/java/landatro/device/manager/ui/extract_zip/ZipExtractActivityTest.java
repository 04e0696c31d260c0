package landatro.device.manager.ui.extract_zip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import landatro.device.manager.R;
import landatro.device.manager.filemanager.FileManagerActivity;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The zip screen opened on an archive by its intent (nothing in the program opens it): the archive
 * is extracted into a folder named after it, beside it, and the open-folder button shows that
 * folder in the file browser; an unreadable archive shows the failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class ZipExtractActivityTest {

  private Application app;

  @Before
  public void setUp() {
    app = UserDevice.prepare();
    shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
  }

  private ZipExtractActivity openOn(File zip) throws InterruptedException {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(zip)).setClass(app, ZipExtractActivity.class);
    ZipExtractActivity activity = Robolectric.buildActivity(ZipExtractActivity.class, intent).setup().get();
    Await.until(() -> activity.binding.titleText.getVisibility() == View.VISIBLE);
    return activity;
  }

  @Test
  public void archiveIsExtractedBesideItselfAndItsFolderOpens() throws Exception {
    File zip = new File(Environment.getExternalStorageDirectory(), "Download/photos.zip");
    zip.getParentFile().mkdirs();
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
      out.putNextEntry(new ZipEntry("trip/readme.txt"));
      out.write("hello".getBytes(StandardCharsets.UTF_8));
      out.closeEntry();
    }
    ZipExtractActivity activity = openOn(zip);

    File folder = new File(zip.getParentFile(), "photos");
    assertEquals("hello", new String(Files.readAllBytes(new File(folder, "trip/readme.txt").toPath()), StandardCharsets.UTF_8));
    assertEquals(activity.getString(R.string.zip_extracted_to, folder.getPath()), activity.binding.titleText.getText().toString());
    activity.binding.button.performClick();
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(FileManagerActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals(Uri.fromFile(folder), opened.getData());
  }

  @Test
  public void unreadableArchiveShowsTheFailure() throws Exception {
    File zip = new File(Environment.getExternalStorageDirectory(), "Download/broken.zip");
    zip.getParentFile().mkdirs();
    Files.write(zip.toPath(), "not a zip".getBytes(StandardCharsets.UTF_8));

    ZipExtractActivity activity = openOn(zip);

    assertEquals(activity.getString(R.string.zip_extract_failed, activity.outputPath), activity.binding.titleText.getText().toString());
    assertEquals(View.GONE, activity.binding.button.getVisibility());
  }
}
