package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ItemListGridBinding;
import app.util3.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;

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
 * The Facebook media screen: the app's visible files in its folders form one row with their count,
 * and the row shows the files (hidden files stay out); a tapped file opens in the file browser.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class FacebookMediaFilesActivityTest {

  private Application app;

  @Before
  public void setUp() {
    app = UserDevice.prepare();
  }

  private static void file(String folder, String name, int size) throws Exception {
    File file = new File(folder, name);
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[size]);
    }
  }

  @Test
  public void folderFilesFormOneRowShowingThem() throws Exception {
    file(StoragePaths.facebookDcimDir, "photo.jpg", 1500);
    file(StoragePaths.facebookPicturesDir, "cover.png", 2500);
    file(StoragePaths.facebookPicturesDir, ".nomedia", 100);

    FacebookMediaFilesActivity screen = Robolectric.buildActivity(FacebookMediaFilesActivity.class, new Intent(app, FacebookMediaFilesActivity.class)).setup().get();
    Await.until(() -> screen.binding.progressBar.getVisibility() == View.GONE && screen.binding.contentLayout.getChildCount() > 0);

    assertEquals(1, screen.binding.contentLayout.getChildCount());
    ItemListGridBinding row = DataBindingUtil.getBinding(screen.binding.contentLayout.getChildAt(0));
    assertEquals(app.getString(R.string.media), row.headerText.getText().toString());
    assertEquals("2", row.firstCell.getText().toString());
    Await.layOut(row.itemList);
    assertEquals(2, row.itemList.getChildCount());

    row.itemList.getChildAt(0).performClick();
    Intent opened = shadowOf(screen).getNextStartedActivity();
    assertEquals(FileManagerActivity.class.getName(), opened.getComponent().getClassName());
    assertTrue(opened.getStringExtra("path").endsWith(".jpg") || opened.getStringExtra("path").endsWith(".png"));
  }
}
