package app.devicemanager.support;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model3.GalleryItem;
import io.reactivex.rxjava3.core.Observable;
import landatro.device.manager.activity.AppPermissionActivity;
import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.tables.AppsModel;

/**
 * The app-wise permissions scan (kind 16): each permission group counts once per user app, system
 * apps are skipped, and the row's title lists the groups in a fixed order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ActionDispatcherTest {

  private static AppsModel app(String packageName, boolean system, List<String> permissions) {
    AppsModel model = new AppsModel();
    model.setPackageName(packageName);
    model.setAppName(packageName);
    model.setSystemApp(system);
    model.setPermissions(permissions);
    model.setOriginalPermissions(permissions);
    model.setBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
    return model;
  }

  @Test
  public void groupsCountOncePerUserAppInAFixedTitleOrder() {
    AppController controller = new AppController();
    AppController.appController = controller;
    List<String> userPermissions = Arrays.asList(
        "android.permission.CAMERA",
        "android.permission.READ_CONTACTS",
        "android.permission.WRITE_CONTACTS",
        "android.permission.INTERNET");
    controller.pendingItems.add(app("com.example.user", false, userPermissions));
    controller.pendingItems.add(app("com.example.system", true, userPermissions));
    // Built and attached but not created, so the integrity check in onCreate never runs.
    AppPermissionActivity activity = Robolectric.buildActivity(AppPermissionActivity.class).get();

    List<Object> rows = (List<Object>) Observable.create(new ActionDispatcher(activity, 16)).toList().blockingGet();

    assertEquals(1, rows.size());
    GalleryItem row = (GalleryItem) rows.get(0);
    // Contacts comes before camera in the title whatever order the permissions came in.
    assertEquals(" " + activity.getString(2131952024) + " " + activity.getString(2131951906), row.title);
    assertEquals("com.example.user", row.date);
    assertEquals(4, row.count);
    assertEquals(1, activity.contactsAppCount);
    assertEquals(1, activity.cameraAppCount);
    assertEquals(0, activity.locationAppCount);
  }
}
