package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import app.library.ResourceWrapper;
import app.media.MediaUtils;
import app.model3.TitledEntry;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import landatro.device.manager.room.main.tables.AppsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The permission overview: for each permission group, how many user apps ask for it (an app
 * counts once per group; system apps not at all).
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionSecurityActivityTest {

    private static AppsModel app(String packageName, boolean system, String... permissions) {
        AppsModel model = new AppsModel();
        model.setPackageName(packageName);
        model.setSystemApp(system);
        model.setPermissions(Arrays.asList(permissions));
        model.setOriginalPermissions(Arrays.asList(permissions));
        return model;
    }

    @Test
    public void countsUserAppsPerPermissionGroup() {
        MediaUtils.getOrCreateAppController().pendingItems.addAll(Arrays.asList(
                app("com.example.chat", false, "android.permission.CAMERA",
                        "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"),
                app("com.example.scan", false, "android.permission.CAMERA"),
                app("com.android.camera", true, "android.permission.CAMERA")));
        PermissionSecurityActivity activity = Robolectric.buildActivity(PermissionSecurityActivity.class).get();
        activity.binding = new ResourceWrapper();
        activity.binding.secondaryView = new RecyclerView(activity);

        activity.loadData();

        Map<String, TitledEntry> rows = new HashMap<>();
        for (Object item : activity.items) {
            rows.put(((TitledEntry) item).title, (TitledEntry) item);
        }
        assertEquals(2, rows.size());
        TitledEntry camera = rows.get(activity.getString(2131951906));
        assertEquals(9, camera.code);
        assertEquals(activity.getString(2131953664, "2"), camera.description);
        assertEquals(activity.getString(2131953663, "1"), rows.get(activity.getString(2131952024)).description);
        assertEquals(2, ((RecyclerView) activity.binding.secondaryView).getAdapter().getItemCount());
    }
}
