package landatro.device.manager.filemanager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.R;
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
 * Media by type, opened as the file manager's audio row opens it, all-files access granted: the
 * list view (the default) shows the indexed files of that type, under their date group, and no
 * others; the menu's grid switch changes and stores the view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class MediaActivityTest {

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
      out.write(new byte[100]);
    }
    index.add(file);
  }

  private MediaActivity audio() throws Exception {
    MediaIndex index = MediaIndex.install();
    file(index, "Music/song.mp3");
    file(index, "Recordings/memo.wav");
    file(index, "DCIM/photo.jpg");
    file(index, "Documents/report.pdf");
    Intent intent = new Intent(app, MediaActivity.class).putExtra(app.getString(R.string.extra_file_type), 0);
    return Robolectric.buildActivity(MediaActivity.class, intent).setup().get();
  }

  private static void texts(View view, List<String> out) {
    if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  @Test
  public void theListShowsTheIndexedFilesOfItsTypeUnderTheirDateBelowTheBar() throws Exception {
    MediaActivity screen = audio();
    RecyclerView list = screen.getBinding().recyclerView;
    List<String> shown = new ArrayList<>();
    Await.until(() -> {
      shown.clear();
      Await.layOut(list);
      texts(list, shown);
      return shown.contains("song.mp3") && shown.contains("memo.wav");
    });

    assertFalse(shown.contains("photo.jpg"));
    assertFalse(shown.contains("report.pdf"));
    View group = list.getChildAt(0);
    assertNotNull(group.findViewById(R.id.signal_generator_view));
    assertFalse(((TextView) group.findViewById(R.id.signal_generator_view)).getText().toString().isEmpty());
    View decor = screen.getWindow().getDecorView();
    decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    decor.layout(0, 0, 1080, 1920);
    int[] bar = new int[2];
    int[] header = new int[2];
    screen.findViewById(R.id.toolbar).getLocationInWindow(bar);
    list.getChildAt(0).getLocationInWindow(header);
    assertTrue(header[1] >= bar[1] + screen.findViewById(R.id.toolbar).getHeight());
  }

  @Test
  public void theMenusGridSwitchShowsTheFilesAsAGrid() throws Exception {
    MediaActivity screen = audio();
    Menu menu = shadowOf(screen).getOptionsMenu();

    menu.findItem(R.id.action_view).getActionView().findViewById(R.id.gridLayout).performClick();

    assertEquals(0, screen.viewType);
    assertEquals(0, screen.getPrefs().prefs.getInt("MEDIA_DEFAULT_VIEW_TYPE", 1));
    assertTrue(screen.getBinding().recyclerView.getAdapter() == screen.getGridAdapter());
  }

  @Test
  public void switchingBackToTheGridKeepsOneGridSpacing() throws Exception {
    MediaActivity screen = audio();

    for (int button : new int[] {R.id.gridLayout, R.id.listLayout, R.id.gridLayout}) {
      shadowOf(screen).getOptionsMenu().findItem(R.id.action_view).getActionView().findViewById(button).performClick();
    }

    assertEquals(1, screen.getBinding().recyclerView.getItemDecorationCount());
  }
}
