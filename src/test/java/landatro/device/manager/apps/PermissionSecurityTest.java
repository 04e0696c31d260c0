package landatro.device.manager.apps;

import static landatro.device.manager.apps.AppPermissionsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import app.model3.TitledEntry;

import landatro.device.manager.R;
import landatro.device.manager.activity.PermissionSecurityActivity;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Permission security (opened by its intent): how many of the user's apps ask for each permission group. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class PermissionSecurityTest {

    @Test
    public void eachGroupShowsHowManyAppsAskForIt() throws Exception {
        Context app = UserDevice.prepare();
        UserApps.install("com.example.chat", "Chat", "android.permission.CAMERA", "android.permission.READ_CONTACTS");
        UserApps.install("com.example.scan", "Scan", "android.permission.CAMERA");
        UserApps.fetch(2);

        PermissionSecurityActivity screen = Robolectric.buildActivity(PermissionSecurityActivity.class,
                new Intent(app, PermissionSecurityActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.local_view22);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(list.getChildCount() > 0);

        Map<String, String> rows = new HashMap<>();
        for (Object item : screen.items) {
            rows.put(((TitledEntry) item).title, ((TitledEntry) item).description);
        }
        assertEquals(screen.getString(2131953664, "2"), rows.get(screen.getString(R.string.str_camera)));
        assertEquals(screen.getString(2131953663, "1"), rows.get(screen.getString(R.string.str_contacts)));
    }
}
