package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import app.devicemanager.support.ActionDispatcher;
import app.media.MediaUtils;
import app.model3.GalleryItem;
import app.util3.StoragePaths;

import io.reactivex.rxjava3.core.Observable;

import java.util.Arrays;
import java.util.List;

import landatro.device.manager.R;
import landatro.device.manager.room.main.tables.AppsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app-wise permissions screen: tapping a permission group opens that group's apps, named by
 * the same label the scan wrote into each app's row (the category screen keeps the rows whose
 * title holds it).
 */
@RunWith(RobolectricTestRunner.class)
public class AppPermissionActivityTest {

    @Test
    public void tappingAGroupOpensTheAppsTheScanFiledUnderIt() {
        AppsModel chat = new AppsModel();
        chat.setPackageName("com.example.chat");
        chat.setAppName("Chat");
        chat.setPermissions(Arrays.asList("android.permission.CAMERA"));
        chat.setOriginalPermissions(Arrays.asList("android.permission.CAMERA"));
        chat.setBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        MediaUtils.getOrCreateAppController().pendingItems.add(chat);
        AppPermissionActivity activity = Robolectric.buildActivity(AppPermissionActivity.class).get();
        activity.hostActivity = activity;
        List<Object> rows = (List<Object>) Observable.create(new ActionDispatcher(activity, 16)).toList().blockingGet();
        View camera = new View(activity);
        camera.setId(R.id.cameraLay);

        activity.onClick(camera);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpecificCategoryApps.class.getName(), opened.getComponent().getClassName());
        String category = opened.getStringExtra(StoragePaths.fromKey);
        assertEquals(activity.getString(R.string.str_camera), category);
        assertTrue(((GalleryItem) rows.get(0)).title.contains(category));
    }
}
