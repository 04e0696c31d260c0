package landatro.device.manager.apps;

import static landatro.device.manager.apps.AppPermissionsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import backend.UserApiServer;

import landatro.device.manager.R;
import landatro.device.manager.activity.AppCategoryActivity;
import landatro.device.manager.activity.AppSpecificCategoryActivity;
import landatro.device.manager.application.AppController;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * App categories (Home tile): the user's apps grouped by category, offline by what the device
 * knows, online by the store listings (the store-listing server's, at the "server_url" setting);
 * a category opens its apps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class AppCategoriesTest {

    @Test
    public void categoriesListTheInstalledAppsAndOpenTheirApps() throws Exception {
        Context app = UserDevice.prepare();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setDefaultNetworkActive(false);
        shadowOf(connectivity).clearAllNetworks();
        UserApps.install("com.example.notes", "Notes");
        UserApps.install("com.example.maps", "Maps");
        UserApps.fetch(2);

        AppCategoryActivity screen = Robolectric.buildActivity(AppCategoryActivity.class, new Intent(app, AppCategoryActivity.class)).setup().get();
        AlertDialog access = (AlertDialog) ShadowDialog.getLatestDialog();
        access.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView categories = screen.findViewById(R.id.rv_apps);
        waitFor(() -> categories.getAdapter().getItemCount() > 0);
        categories.measure(0, 0);
        categories.layout(0, 0, 1080, 1920);
        assertTrue(categories.getChildCount() > 0);

        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(AppSpecificCategoryActivity.class.getName(), opened.getComponent().getClassName());
        AppSpecificCategoryActivity apps = Robolectric.buildActivity(AppSpecificCategoryActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = apps.findViewById(R.id.rv_apps);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(list.getChildCount() > 0);
    }

    @Test
    public void onlineAnAppIsListedUnderTheCategoryOfItsStoreListing() throws Exception {
        AppController app = (AppController) UserDevice.prepare();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        try (UserApiServer server = new UserApiServer()) {
            server.addListing("com.example.notes", "Notes", "Productivity", "Example Inc", "2026-01-01", "2.0", "");
            app.prefs.editor.putString("server_url", server.url()).commit();
            UserApps.install("com.example.notes", "Notes");
            UserApps.fetch(1);

            AppCategoryActivity screen = Robolectric.buildActivity(AppCategoryActivity.class, new Intent(app, AppCategoryActivity.class)).setup().get();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            RecyclerView categories = screen.findViewById(R.id.rv_apps);
            waitFor(() -> categories.getAdapter().getItemCount() > 0);
            categories.measure(0, 0);
            categories.layout(0, 0, 1080, 1920);
            TextView category = categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title2);
            assertEquals("Productivity", category.getText().toString());

            categories.findViewHolderForAdapterPosition(0).itemView.performClick();
            AppSpecificCategoryActivity apps = Robolectric.buildActivity(AppSpecificCategoryActivity.class,
                    shadowOf(screen).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = apps.findViewById(R.id.rv_apps);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            assertEquals("Notes", ((TextView) list.getChildAt(0).findViewById(R.id.txt_strg_title)).getText().toString());
        }
    }
}
