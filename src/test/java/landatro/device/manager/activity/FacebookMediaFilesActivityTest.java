package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.callbacks2.FacebookMediaFilesLoader;
import app.model3.MutableCheck;
import app.util3.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;

import landatro.device.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Facebook media screen: the app's visible files in its folders are listed as one group with
 * their count and total size; hidden files stay out. The activity is only built, never created,
 * so the integrity check is not run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FacebookMediaFilesActivityTest {

  private static void file(String folder, String name, int size) throws Exception {
    File file = new File(folder, name);
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[size]);
    }
  }

  @Test
  public void folderFilesFormOneGroupWithTheirTotal() throws Exception {
    file(StoragePaths.facebookDcimDir, "photo.jpg", 1500);
    file(StoragePaths.facebookPicturesDir, "cover.png", 2500);
    file(StoragePaths.facebookPicturesDir, ".nomedia", 100);
    FacebookMediaFilesActivity activity = Robolectric.buildActivity(FacebookMediaFilesActivity.class).get();
    FacebookMediaFilesActivity.mediaFiles.clear();
    FacebookMediaFilesActivity.mediaItems.clear();

    new FacebookMediaFilesLoader(activity, 0).call();
    assertEquals(4000.0, (Double) new FacebookMediaFilesLoader(activity, 1).call(), 0.0);

    MutableCheck group = (MutableCheck) FacebookMediaFilesActivity.mediaItems.get(0);
    assertEquals(activity.getString(R.string.media), group.label);
    assertEquals(2, group.count);
  }
}
