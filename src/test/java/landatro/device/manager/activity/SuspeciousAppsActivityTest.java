package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.databinding.MainScreenBinding4;
import app.delegate.DelegatingHandler;
import app.playback.AudioStorage;
import app.spy.SpyFinding;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import landatro.device.manager.R;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.security.spy.BrandLoader;
import landatro.device.manager.security.spy.IndicatorRepository;
import landatro.device.manager.security.spy.PackageScanner;
import landatro.device.manager.security.spy.SpyScanner;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase;
import landatro.device.manager.security.spy.evidence.FlaggedAppsAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The flagged-apps screen: its load lists the open findings in the alerting range first and the
 * other open findings below; trusted ones are not listed. Built, never created (the check).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuspeciousAppsActivityTest {

    private Application context;
    private SpyFindingsDatabase findings;
    private MyDatabase main;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        findings = Room.inMemoryDatabaseBuilder(context, SpyFindingsDatabase.class).allowMainThreadQueries().build();
        main = Room.inMemoryDatabaseBuilder(context, MyDatabase.class).allowMainThreadQueries().build();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        findings.close();
        main.close();
    }

    private void found(String packageName, String tier, String status) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = packageName;
        Shadows.shadowOf(context.getPackageManager()).installPackage(info);
        findings.findingsDao().insertFinding(new SpyFinding(packageName, packageName, tier, "SIDELOADED,ICON_HIDDEN", null, "",
                1L, 0L, 1000L, 1000L, 0L, 0, status));
    }

    private SuspeciousAppsActivity loadedScreen() {
        SuspeciousAppsActivity activity = Robolectric.buildActivity(SuspeciousAppsActivity.class).get();
        // What injection and the layout would give it.
        activity.context = activity;
        activity.myDatabase = main;
        activity.indicatorRepository = new IndicatorRepository(context);
        activity.brandCatalogueRepository = new BrandLoader(context);
        activity.spyRepository = new SpyScanner(context, new PackageScanner(context), activity.indicatorRepository, findings,
                new DelegatingHandler(main), new AudioStorage(context, false), activity.brandCatalogueRepository);
        View root = LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme))
                .inflate(R.layout.activity_suspecious_apps, null, false);
        activity.binding = new MainScreenBinding4(root);
        activity.getAutoDisposable().compositeDisposableHolder = new CompositeDisposable();

        activity.loadData();
        return activity;
    }

    private static String packageAt(FlaggedAppsAdapter adapter, int position) {
        return ((AppsModel) FlaggedAppsAdapter.getItems(adapter).get(position)).getPackageName();
    }

    @Test
    public void openFindingsAreListedByTierAndTrustedOnesAreLeftOut() {
        found("com.example.stalker", "CONFIRMED", "OPEN");
        found("com.example.odd", "WATCH", "OPEN");
        found("com.example.known", "HIGH", "TRUSTED");

        SuspeciousAppsActivity activity = loadedScreen();

        FlaggedAppsAdapter flagged = (FlaggedAppsAdapter) activity.binding.recyclerPrimary.getAdapter();
        assertEquals(1, flagged.getItemCount());
        assertEquals("com.example.stalker", packageAt(flagged, 0));
        FlaggedAppsAdapter others = (FlaggedAppsAdapter) activity.binding.recyclerSecondary.getAdapter();
        assertEquals(1, others.getItemCount());
        assertEquals("com.example.odd", packageAt(others, 0));
        assertEquals(2, activity.packageToAppInfo.size());
        assertNull(activity.packageToAppInfo.get("com.example.known"));
        assertEquals(View.GONE, activity.binding.linearLayout.getVisibility());
    }

    @Test
    public void withNothingOpenTheEmptyTextShows() {
        found("com.example.known", "HIGH", "TRUSTED");

        SuspeciousAppsActivity activity = loadedScreen();

        assertEquals(View.VISIBLE, activity.binding.textValue3.getVisibility());
        assertEquals(View.GONE, activity.binding.recyclerPrimary.getVisibility());
        assertEquals(View.GONE, activity.binding.recyclerSecondary.getVisibility());
        assertEquals(0, ((FlaggedAppsAdapter) activity.binding.recyclerPrimary.getAdapter()).getItemCount());
    }
}
