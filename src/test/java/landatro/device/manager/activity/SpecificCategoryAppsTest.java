package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import app.model3.GalleryItem;
import app.ui.adapter.AppListAdapter3;
import app.ui.adapter.CategoryAppViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A permission category's app list: tapping an app's row opens its permissions screen. */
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

        // the list's row, as the screen's adapter builds it
        AppListAdapter3 adapter = new AppListAdapter3(activity, activity.permissionItems, activity, activity);
        CategoryAppViewHolder row = (CategoryAppViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        assertEquals("Chat", row.titleView.getText().toString());
        row.itemView.performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Specific_App_Permission.class.getName(), opened.getComponent().getClassName());
        assertEquals("Chat", opened.getStringExtra("app_name"));
        assertEquals(chat.children, opened.getStringArrayListExtra("permission_list"));
    }
}
