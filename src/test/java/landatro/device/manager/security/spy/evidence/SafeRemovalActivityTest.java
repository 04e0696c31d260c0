package landatro.device.manager.security.spy.evidence;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.databinding.ButtonBarBinding;
import app.delegate.DelegatingHandler;
import app.playback.AudioStorage;
import app.spy.SpyFinding;

import appinfo.ExplainDependencies;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Field;

import landatro.device.manager.R;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.security.spy.BrandLoader;
import landatro.device.manager.security.spy.IndicatorRepository;
import landatro.device.manager.security.spy.PackageScanner;
import landatro.device.manager.security.spy.SpyAlertNotifier;
import landatro.device.manager.security.spy.SpyScanner;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Safe removal of a flagged app: uninstalling or trusting it only once the user has authenticated. The screen is
 * built, never created (the check). Its PDF and JSON export cannot run here: Robolectric has no
 * PdfDocument (its native document is never made, so startPage throws "document is closed!"), and
 * the JSON is written after the PDF; EvidenceReportTest shows the JSON report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafeRemovalActivityTest {

    private static final String PACKAGE = "com.example.tracker";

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
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.applicationInfo.nonLocalizedLabel = "Sync Helper";
        Shadows.shadowOf(context.getPackageManager()).installPackage(info);
        findings.findingsDao().insertFinding(new SpyFinding(PACKAGE, "Sync Helper", "HIGH", "ACCESSIBILITY_ON,ICON_HIDDEN", null, "",
                1L, 0L, 1700000000000L, 1700000000000L, 0L, 0, "OPEN"));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        findings.close();
        main.close();
    }

    private static void set(SafeRemovalActivity activity, String field, Object value) throws Exception {
        Field f = SafeRemovalActivity.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(activity, value);
    }

    private SafeRemovalActivity screen() throws Exception {
        Intent intent = new Intent(context, SafeRemovalActivity.class).putExtra(SafeRemovalActivity.EXTRA_PACKAGE_NAME, PACKAGE);
        SafeRemovalActivity activity = Robolectric.buildActivity(SafeRemovalActivity.class, intent).get();
        // What onCreate takes from the intent, and what injection and the layout give the screen.
        set(activity, "targetPackage", PACKAGE);
        activity.findingsDatabase = findings;
        activity.indicatorRepository = new IndicatorRepository(context);
        activity.snapshotReader = new PackageSnapshotReader(context);
        activity.spyAlertNotifier = new SpyAlertNotifier(context, findings);
        activity.spyScanner = new SpyScanner(context, new PackageScanner(context), activity.indicatorRepository, findings,
                new DelegatingHandler(main), new AudioStorage(context, false), new BrandLoader(context));
        activity.binding = (ButtonBarBinding) DataBindingUtil.inflate(LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme)),
                R.layout.activity_safe_removal, null, false);
        activity.getAutoDisposable().compositeDisposableHolder = new CompositeDisposable();
        activity.setupObservers();
        activity.loadFinding();
        return activity;
    }

    @Test
    public void trustIsAppliedOnlyAfterASuccessfulAuthentication() throws Exception {
        SafeRemovalActivity activity = screen();

        // The trust button's request, as showAuthDialog records it before showing the password dialog.
        set(activity, "pendingAuthAction", PendingAuthAction.TRUST);
        new SafeRemovalCallback(activity, 5).invoke(null);   // the dialog closed without success
        new SafeRemovalCallback(activity, 6).invoke(null);
        assertEquals("OPEN", findings.findingsDao().getFinding(PACKAGE).status);

        set(activity, "pendingAuthAction", PendingAuthAction.TRUST);
        new SafeRemovalCallback(activity, 6).invoke(null);   // the password was right

        assertEquals("TRUSTED", findings.findingsDao().getFinding(PACKAGE).status);
        assertEquals(activity.getString(2131952202), activity.getBinding().valueView.getText().toString());
    }

    @Test
    public void removeAfterAuthenticationAsksTheSystemToUninstall() throws Exception {
        SafeRemovalActivity activity = screen();

        // The remove button's request, as showAuthDialog records it before showing the password dialog.
        set(activity, "pendingAuthAction", PendingAuthAction.REMOVE);
        new SafeRemovalCallback(activity, 6).invoke(null);

        Intent uninstall = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:" + PACKAGE, uninstall.getDataString());
    }

    @Test
    public void explanationCardOpensWithItsPlaceholderLine() throws Exception {
        SafeRemovalActivity activity = screen();
        activity.explainLoader = new ExplainDependencies(context, new PackageScanner(context));

        activity.initListeners();

        FrameLayout holder = activity.getBinding().explainCardContainer;
        assertEquals(1, holder.getChildCount());
        LinearLayout lines = holder.getChildAt(0).findViewById(R.id.linesContainer);
        assertEquals(context.getString(2131952378), ((TextView) lines.getChildAt(0)).getText().toString());
    }
}
