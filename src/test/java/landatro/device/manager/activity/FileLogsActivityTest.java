package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Environment;

import app.callbacks2.FileLogsLoadTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import landatro.device.manager.room.main.tables.mediaModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The file logs: a rescan lists the files of shared storage changed within the chosen window,
 * leaving out older ones and ones of 10 KB or less. The activity is only built, never created,
 * so the integrity check is not run. The sort button opens its popup with the current order marked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileLogsActivityTest {

  private static void file(String path, int size, long ageDays) throws Exception {
    File file = new File(Environment.getExternalStorageDirectory(), path);
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[size]);
    }
    file.setLastModified(System.currentTimeMillis() - ageDays * 24 * 60 * 60 * 1000);
  }

  @Test
  public void rescanListsTheWeeksFilesOverTenKilobytes() throws Exception {
    file("Documents/report.pdf", 20 * 1024, 2);
    file("Music/song.mp3", 40 * 1024, 0);
    file("Documents/old.pdf", 20 * 1024, 10);
    file("Documents/note.txt", 5 * 1024, 1);
    FileLogsActivity activity = Robolectric.buildActivity(FileLogsActivity.class).get();
    activity.activity = activity;
    activity.sortType = "by_date";
    activity.maxAgeDays = 7;

    new FileLogsLoadTask(activity, 1).doInBackground();

    List<String> names = new ArrayList<>();
    for (mediaModel model : activity.displayedModels) {
      names.add(model.fileName + " " + model.parentFolderName);
    }
    Collections.sort(names);
    assertEquals(List.of("report.pdf /Documents/", "song.mp3 /Music/"), names);
  }

  @Test
  public void sortButtonOpensThePopupWithTheCurrentOrderMarked() {
    FileLogsActivity activity = Robolectric.buildActivity(FileLogsActivity.class).get();
    activity.activity = activity;
    activity.sortMode = 1;
    activity.anchorLayout = new android.widget.RelativeLayout(activity);
    android.view.View button = new android.view.View(activity);
    button.setId(landatro.device.manager.R.id.filterMenuButton);

    activity.onClick(button);

    android.view.View popup = activity.sortPopup.getContentView();
    assertEquals(androidx.core.content.ContextCompat.getColor(activity, landatro.device.manager.R.color.white_two),
        ((android.widget.TextView) popup.findViewById(landatro.device.manager.R.id.sizeSortOption)).getCurrentTextColor());
  }
}
