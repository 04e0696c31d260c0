package app.files.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.model3.FolderSummary;
import app.support.ContextHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.filemanager.MediaIndex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The Files tab's recent files: indexed files are grouped by when they changed, today first; older ones stay out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageViewModelTest {

  private static File file(MediaIndex index, String path, long ageDays) throws Exception {
    File file = new File(Environment.getExternalStorageDirectory(), path);
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[64]);
    }
    file.setLastModified(System.currentTimeMillis() - ageDays * 24 * 60 * 60 * 1000 - 1000);
    index.add(file);
    return file;
  }

  @Test
  public void recentFilesAreGroupedByDay() throws Exception {
    MediaIndex index = MediaIndex.install();
    File today = file(index, "Download/ticket.pdf", 0);
    File lastWeek = file(index, "DCIM/beach.jpg", 3);
    file(index, "DCIM/old.jpg", 60);
    Application context = ApplicationProvider.getApplicationContext();
    StorageViewModel viewModel = new StorageViewModel(context, new ContextHelper(context, 0));

    viewModel.refresh(false);
    for (int i = 0; i < 3000 && viewModel.results.getValue() == null; i++) {
      Thread.sleep(10);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    List<String> groups = new ArrayList<>();
    for (Object item : (List<?>) viewModel.results.getValue()) {
      FolderSummary summary = (FolderSummary) item;
      groups.add(summary.name + " " + summary.items);
    }
    // (Run in the first second after midnight, the ticket would count as yesterday's.)
    assertEquals(List.of("Today " + List.of(today), "Last 7 days " + List.of(lastWeek)), groups);
  }
}
