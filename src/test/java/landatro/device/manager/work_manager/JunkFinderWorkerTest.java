package landatro.device.manager.work_manager;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Environment;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.JunkFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Junk scan: empty folders and .tmp files on shared storage are found; other files are not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JunkFinderWorkerTest {

  @Test
  public void findsEmptyFoldersAndTemporaryFiles() throws Exception {
    File root = Environment.getExternalStorageDirectory();
    new File(root, "Pictures/old-album").mkdirs();
    new File(root, "Download").mkdirs();
    try (FileOutputStream out = new FileOutputStream(new File(root, "Download/setup.tmp"))) {
      out.write(new byte[1234]);
    }
    try (FileOutputStream out = new FileOutputStream(new File(root, "Download/report.pdf"))) {
      out.write(new byte[10]);
    }

    JunkFinderWorker worker = TestListenableWorkerBuilder.from(ApplicationProvider.getApplicationContext(), JunkFinderWorker.class).build();
    assertEquals(ListenableWorker.Result.success(new Data.Builder().putDouble("totalSize", 1234.0).putInt("junkCount", 2).build()), worker.startWork().get());

    List<String> found = new ArrayList<>();
    for (JunkFile junk : worker.getJunkFiles()) {
      found.add(junk.getType() + " " + new File(junk.getAbsolutePath()).getName() + " " + junk.getSize());
    }
    Collections.sort(found);
    assertEquals(List.of("0 old-album 0", "5 setup.tmp 1234"), found);
    assertEquals(1234.0, worker.getTotalSize(), 0.0);
  }

  @Test
  public void theScansTotalIsTheWorksOutput() throws Exception {
    File root = Environment.getExternalStorageDirectory();
    new File(root, "Download").mkdirs();
    try (FileOutputStream out = new FileOutputStream(new File(root, "Download/setup.tmp"))) {
      out.write(new byte[500]);
    }

    JunkFinderWorker worker = TestListenableWorkerBuilder.from(ApplicationProvider.getApplicationContext(), JunkFinderWorker.class).build();
    Data output = worker.startWork().get().getOutputData();
    assertEquals(500.0, output.getDouble("totalSize", -1), 0.0);
    assertEquals(1, output.getInt("junkCount", -1));
  }
}
