package landatro.device.manager.filemanager.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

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

import search.AdvanceSearchDataModel;

/**
 * The advanced search: a keyword and the documents type picked on the form open the results
 * screen, which lists the indexed documents whose name holds the keyword, and no other kind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class AdvancedSearchedDataActivityTest {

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
      out.write(new byte[2000]);
    }
    index.add(file);
  }

  @Test
  public void formSearchListsTheMatchingDocuments() throws Exception {
    MediaIndex index = MediaIndex.install();
    file(index, "Documents/report-2024.pdf");
    file(index, "Documents/invoice.pdf");
    file(index, "DCIM/report.jpg");
    AdvanceSearchActivity form = Robolectric.buildActivity(AdvanceSearchActivity.class, new Intent(app, AdvanceSearchActivity.class)).setup().get();
    form.binding.ivPass.setText("report");
    // as on a device, the pick reaches the listener with the laid-out row
    System.setProperty("robolectric.useRealSpinnerSelection", "true");
    form.binding.sortField.setSelection(4); // Documents
    View decor = form.getWindow().getDecorView();
    Await.until(() -> {
      decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      decor.layout(0, 0, 1080, 1920);
      return form.searchType == 4;
    });
    System.clearProperty("robolectric.useRealSpinnerSelection");

    form.binding.appCompatButton.performClick();

    Intent results = shadowOf(form).getNextStartedActivity();
    AdvancedSearchedDataActivity screen = Robolectric.buildActivity(AdvancedSearchedDataActivity.class, results).setup().get();
    Await.until(() -> screen.binding.progressBar.getVisibility() == View.GONE && screen.adapter != null);
    List<String> titles = new ArrayList<>();
    for (AdvanceSearchDataModel result : screen.dataList) {
      titles.add(result.title);
    }
    assertEquals(List.of("report-2024.pdf"), titles);
  }
}
