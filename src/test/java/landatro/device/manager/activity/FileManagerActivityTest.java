package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSummaryBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.R;
import landatro.device.manager.filemanager.MediaIndex;
import landatro.device.manager.filemanager.activity.MediaActivity;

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
 * The file manager dashboard as the Files tab opens it, with all-files access granted: its
 * category list shows how many indexed files of each kind still exist, and a tapped category
 * opens the media list of its type; the storage card opens the folder browser at the storage root.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class FileManagerActivityTest {

  private Application app;

  @Before
  public void setUp() {
    app = UserDevice.prepare();
    shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
  }

  private static void file(MediaIndex index, String path) throws Exception {
    File file = new File(Environment.getExternalStorageDirectory(), path);
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[64]);
    }
    index.add(file);
  }

  private static ItemSummaryBinding row(RecyclerView list, int i) {
    return DataBindingUtil.getBinding(list.getChildAt(i));
  }

  @Test
  public void categoriesShowTheirCountsAndOpenTheirLists() throws Exception {
    MediaIndex index = MediaIndex.install();
    file(index, "DCIM/a.jpg");
    file(index, "DCIM/b.png");
    file(index, "Music/song.mp3");
    file(index, "Documents/report.pdf");
    FileManagerActivity screen = Robolectric.buildActivity(FileManagerActivity.class, new Intent(app, FileManagerActivity.class)).setup().get();
    RecyclerView list = screen.binding.recyclerView;
    Await.until(() -> {
      Await.layOut(list);
      return list.getChildCount() == 9 && "2".equals(row(list, 0).valueText.getText().toString());
    });

    List<String> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      rows.add(row(list, i).captionText.getText() + " " + row(list, i).valueText.getText());
    }
    assertEquals(List.of("Images 2", "Audios 1", "Videos 0", "Document 1", "Downloads 0", "Screenshots 0",
        "Installer 0", "Animated Gif 0", "Compressed 0"), rows);

    list.getChildAt(0).performClick();
    Intent media = shadowOf(app).getNextStartedActivity();
    assertEquals(MediaActivity.class.getName(), media.getComponent().getClassName());
    assertEquals(2, media.getIntExtra(app.getString(R.string.mediaType), -1));

    screen.binding.cardOne.performClick();
    Intent browser = shadowOf(app).getNextStartedActivity();
    assertEquals(landatro.device.manager.filemanager.FileManagerActivity.class.getName(), browser.getComponent().getClassName());
    assertEquals(Environment.getExternalStorageDirectory().toString(), browser.getStringExtra("path"));
  }

  @Test
  public void theSecondStorageCardAsksForTheRemovableStoragesFolder() {
    FileManagerActivity screen = Robolectric.buildActivity(FileManagerActivity.class, new Intent(app, FileManagerActivity.class)).setup().get();

    screen.binding.cardTwo.performClick();

    org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.getAction());
    assertEquals(screen.URI_REQUEST_CODE, pick.requestCode);
  }
}
