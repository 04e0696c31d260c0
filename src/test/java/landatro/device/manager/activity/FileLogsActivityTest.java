package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import landatro.device.manager.R;
import landatro.device.manager.room.main.tables.mediaModel;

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
 * The file logs opened by their intent (nothing in the program opens them): the files of shared
 * storage changed within the week are listed, leaving out older ones and ones of 10 KB or less;
 * "today" narrows the list to the day's files.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class FileLogsActivityTest {

  private Application app;

  @Before
  public void setUp() {
    app = UserDevice.prepare();
    shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
  }

  private static void file(String path, int size, long ageDays) throws Exception {
    File file = new File(Environment.getExternalStorageDirectory(), path);
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[size]);
    }
    file.setLastModified(System.currentTimeMillis() - ageDays * 24 * 60 * 60 * 1000);
  }

  private static List<String> listed(FileLogsActivity activity) {
    List<String> names = new ArrayList<>();
    for (mediaModel model : new ArrayList<>(activity.displayedModels)) {
      names.add(model.fileName + " " + model.parentFolderName);
    }
    Collections.sort(names);
    return names;
  }

  @Test
  public void theWeeksFilesOverTenKilobytesAreListedAndTodayNarrowsThem() throws Exception {
    file("Documents/report.pdf", 20 * 1024, 2);
    file("Music/song.mp3", 40 * 1024, 0);
    file("Documents/old.pdf", 20 * 1024, 10);
    file("Documents/note.txt", 5 * 1024, 1);

    FileLogsActivity activity = Robolectric.buildActivity(FileLogsActivity.class, new Intent(app, FileLogsActivity.class)).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    Await.until(() -> !activity.isLoading && List.of("report.pdf /Documents/", "song.mp3 /Music/").equals(listed(activity)));

    activity.findViewById(R.id.todayButton).performClick();
    Await.until(() -> !activity.isLoading && List.of("song.mp3 /Music/").equals(listed(activity)));
  }

  @Test
  public void theListShowsTheNewestDayFirst() throws Exception {
    for (int age = 0; age < 5; age++) {
      file("Documents/day" + age + ".pdf", 20 * 1024, age);
    }

    FileLogsActivity activity = Robolectric.buildActivity(FileLogsActivity.class, new Intent(app, FileLogsActivity.class)).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    Await.until(() -> !activity.isLoading && activity.displayedModels.size() == 5);

    List<String> shown = new ArrayList<>();
    for (mediaModel model : activity.displayedModels) {
      shown.add(model.fileName);
    }
    assertEquals(List.of("day0.pdf", "day1.pdf", "day2.pdf", "day3.pdf", "day4.pdf"), shown);
  }
}
