package landatro.device.manager.filemanager.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.databinding.ListProgressBindingBase;
import app.delegate.DelegatingHandler;
import landatro.device.manager.R;
import landatro.device.manager.filemanager.MediaIndex;

/**
 * Media by type: the screen lists the indexed files of the type its intent asks for (here audio)
 * and no others. Its onCreate is guarded by the integrity check, so the activity is only built;
 * the type, context and layout are set as onCreate sets them, and the load starts as onCreate's
 * granted-permission callback starts it. The menu's list/grid switch changes and stores the view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaActivityTest {

  private static File file(MediaIndex index, String path) throws Exception {
    File file = new File(Environment.getExternalStorageDirectory(), path);
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[100]);
    }
    index.add(file);
    return file;
  }

  @Test
  public void listsTheIndexedFilesOfTheRequestedType() throws Exception {
    MediaIndex index = MediaIndex.install();
    File song = file(index, "Music/song.mp3");
    File memo = file(index, "Recordings/memo.wav");
    file(index, "DCIM/photo.jpg");
    file(index, "Documents/report.pdf");
    Application app = ApplicationProvider.getApplicationContext();
    Intent intent = new Intent(app, MediaActivity.class).putExtra(app.getString(R.string.mediaType), 0);
    MediaActivity activity = Robolectric.buildActivity(MediaActivity.class, intent).get();
    activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    activity.context = activity;
    MediaActivity.mediaType = activity.getIntent().getIntExtra(activity.getString(R.string.mediaType), 7);
    setBinding(activity, DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.list_progress, null, false));

    new DelegatingHandler(activity, 3).onAllFilesGranted();
    long deadline = System.currentTimeMillis() + 30_000;
    while (activity.isLoading() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }

    List<File> listed = new ArrayList<>(activity.listAdapter.mediaList);
    Collections.sort(listed);
    List<File> expected = new ArrayList<>(List.of(song, memo));
    Collections.sort(expected);
    assertEquals(expected, listed);
  }

  @Test
  public void theMenusGridSwitchShowsTheFilesAsAGrid() throws Exception {
    MediaIndex.install();
    Application app = ApplicationProvider.getApplicationContext();
    MediaActivity activity = Robolectric.buildActivity(MediaActivity.class,
        new Intent(app, MediaActivity.class).putExtra(app.getString(R.string.mediaType), 0)).get();
    activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    activity.context = activity;
    setBinding(activity, DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.list_progress, null, false));
    android.content.SharedPreferences preferences = app.getSharedPreferences("media", 0);
    androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(app);
    activity.prefs = new app.core.AppPrefs(app, new app.work.WorkScheduler(app), null, preferences.edit(), preferences, new com.google.gson.Gson());
    activity.viewType = 1;
    androidx.appcompat.view.menu.MenuBuilder menu = new androidx.appcompat.view.menu.MenuBuilder(activity);
    activity.onCreateOptionsMenu(menu);

    menu.findItem(R.id.action_view).getActionView().findViewById(R.id.gridLayout).performClick();

    assertEquals(0, activity.viewType);
    assertEquals(0, preferences.getInt("MEDIA_DEFAULT_VIEW_TYPE", 1));
  }

  /** The layout onCreate binds; the field is private, as the screen holds it. */
  private static void setBinding(MediaActivity activity, ListProgressBindingBase binding) throws Exception {
    Field field = MediaActivity.class.getDeclaredField("binding");
    field.setAccessible(true);
    field.set(activity, binding);
  }
}
