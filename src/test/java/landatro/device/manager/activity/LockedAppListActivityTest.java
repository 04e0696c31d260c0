package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.core.AppPrefs;
import app.work.WorkScheduler;

import com.google.gson.Gson;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;

import landatro.device.manager.room.main.tables.AppsModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import webkit.feature.TaggedDispatcher;

/**
 * The locked-apps screen: its load lists the installed apps the app lock holds. Built, never
 * created (the check).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockedAppListActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static void install(Context context, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = packageName;
        Shadows.shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void theLockedAppsThatAreInstalledAreListed() {
        Application context = ApplicationProvider.getApplicationContext();
        install(context, "com.example.bank");
        install(context, "com.example.chat");
        install(context, "com.example.open");
        SharedPreferences preferences = context.getSharedPreferences("locked", Context.MODE_PRIVATE);
        AppPrefs prefs = new AppPrefs(context, new WorkScheduler(context), null, preferences.edit(), preferences, new Gson());
        prefs.saveLockedApps(Arrays.asList("com.example.bank", "com.example.gone", "com.example.chat"));

        LockedAppListActivity activity = Robolectric.buildActivity(LockedAppListActivity.class).get();
        // What injection and onCreate would give it.
        activity.prefs = prefs;
        activity.binding = new TaggedDispatcher(new ConstraintLayout(context), new RecyclerView(context));
        activity.getAutoDisposable().compositeDisposableHolder = new CompositeDisposable();

        activity.loadData();

        assertEquals(activity.adapterHolder, ((RecyclerView) activity.binding.target).getAdapter());
        assertEquals(2, activity.adapterHolder.items.size());
        assertEquals("com.example.bank", ((AppsModel) activity.adapterHolder.items.get(0)).getPackageName());
        assertEquals("com.example.chat", ((AppsModel) activity.adapterHolder.items.get(1)).getPackageName());
    }
}
