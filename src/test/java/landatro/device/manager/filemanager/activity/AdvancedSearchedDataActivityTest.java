package landatro.device.manager.filemanager.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Environment;

import app.filemanager.FileScanTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import landatro.device.manager.filemanager.MediaIndex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import search.AdvanceSearchDataModel;

/**
 * The advanced search results: indexed documents whose name holds the keyword and whose size is
 * within the bounds are listed; other kinds, other names and larger files are not. The activity
 * is only built, never created, so the integrity check is not run; the criteria are set as its
 * onCreate reads them from the form's intent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdvancedSearchedDataActivityTest {

  private static void file(MediaIndex index, String path, int size) throws Exception {
    File file = new File(Environment.getExternalStorageDirectory(), path);
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[size]);
    }
    index.add(file);
  }

  @Test
  public void documentsMatchingKeywordAndSizeAreListed() throws Exception {
    MediaIndex index = MediaIndex.install();
    file(index, "Documents/report-2024.pdf", 2000);
    file(index, "Documents/old-report.docx", 3000);
    file(index, "Documents/report-scan.pdf", 900_000);
    file(index, "Documents/invoice.pdf", 2000);
    file(index, "DCIM/report.jpg", 2000);
    AdvancedSearchedDataActivity activity = Robolectric.buildActivity(AdvancedSearchedDataActivity.class).get();
    activity.activityRef = activity;
    activity.searchType = 4; // Documents, as the form sends it
    activity.searchQuery = "report";
    activity.maxSize = 100_000;

    List<String> titles = new ArrayList<>();
    for (Object result : (List<?>) new FileScanTask(activity, 2).call()) {
      titles.add(((AdvanceSearchDataModel) result).title);
    }
    Collections.sort(titles);
    assertEquals(List.of("old-report.docx", "report-2024.pdf"), titles);
  }
}
