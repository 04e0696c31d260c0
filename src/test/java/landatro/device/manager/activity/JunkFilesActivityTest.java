package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;

import base.ScanCallable;

import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.tables.AppsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The junk screen's scan: the cache the loaded apps hold, internal and external, is totalled.
 * The activity is only built, never created, so the integrity check is not run.
 */
@RunWith(RobolectricTestRunner.class)
public class JunkFilesActivityTest {

  private static AppsModel app(long cache, long externalCache) {
    AppsModel model = new AppsModel();
    model.setCacheSize(cache);
    model.setExcacheSize(externalCache);
    return model;
  }

  @Test
  public void scanTotalsTheAppsInternalAndExternalCache() {
    AppController.instance.installedApps.add(app(10, 5));
    AppController.instance.installedApps.add(app(0, 20));
    JunkFilesActivity activity = Robolectric.buildActivity(JunkFilesActivity.class).get();

    assertEquals(35L, new ScanCallable(activity, 0).call());
  }
}
