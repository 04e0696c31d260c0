package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import app.databinding.TabbedPagerBase;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import landatro.device.manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app insight screen paints its tab bar in its app icon's dominant colour. Built, never
 * created (the check).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpecificAppInsightActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void theTabBarTakesTheIconsDominantColour() {
        Application context = ApplicationProvider.getApplicationContext();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.blue";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.blue";
        info.applicationInfo.nonLocalizedLabel = "Blue";
        Shadows.shadowOf(context.getPackageManager()).installPackage(info);
        // Channels on 5-bit steps, which the palette's quantizer keeps as they are.
        Shadows.shadowOf(context.getPackageManager()).setApplicationIcon("com.example.blue", new ColorDrawable(0xFF2050A0));

        Intent intent = new Intent(context, SpecificAppInsightActivity.class).putExtra("ARG_PACKAGE_NAME", "com.example.blue");
        SpecificAppInsightActivity activity = Robolectric.buildActivity(SpecificAppInsightActivity.class, intent).get();
        // What injection and onCreate would give it.
        activity.context = activity;
        activity.binding = (TabbedPagerBase) DataBindingUtil.inflate(LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme)),
                R.layout.activity_specific_app_insight, null, false);
        activity.getAutoDisposable().compositeDisposableHolder = new CompositeDisposable();

        activity.loadData();

        assertEquals(0xFF2050A0, ((ColorDrawable) activity.binding.tabLayout.getBackground()).getColor());
    }
}
