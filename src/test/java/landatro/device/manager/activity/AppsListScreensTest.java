package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.apps.query.AppDao;
import app.databinding.RecyclerContentBinding;
import app.databinding.SwipeRecyclerBaseBinding;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.tables.AppsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The screens that list the stored apps through a filter of their own: device-admin apps
 * (AdminPrivialageAppsActivity) and apps carrying ad SDKs (AppAdsActivity). Each screen is built
 * without its checked onCreate and given what injection and its layout would.
 */
@RunWith(RobolectricTestRunner.class)
public class AppsListScreensTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();
    private final ShadowPackageManager packages = shadowOf(app.getPackageManager());

    /** The swipe_recycler_base layout's views, as its generated binding holds them. */
    static final class SwipeBinding extends SwipeRecyclerBaseBinding {
        SwipeBinding(View root) {
            super(null, root, new FrameLayout(root.getContext()), null, new RecyclerView(root.getContext()),
                    new SwipeRefreshLayout(root.getContext()), new TextView(root.getContext()));
        }

        @Override protected void executeBindings() { }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public void invalidateAll() { }
    }

    /** The recycler_content layout's views. */
    static final class ContentBinding extends RecyclerContentBinding {
        ContentBinding(View root) {
            super(null, root, new FrameLayout(root.getContext()), null, new RecyclerView(root.getContext()));
        }

        @Override protected void executeBindings() { }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public void invalidateAll() { }
    }

    private void store(String packageName) throws Exception {
        MyDatabase database = app.myDatabase;
        AppsModel model = new AppsModel();
        model.setPackageName(packageName);
        model.setAppName(packageName);
        AppDao dao = database.getNotificationDao();
        Executors.newSingleThreadExecutor().submit(() -> DBUtil.performBlocking(database, false, true, connection -> {
            dao.inserter.insert(connection, model);
            return null;
        })).get();
    }

    private PackageInfo install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        packages.installPackage(info);
        return info;
    }

    /** The screens load on Rx and coroutine threads and publish on the main thread. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void adminScreenListsOnlyAppsThatCanBeDeviceAdmins() throws Exception {
        install("com.example.mdm");
        install("com.example.notes");
        ComponentName admin = new ComponentName("com.example.mdm", "com.example.mdm.AdminReceiver");
        packages.addReceiverIfNotPresent(admin);
        packages.addIntentFilterForReceiver(admin, new IntentFilter("android.app.action.DEVICE_ADMIN_ENABLED"));
        store("com.example.mdm");
        store("com.example.notes");
        AdminPrivialageAppsActivity activity = Robolectric.buildActivity(AdminPrivialageAppsActivity.class).get();
        activity.context = activity;
        activity.myDatabase = app.myDatabase;
        activity.myWorkManager = app.myWorkManager;
        activity.binding = new SwipeBinding(new FrameLayout(activity));
        activity.getAutoDisposable().compositeDisposableHolder = new CompositeDisposable();

        activity.loadData();

        RecyclerView list = activity.getBinding().recyclerView;
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.getBinding().emptyText.getVisibility());
    }

    @Test
    public void adsScreenListsAppsWhoseComponentsCarryAnAdSdk() throws Exception {
        PackageInfo withAds = install("com.example.game");
        ActivityInfo adActivity = new ActivityInfo();
        adActivity.packageName = "com.example.game";
        adActivity.name = "com.mopub.mobileads.MoPubActivity";
        adActivity.applicationInfo = withAds.applicationInfo;
        withAds.activities = new ActivityInfo[] {adActivity};
        withAds.requestedPermissions = new String[] {"android.permission.INTERNET"};
        withAds.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        packages.installPackage(withAds);
        PackageInfo plain = install("com.example.notes");
        plain.requestedPermissions = new String[] {"android.permission.INTERNET"};
        plain.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        packages.installPackage(plain);
        store("com.example.game");
        store("com.example.notes");
        AppAdsActivity activity = Robolectric.buildActivity(AppAdsActivity.class).get();
        activity.context = activity;
        activity.myDatabase = app.myDatabase;
        activity.binding = new ContentBinding(new FrameLayout(activity));
        activity.getAutoDisposable().compositeDisposableHolder = new CompositeDisposable();

        activity.loadData();

        RecyclerView list = activity.binding.recyclerView;
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
