package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.TabbedPagerBase;
import app.ui.adapter.TabPagerAdapter;
import app.ui3.ScreenTimeFragment;
import app.ui3.UsageStatsFragment2;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.fragment.NotificationInsightFragment;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * One app's insight screen, as the app-list row opens it (com.bumptech.glide.AppUtils
 * .startSpecificAppInsight): it shows the app's name and three tabs, screen time, notifications and
 * usage stats, each given the app's package, and paints its tab bar in the app icon's dominant
 * colour. Built, not created (its onCreate runs the integrity
 * check); its layout is bound as onCreate binds it.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecificAppInsightActivityTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    @Test
    public void insightOfAnAppHasItsScreenTimeNotificationAndUsageTabs() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.game";
        info.applicationInfo.nonLocalizedLabel = "Game";
        shadowOf(app.getPackageManager()).installPackage(info);

        android.app.Activity appList = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.bumptech.glide.AppUtils.startSpecificAppInsight(appList, "com.example.game");
        Intent opened = shadowOf(appList).getNextStartedActivity();
        assertEquals(SpecificAppInsightActivity.class.getName(), opened.getComponent().getClassName());

        SpecificAppInsightActivity screen = Robolectric.buildActivity(SpecificAppInsightActivity.class, opened).get();
        screen.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        screen.context = screen;
        screen.prefs = app.prefs;
        screen.binding = (TabbedPagerBase) DataBindingUtil.inflate(screen.getLayoutInflater(), R.layout.activity_specific_app_insight, null, false);

        screen.initListeners();

        assertEquals("Game", screen.getAppModel().getAppName());
        TabPagerAdapter tabs = (TabPagerAdapter) screen.binding.viewPager.getAdapter();
        assertEquals(3, tabs.getCount());
        Fragment[] fragments = {tabs.getItem(0), tabs.getItem(1), tabs.getItem(2)};
        assertTrue(fragments[0] instanceof ScreenTimeFragment);
        assertTrue(fragments[1] instanceof NotificationInsightFragment);
        assertTrue(fragments[2] instanceof UsageStatsFragment2);
        for (Fragment tab : fragments) {
            assertEquals("com.example.game", tab.getArguments().getString("ARG_PACKAGE_NAME"));
        }
        assertEquals(3, screen.binding.tabLayout.getTabCount());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTabBarTakesTheIconsDominantColour() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.blue";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.blue";
        info.applicationInfo.nonLocalizedLabel = "Blue";
        shadowOf(app.getPackageManager()).installPackage(info);
        // Channels on 5-bit steps, which the palette's quantizer keeps as they are.
        shadowOf(app.getPackageManager()).setApplicationIcon("com.example.blue", new ColorDrawable(0xFF2050A0));

        Intent opened = new Intent(app, SpecificAppInsightActivity.class).putExtra("ARG_PACKAGE_NAME", "com.example.blue");
        SpecificAppInsightActivity screen = Robolectric.buildActivity(SpecificAppInsightActivity.class, opened).get();
        screen.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        screen.context = screen;
        screen.prefs = app.prefs;
        screen.binding = (TabbedPagerBase) DataBindingUtil.inflate(screen.getLayoutInflater(), R.layout.activity_specific_app_insight, null, false);
        screen.getAutoDisposable().compositeDisposableHolder = new CompositeDisposable();

        screen.loadData();

        assertEquals(0xFF2050A0, ((ColorDrawable) screen.binding.tabLayout.getBackground()).getColor());
    }
}
