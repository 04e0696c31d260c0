package landatro.device.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.handler2.HybridHandler;

import backend.UserApiServer;

import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.tables.AppsModel;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * The uninstall history opened by its intent (nothing in the program opens it): the apps recorded
 * as uninstalled are listed with their store listings (the store-listing server's, at the
 * "server_url" setting); a row with a listing opens its store page, one without says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class UninstalledAppActivityTest {

    private AppController app;
    private UserApiServer server;

    @Before
    public void setUp() throws Exception {
        app = (AppController) UserDevice.prepare();
        server = new UserApiServer();
        server.addListing("com.example.notes", "Notes", "Productivity", "Example Inc", "2026-01-01", "2.0", "");
        app.prefs.editor.putString("server_url", server.url()).putBoolean("uninstall_history_backup", true).commit();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        HybridHandler helper = new HybridHandler(app);
        helper.open();
        HybridHandler.removeApp(uninstalled("Notes", "com.example.notes"));
        HybridHandler.removeApp(uninstalled("Gone", "com.example.gone"));
        helper.close();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private static AppsModel uninstalled(String name, String packageName) {
        AppsModel model = new AppsModel();
        model.setAppName(name);
        model.setPackageName(packageName);
        model.setBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        return model;
    }

    private UninstalledAppActivity screen(RecyclerView[] list) throws Exception {
        UninstalledAppActivity activity = Robolectric.buildActivity(UninstalledAppActivity.class,
                new Intent(app, UninstalledAppActivity.class)).setup().get();
        list[0] = activity.findViewById(R.id.Rv);
        Await.until(() -> {
            Await.layOut(list[0]);
            return list[0].getChildCount() == 2;
        });
        return activity;
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void listsTheRecordedUninstalledAppsWithTheirListings() throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        screen(list);

        assertEquals("Notes", title(list[0], 0));
        assertEquals("com.example.gone", title(list[0], 1));
    }

    @Test
    public void aListedRowOpensItsStorePageAndAnUnlistedOneSaysSo() throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        UninstalledAppActivity activity = screen(list);

        list[0].getChildAt(0).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.notes", store.getDataString());

        list[0].getChildAt(1).performClick();
        assertEquals(app.getString(R.string.not_available), ShadowToast.getTextOfLatestToast());
    }
}
