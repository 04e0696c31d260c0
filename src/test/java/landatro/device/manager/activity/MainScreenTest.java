package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.spy.SpyFinding;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import com.google.firebase.database.FirebaseDatabase;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.applock.AppCheckService;
import landatro.device.manager.fragment.AppsActivityFragment;
import landatro.device.manager.fragment.CleanerFragment;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase;
import landatro.device.manager.ui.dashboard.files.FilesFragment;
import landatro.device.manager.ui.drawer.NavigationDrawerFragment;
import landatro.device.manager.ui.home.HomeFragment;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import theme.ThemeUtils;
import android.util.Base64;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;
import backend.SecurityListsServer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.List;
import java.util.concurrent.Executors;
import landatro.device.manager.security.spy.IndicatorRepository;
import landatro.device.manager.security.spy.ThreatListWorker;

/**
 * The main screen, behind the integrity check: a later run goes from the launcher straight to it;
 * its four bottom tabs show their tabs, its drawer's rows do what DrawerSelectionListener says; a
 * required newer version in the publisher's database asks to update; an open spy finding marks the
 * apps tab; the daily threat list the main screen schedules is fetched and taken in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class MainScreenTest {

    private Application app;

    @Before
    public void setUp() {
        app = UserDevice.consented();
        ((AppController) app).prefs.editor.putBoolean("ALLOW_TERMS", true).commit();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The main screen as the splash of a later run opens it. */
    public static MainActivity laterRun(Application app) {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle();
        return activity;
    }

    /** Lets the drawer's motion run its frames, as the screen draws them, until it rests in the given state. */
    private static void settle(MainActivity activity, int state) throws InterruptedException {
        View screen = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        MotionLayout motion = activity.binding.motionLayout;
        float goal = state == motion.getEndState() ? 1f : 0f;
        for (int i = 0; i < 100 && (motion.getCurrentState() != state || motion.getProgress() != goal); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
            layOut(screen);
            screen.draw(canvas);
        }
        assertEquals(state, motion.getCurrentState());
    }

    private static ImageButton menuButton(MainActivity activity) {
        for (int i = 0; i < activity.binding.toolbar.getChildCount(); i++) {
            if (activity.binding.toolbar.getChildAt(i) instanceof ImageButton) {
                return (ImageButton) activity.binding.toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("the toolbar shows no menu button");
    }

    public static Fragment shownTab(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void laterRunGoesFromTheLauncherStraightToTheHomeTab() {
        MainActivity activity = laterRun(app);

        assertTrue(shownTab(activity) instanceof HomeFragment);
        assertEquals(AppCheckService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void theMainScreenKeepsTheDisplayOnWhileShown() {
        MainActivity activity = laterRun(app);

        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void theMainScreenSchedulesTheDailyThreatListWhichIsTakenIn() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        KeyPair keys = generator.generateKeyPair();
        try (SecurityListsServer server = new SecurityListsServer()) {
            // A signed list newer than the one the app ships, with the hundred families a list must have.
            StringBuilder list = new StringBuilder("{\"version\": 999999999, \"commit\": \"t\", \"date\": \"2024-05-01\", \"families\": [");
            for (int i = 0; i < 120; i++) {
                list.append(i == 0 ? "" : ",").append("{\"name\": \"F").append(i)
                        .append("\", \"type\": \"Stalkerware\", \"packages\": [\"com.example.f").append(i).append("\"]}");
            }
            server.setThreatList(list.append("]}").toString().getBytes(StandardCharsets.UTF_8), keys.getPrivate());
            app.getSharedPreferences("app_prefs", 0).edit()
                    .putString("THREAT_LIST_URL", server.urlOf("/threat-list.json"))
                    .putString("THREAT_LIST_PUBLIC_KEY", Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP))
                    .commit();

            laterRun(app);

            List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("THREAT_LIST").get();
            assertEquals(1, work.size());
            assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
            assertTrue(work.get(0).getTags().contains(ThreatListWorker.class.getName()));
            // The work as WorkManager runs it once the network is there, through the application's worker factory.
            ListenableWorker worker = TestListenableWorkerBuilder
                    .from(app, ThreatListWorker.class)
                    .setId(work.get(0).getId()).setWorkerFactory(((AppController) app).workFactory).build();
            assertEquals(ListenableWorker.Result.success(),
                    Executors.newSingleThreadExecutor().submit(((ThreatListWorker) worker)::doWork).get());
            assertEquals(999999999L, new IndicatorRepository(app).getIndicators().version);
            assertEquals(120, new IndicatorRepository(app).getIndicators().familyCount);
        }
    }

    @Test
    public void eachBottomTabShowsItsTab() {
        MainActivity activity = laterRun(app);
        View[] tabs = {activity.binding.secondTab, activity.binding.thirdTab, activity.binding.fourthTab, activity.binding.firstTab};
        Class<?>[] shown = {FilesFragment.class, AppsActivityFragment.class, CleanerFragment.class, HomeFragment.class};

        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            idle();
            Fragment tab = shownTab(activity);
            assertEquals(shown[i], tab.getClass());
            assertTrue(tab.getView().isAttachedToWindow());
        }
    }

    @Test
    public void theSplashShowsTheAppsName() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class, launcher).setup().get();

        assertEquals("Device Manager", splash.binding.titleText.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theMenuButtonOpensTheDrawerAndBackClosesItThenAsksBeforeLeaving() throws Exception {
        MainActivity activity = laterRun(app);
        MotionLayout motion = activity.binding.motionLayout;
        View drawer = activity.getSupportFragmentManager().findFragmentById(R.id.main_find_fragment_by_id).getView();
        settle(activity, motion.getStartState());
        assertTrue(drawer.getVisibility() != View.VISIBLE);

        menuButton(activity).performClick();
        settle(activity, motion.getEndState());
        assertEquals(View.VISIBLE, drawer.getVisibility());
        assertTrue(drawer.getWidth() > 0 && drawer.getLeft() >= 0);
        assertEquals(View.VISIBLE, activity.binding.viewOverlay.getVisibility());

        // the drawer's close icon folds it back
        activity.binding.menuButton.performClick();
        settle(activity, motion.getStartState());
        assertTrue(drawer.getVisibility() != View.VISIBLE);

        // open again: the first back closes the drawer, the next shows the hint, the one after leaves
        menuButton(activity).performClick();
        settle(activity, motion.getEndState());
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(activity, motion.getStartState());
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertFalse(activity.isFinishing());
        View hint = activity.binding.bottomNavigation.getRootView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.double_click), ((TextView) hint).getText().toString());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerRowsDoWhatTheirHandlerSays() {
        MainActivity activity = laterRun(app);
        NavigationDrawerFragment drawer = (NavigationDrawerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_find_fragment_by_id);
        RecyclerView rows = drawer.binding.list;
        layOut(rows);
        // home, settings, theme, cloud, fb, share, rate (the unpaid build offers no ads row)
        assertEquals(7, rows.getAdapter().getItemCount());

        activity.binding.secondTab.performClick();
        idle();
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertTrue(shownTab(activity) instanceof HomeFragment);
        // the home tab's own start (its notifications permission request) is not the rows'
        shadowOf(app).clearNextStartedActivities();

        assertEquals("Settings", ((TextView) ((android.view.ViewGroup) rows.findViewHolderForAdapterPosition(1).itemView).getChildAt(1)).getText().toString());
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Option_Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Facebook opens the app's page, as the support screen does; Cloud names nothing to open
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("https://www.facebook.com/nimbixdm/", shadowOf(app).getNextStartedActivity().getDataString());
        rows.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        rows.findViewHolderForAdapterPosition(5).itemView.performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        rows.findViewHolderForAdapterPosition(6).itemView.performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());

        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(9, ThemeUtils.getThemeIndex(activity));
        assertEquals(SplashActivity2.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRequiredNewerVersionAsksToUpdateAndCannotBeDismissed() {
        // The publisher's database names a version above the installed one, as mandatory.
        FirebaseDatabase.getInstance().getReference("version").setValue(1000L);
        FirebaseDatabase.getInstance().getReference("isForce").setValue(1L);
        MainActivity activity = laterRun(app);

        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals(activity.getString(R.string.lbl_update_available),
                ((android.widget.TextView) update.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(View.GONE, update.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertFalse(shadowOf(update).isCancelable());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void anOpenSpyFindingMarksTheAppsTab() throws Exception {
        // A background scan has left a confirmed finding for an installed app.
        SpyFindingsDatabase findings = Room.databaseBuilder(app, SpyFindingsDatabase.class, "SpyFindingsDatabase")
                .allowMainThreadQueries().build();
        findings.findingsDao().insertFinding(new SpyFinding("com.example.stalker", "Stalker", "CONFIRMED",
                "SIDELOADED,ICON_HIDDEN", null, "", 1L, 0L, 1000L, 1000L, 0L, 0, "OPEN"));
        findings.close();

        MainActivity activity = laterRun(app);
        for (int i = 0; i < 200 && activity.binding.dotApps.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(25);
            idle();
        }

        assertEquals(View.VISIBLE, activity.binding.dotApps.getVisibility());
    }
}
