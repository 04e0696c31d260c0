package landatro.device.manager.apps;

import static landatro.device.manager.apps.AppPermissionsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;
import landatro.device.manager.activity.AdminPrivialageAppsActivity;
import landatro.device.manager.activity.AppAdsActivity;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The screens that list the user's apps through a filter: apps carrying an ad SDK (Home tile) and device-admin apps (opened by its intent). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class AppsWithAdsTest {

    private static RecyclerView shown(android.app.Activity screen) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void adsScreenListsTheAppWithAnAdSdkAndOpensItsDetails() throws Exception {
        Context app = UserDevice.prepare();
        PackageInfo game = UserApps.install("com.example.game", "Game", "android.permission.INTERNET");
        ActivityInfo ad = new ActivityInfo();
        ad.packageName = "com.example.game";
        ad.name = "com.mopub.mobileads.MoPubActivity";
        ad.applicationInfo = game.applicationInfo;
        game.activities = new ActivityInfo[] {ad};
        shadowOf(app.getPackageManager()).installPackage(game);
        UserApps.install("com.example.notes", "Notes", "android.permission.INTERNET");
        UserApps.fetch(2);

        AppAdsActivity screen = Robolectric.buildActivity(AppAdsActivity.class, new Intent(app, AppAdsActivity.class)).setup().get();
        RecyclerView list = shown(screen);

        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("AppDetailBottomSheet") != null);
    }

    @Test
    public void adsScreenStillListsTheAdAppAfterAStoredAppWasUninstalled() throws Exception {
        Context app = UserDevice.prepare();
        PackageInfo game = UserApps.install("com.example.game", "Game", "android.permission.INTERNET");
        ActivityInfo ad = new ActivityInfo();
        ad.packageName = "com.example.game";
        ad.name = "com.mopub.mobileads.MoPubActivity";
        ad.applicationInfo = game.applicationInfo;
        game.activities = new ActivityInfo[] {ad};
        shadowOf(app.getPackageManager()).installPackage(game);
        UserApps.install("com.example.notes", "Notes", "android.permission.INTERNET");
        UserApps.fetch(2);
        shadowOf(app.getPackageManager()).removePackage("com.example.notes");

        AppAdsActivity screen = Robolectric.buildActivity(AppAdsActivity.class, new Intent(app, AppAdsActivity.class)).setup().get();

        assertEquals(1, shown(screen).getAdapter().getItemCount());
    }

    @Test
    public void adminScreenListsTheAppsThatCanBeDeviceAdmins() throws Exception {
        Context app = UserDevice.prepare();
        UserApps.install("com.example.mdm", "Mdm");
        UserApps.install("com.example.notes", "Notes");
        ComponentName admin = new ComponentName("com.example.mdm", "com.example.mdm.AdminReceiver");
        shadowOf(app.getPackageManager()).addReceiverIfNotPresent(admin);
        shadowOf(app.getPackageManager()).addIntentFilterForReceiver(admin, new IntentFilter("android.app.action.DEVICE_ADMIN_ENABLED"));
        UserApps.fetch(2);

        AdminPrivialageAppsActivity screen = Robolectric.buildActivity(AdminPrivialageAppsActivity.class,
                new Intent(app, AdminPrivialageAppsActivity.class)).setup().get();
        RecyclerView list = shown(screen);

        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(list.findViewHolderForAdapterPosition(0));
    }
}
