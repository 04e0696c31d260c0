package landatro.device.manager.ui.extract_zip;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.AbstractButtonProgressBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The zip screen: the archive it was opened on is extracted into a folder named after it, beside
 * it, and the result is shown; an unreadable archive shows the failure. The activity is only
 * built, never created, so the integrity check is not run; its layout is bound as onCreate binds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZipExtractActivityTest {

  private static ZipExtractActivity openOn(File zip) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(zip));
    ZipExtractActivity activity = Robolectric.buildActivity(ZipExtractActivity.class, intent).get();
    activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    activity.binding = (AbstractButtonProgressBinding) DataBindingUtil.inflate(activity.getLayoutInflater(), 2131558505, null, false);
    return activity;
  }

  /** The extraction runs on the IO pool and reports on the main thread. */
  private static void awaitResult(ZipExtractActivity activity) throws InterruptedException {
    for (int i = 0; i < 3000 && activity.binding.titleText.getVisibility() != View.VISIBLE; i++) {
      Thread.sleep(10);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void archiveIsExtractedBesideItself() throws Exception {
    File zip = new File(Environment.getExternalStorageDirectory(), "Download/photos.zip");
    zip.getParentFile().mkdirs();
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
      out.putNextEntry(new ZipEntry("trip/readme.txt"));
      out.write("hello".getBytes(StandardCharsets.UTF_8));
      out.closeEntry();
    }
    ZipExtractActivity activity = openOn(zip);

    activity.init();
    awaitResult(activity);

    File extracted = new File(zip.getParentFile(), "photos/trip/readme.txt");
    assertEquals("hello", new String(Files.readAllBytes(extracted.toPath()), StandardCharsets.UTF_8));
    assertEquals(activity.getString(landatro.device.manager.R.string.zip_extracted_to, extracted.getParentFile().getParent()), activity.binding.titleText.getText().toString());
    assertEquals(View.VISIBLE, activity.binding.button.getVisibility());
  }

  @Test
  public void unreadableArchiveShowsTheFailure() throws Exception {
    File zip = new File(Environment.getExternalStorageDirectory(), "Download/broken.zip");
    zip.getParentFile().mkdirs();
    Files.write(zip.toPath(), "not a zip".getBytes(StandardCharsets.UTF_8));
    ZipExtractActivity activity = openOn(zip);

    activity.init();
    awaitResult(activity);

    assertEquals(activity.getString(landatro.device.manager.R.string.zip_extract_failed, activity.outputPath), activity.binding.titleText.getText().toString());
    assertEquals(View.GONE, activity.binding.button.getVisibility());
  }
}
