package landatro.device.manager.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;
import landatro.device.manager.activity.AppPermissionActivity;
import landatro.device.manager.activity.SpecificCategoryApps;
import landatro.device.manager.activity.Specific_App_Permission;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** App-wise permissions (Home tile): each group's row counts its own apps; a group opens its apps, an app its permissions. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class AppPermissionsTest {

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String count(AppPermissionActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString().split(" ")[0];
    }

    @Test
    public void eachGroupRowShowsItsOwnAppsAndOpensThem() throws Exception {
        android.content.Context app = UserDevice.prepare();
        UserApps.install("com.example.camera", "Snap", "android.permission.CAMERA");
        UserApps.install("com.example.files", "Files", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        UserApps.install("com.example.dialer", "Dialer", "android.permission.READ_CALL_LOG", "android.permission.CALL_PHONE");
        UserApps.install("com.example.fit", "Fit", "android.permission.BODY_SENSORS", "android.permission.READ_CALENDAR");
        UserApps.fetch(4);
        Intent home = new Intent(app, AppPermissionActivity.class).putExtra("TO_SMS_PERMISSION_APPS", false);
        AppPermissionActivity screen = Robolectric.buildActivity(AppPermissionActivity.class, home).setup().get();
        waitFor(() -> count(screen, R.id.cameraCount).equals("1") && count(screen, R.id.callLogCount).equals("1"));

        assertEquals("1", count(screen, R.id.storageCount));
        assertEquals("1", count(screen, R.id.phoneCount));
        assertEquals("1", count(screen, R.id.calendarCount));
        assertEquals("1", count(screen, R.id.bodySensorCount));
        assertEquals("0", count(screen, R.id.smsCount));
        assertEquals("1 apps", ((TextView) screen.findViewById(R.id.cameraCount)).getText().toString());

        screen.findViewById(R.id.callLogLay).performClick();
        Intent group = shadowOf(screen).getNextStartedActivity();
        assertEquals(SpecificCategoryApps.class.getName(), group.getComponent().getClassName());
        SpecificCategoryApps apps = Robolectric.buildActivity(SpecificCategoryApps.class, group).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = apps.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent one = shadowOf(apps).getNextStartedActivity();
        assertEquals(Specific_App_Permission.class.getName(), one.getComponent().getClassName());
        assertEquals("Dialer", one.getStringExtra("app_name"));
    }
}
