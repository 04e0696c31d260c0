package landatro.device.manager.ui.time_limit_apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.room.Room;
import androidx.room.util.DBUtil;
import androidx.test.core.app.ApplicationProvider;

import app.di.RoomQueryFunction;
import app.model2.AppTimeLimitModel;
import app.usagelimit.AppLimitDialogCallback;
import app.usagelimit.LimitViewModel;

import java.util.Arrays;
import java.util.List;

import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.tables.AppsModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Per-app daily limits: the limit picked in the screen's limit dialog (AppLimitDialogCallback) is
 * stored in the wellbeing database, the screen's list shows the apps that carry one, and a limit
 * of 0 removes it. The screen is built but not created (its onCreate runs the integrity check);
 * its view model is the one injection would give it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUsageLimitActivityTest {

    private DigitalWellbeingDatabase wellbeing;
    private MyDatabase main;
    private LimitViewModel viewModel;

    @Before
    public void setUp() {
        Application context = ApplicationProvider.getApplicationContext();
        wellbeing = Room.inMemoryDatabaseBuilder(context, DigitalWellbeingDatabase.class).allowMainThreadQueries().build();
        main = Room.inMemoryDatabaseBuilder(context, MyDatabase.class).allowMainThreadQueries().build();
        viewModel = new LimitViewModel(context, wellbeing, main);
    }

    @After
    public void tearDown() {
        wellbeing.close();
        main.close();
    }

    private AppUsageLimitActivity screen() {
        AppUsageLimitActivity screen = Robolectric.buildActivity(AppUsageLimitActivity.class).get();
        screen.getViewModelStore().put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + LimitViewModel.class.getCanonicalName(), viewModel);
        return screen;
    }

    private static AppsModel app(String packageName, String name) {
        AppsModel app = new AppsModel();
        app.setPackageName(packageName);
        app.setAppName(name);
        return app;
    }

    private List<?> storedLimits(int expected) throws InterruptedException {
        List<?> rows = null;
        for (int i = 0; i < 100; i++) {
            rows = (List<?>) DBUtil.performBlocking(wellbeing, true, false, new RoomQueryFunction(10));
            if (rows.size() == expected) break;
            Thread.sleep(50);
        }
        return rows;
    }

    @Test
    public void limitPickedInTheDialogIsStoredListedAndRemovedAtZero() throws InterruptedException {
        AppUsageLimitActivity screen = screen();
        AppsModel chat = app("com.example.chat", "Chat");
        AppsModel maps = app("com.example.maps", "Maps");

        new AppLimitDialogCallback(chat, screen, 0).applyLimit(30 * 60_000L);

        List<?> rows = storedLimits(1);
        assertEquals(1, rows.size());
        AppTimeLimitModel stored = (AppTimeLimitModel) rows.get(0);
        assertEquals("com.example.chat", stored.getPackageName());
        assertEquals("Chat", stored.getAppName());
        assertEquals(30 * 60_000L, stored.getLimit());

        viewModel.update(rows, Arrays.asList(chat, maps));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(chat), viewModel.usageItems.getValue());
        assertEquals(Arrays.asList(maps), viewModel.apps.getValue());
        assertEquals(Long.valueOf(30 * 60_000L), chat.getDailyLimit());

        new AppLimitDialogCallback(chat, screen, 0).applyLimit(0L);

        assertTrue(storedLimits(0).isEmpty());
    }

    @Test
    public void limitScreenShowsTheTimeUsedClosesTheAppAndOpensTheLimits() {
        Application context = ApplicationProvider.getApplicationContext();
        android.content.Intent intent = new android.content.Intent(context, AppLimitExceedDialogActivity.class)
                .putExtra("packageName", "com.example.game").putExtra("time", "25 minutes");
        AppLimitExceedDialogActivity dialog = Robolectric.buildActivity(AppLimitExceedDialogActivity.class, intent).get();
        dialog.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        dialog.context = dialog;
        dialog.prefs = ((landatro.device.manager.application.AppController) context).prefs;
        dialog.binding = (app.databinding.LogoScreenBindingBase) androidx.databinding.DataBindingUtil.inflate(
                dialog.getLayoutInflater(), landatro.device.manager.R.layout.layout_app_time_limit_exceeds, null, false);
        dialog.initData();
        dialog.initListeners();
        dialog.setupObservers();
        assertEquals("25 minutes", dialog.binding.versionText.getText().toString());

        // Losing focus while the limit holds brings the screen back.
        dialog.onWindowFocusChanged(false);
        assertEquals(AppLimitExceedDialogActivity.class.getName(), shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());

        dialog.binding.titleText.performClick();

        assertEquals(AppUsageLimitActivity.class.getName(), shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shadowOf(dialog).getNextStartedActivity().hasCategory(android.content.Intent.CATEGORY_HOME));
        assertTrue(dialog.isFinishing());
        dialog.onWindowFocusChanged(false);
        assertEquals(null, shadowOf(dialog).getNextStartedActivity());
    }
}
