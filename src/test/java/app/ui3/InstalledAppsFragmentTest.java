package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.appactions.AppDetailsFragment;

import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.R;
import landatro.device.manager.activity.AppAdsActivity;
import landatro.device.manager.apps.UserApps;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The installed apps list (nothing in the current program shows it, so the apps-with-ads screen hosts
 * it here): a row opens the app's details sheet, from which the app is uninstalled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class InstalledAppsFragmentTest {

    @Test
    public void anAppUninstalledFromItsDetailsLeavesTheList() throws Exception {
        Context app = UserDevice.prepare();
        for (int i = 10; i < 22; i++) {
            UserApps.install("com.example.app" + i, "App " + i);
        }
        UserApps.fetch(12);
        AppAdsActivity screen = Robolectric.buildActivity(AppAdsActivity.class, new Intent(app, AppAdsActivity.class)).setup().get();
        InstalledAppsFragment installed = new InstalledAppsFragment();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, installed).commitNow();
        RecyclerView list = installed.rootView.findViewById(R.id.pdf_details_recyclerview);
        Await.layOut(list);
        String name = ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString();
        String packageName = installed.installedApps.get(0).getPackageName();

        // the row opens the details sheet, whose uninstall hands the app to the system uninstaller
        list.getChildAt(0).findViewById(R.id.container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppDetailsFragment sheet = (AppDetailsFragment) screen.getSupportFragmentManager().findFragmentByTag("AppDetailBottomSheet");
        sheet.getBinding().sectionThree.performClick();
        Await.until(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult uninstall = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.intent.getAction());
        assertEquals(packageName, uninstall.intent.getData().getSchemeSpecificPart());
        shadowOf(app.getPackageManager()).deletePackage(packageName);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + packageName)));
        shadowOf(screen).receiveResult(uninstall.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        Await.layOut(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        assertFalse(names.isEmpty());
        assertFalse(names.toString(), names.contains(name));
    }
}
