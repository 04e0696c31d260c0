package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.callbacks.ActionHandler;
import app.databinding.MainScreenBaseBinding;
import app.model3.MenuOption;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.R;
import landatro.device.manager.filemanager.MediaIndex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The file manager dashboard: once storage access is granted, each category row shows how many
 * indexed files of its kind still exist. The activity is only built, never created, so the
 * integrity check is not run; its layout is bound as onCreate binds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileManagerActivityTest {

  private static File file(MediaIndex index, String path) throws Exception {
    File file = new File(Environment.getExternalStorageDirectory(), path);
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[64]);
    }
    index.add(file);
    return file;
  }

  @Test
  public void categoriesShowTheCountsOfExistingFiles() throws Exception {
    MediaIndex index = MediaIndex.install();
    file(index, "DCIM/a.jpg");
    file(index, "DCIM/b.png");
    file(index, "Music/song.mp3");
    file(index, "Documents/report.pdf");
    file(index, "Documents/notes.txt").delete();
    FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class).get();
    activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    activity.binding = (MainScreenBaseBinding) DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.activity_file_manager, null, false);
    // setContentView would put the layout in the window's content frame, where the scan's snackbar finds its parent.
    FrameLayout content = new FrameLayout(activity);
    content.setId(android.R.id.content);
    content.addView(activity.binding.getRoot());
    // As the base onCreate does: the screen's subscriptions are kept until it is destroyed.
    activity.getAutoDisposable().compositeDisposableHolder = new CompositeDisposable();

    new ActionHandler(activity, 22).onAllFilesGranted();
    for (int i = 0; i < 3000 && activity.categoryItems.isEmpty(); i++) {
      Thread.sleep(10);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    List<String> rows = new ArrayList<>();
    for (Object item : activity.categoryItems) {
      MenuOption option = (MenuOption) item;
      rows.add(option.key + " " + option.description);
    }
    assertEquals(List.of(activity.getString(R.string.documents) + " 2", "Audios 1", "Videos 0", "Document 1", "Downloads 0",
        "Screenshots 0", "Installer 0", "Animated Gif 0", "Compressed 0"), rows);
  }
}
