package landatro.device.manager.filemanager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.CheckableItemBinding;
import app.playback.MediaItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import landatro.device.manager.application.AppController;
import landatro.device.manager.audioplayer.MediaPlayerService;
import landatro.device.manager.filemanager.MediaIndex;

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
 * The advanced search: a keyword and a type picked on the form open the results screen, which
 * lists the indexed files of that type whose name holds the keyword; a tapped audio result is
 * handed to the app's player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class AdvancedSearchedDataActivityTest {

  private Application app;
  private MediaIndex index;

  @Before
  public void setUp() throws Exception {
    app = UserDevice.prepare();
    shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    index = MediaIndex.install();
    file("Documents/report-2024.pdf");
    file("Documents/invoice.pdf");
    file("DCIM/report.jpg");
    file("Music/report-song.mp3");
  }

  private void file(String path) throws Exception {
    File file = new File(Environment.getExternalStorageDirectory(), path);
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[2000]);
    }
    index.add(file);
  }

  private static void layOut(View view) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 1080, 1920);
  }

  /** The results screen as the form opens it for the keyword "report" and the type at position. */
  private AdvancedSearchedDataActivity search(int typePosition) throws Exception {
    AdvanceSearchActivity form = Robolectric.buildActivity(AdvanceSearchActivity.class, new Intent(app, AdvanceSearchActivity.class)).setup().get();
    form.binding.ivPass.setText("report");
    // as on a device, the pick reaches the listener with the laid-out row
    System.setProperty("robolectric.useRealSpinnerSelection", "true");
    form.binding.sortField.setSelection(typePosition);
    Await.until(() -> {
      layOut(form.getWindow().getDecorView());
      return form.binding.sortField.getSelectedItemPosition() == typePosition && form.searchType != 11;
    });
    System.clearProperty("robolectric.useRealSpinnerSelection");
    form.binding.appCompatButton.performClick();

    Intent results = shadowOf(form).getNextStartedActivity();
    AdvancedSearchedDataActivity screen = Robolectric.buildActivity(AdvancedSearchedDataActivity.class, results).setup().get();
    Await.until(() -> screen.binding.progressBar.getVisibility() == View.GONE && screen.adapter != null);
    Await.layOut(screen.binding.recyclerView);
    return screen;
  }

  @Test
  public void documentsMatchingTheKeywordAreListed() throws Exception {
    AdvancedSearchedDataActivity screen = search(4); // Documents

    assertEquals(1, screen.dataList.size());
    assertEquals(1, screen.binding.recyclerView.getChildCount());
    CheckableItemBinding row = DataBindingUtil.getBinding(screen.binding.recyclerView.getChildAt(0));
    assertEquals("report-2024.pdf", row.titleView.getText().toString());
  }

  @Test
  public void aTappedAudioResultGoesToThePlayer() throws Exception {
    AdvancedSearchedDataActivity screen = search(3); // Audios
    assertEquals(1, screen.binding.recyclerView.getChildCount());

    screen.binding.recyclerView.getChildAt(0).performClick();

    Await.until(() -> AppController.instance.getPrimaryLifecycle().getValue() instanceof List
        && !((List<?>) AppController.instance.getPrimaryLifecycle().getValue()).isEmpty());
    MediaItem track = (MediaItem) ((List<?>) AppController.instance.getPrimaryLifecycle().getValue()).get(0);
    assertTrue(track.path.endsWith("Music/report-song.mp3"));
    Intent started = shadowOf(app).getNextStartedService();
    boolean broadcast = shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> MediaPlayerService.PLAY_NEW_AUDIO.equals(i.getAction()));
    assertTrue(broadcast || (started != null && MediaPlayerService.class.getName().equals(started.getComponent().getClassName())));
  }

  @Test
  public void selectAllAfterTickingOneRowSelectsEveryRow() throws Exception {
    file("Documents/report-old.pdf");
    AdvancedSearchedDataActivity screen = search(4); // Documents
    assertEquals(2, screen.binding.recyclerView.getChildCount());

    CheckableItemBinding row = DataBindingUtil.getBinding(screen.binding.recyclerView.getChildAt(0));
    row.checkBox.performClick();
    screen.selectAllCheckBox.performClick();

    assertTrue(screen.dataList.get(0).selected && screen.dataList.get(1).selected);
  }

  @Test
  public void eachResultRowTakesItsOwnHeight() throws Exception {
    file("Documents/report-old.pdf");
    AdvancedSearchedDataActivity screen = search(4); // Documents
    layOut(screen.getWindow().getDecorView());

    assertEquals(2, screen.binding.recyclerView.getChildCount());
    for (int i = 0; i < 2; i++) {
      View row = screen.binding.recyclerView.getChildAt(i);
      assertTrue(row.getHeight() > 0 && row.getHeight() < screen.binding.recyclerView.getHeight() / 4);
    }
  }
}
