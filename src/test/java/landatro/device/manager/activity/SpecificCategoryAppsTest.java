package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.model3.GalleryItem;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A permission category's app list: tapping an app opens its permissions screen. */
@RunWith(RobolectricTestRunner.class)
public class SpecificCategoryAppsTest {

    @Test
    public void tappingAnAppOpensItsPermissions() {
        SpecificCategoryApps activity = Robolectric.buildActivity(SpecificCategoryApps.class).get();
        activity.context = activity;
        GalleryItem chat = new GalleryItem();
        chat.title = " Camera";
        chat.path = "Chat";
        chat.date = "com.example.chat";
        chat.children = new ArrayList<>(Arrays.asList("android.permission.CAMERA", "android.permission.RECORD_AUDIO"));
        activity.permissionItems.add(chat);

        activity.onIndexSelected(0);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Specific_App_Permission.class.getName(), opened.getComponent().getClassName());
        assertEquals("Chat", opened.getStringExtra("app_name"));
        assertEquals(chat.children, opened.getStringArrayListExtra("permission_list"));
    }
}
