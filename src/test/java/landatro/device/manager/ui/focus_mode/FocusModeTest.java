package landatro.device.manager.ui.focus_mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.util.DBUtil;

import app.callbacks.ActionHandler;
import app.databinding.SettingsBinding;
import app.dialog.DaySelectionDialogFragment;
import app.databinding.SettingsFormBaseBinding;
import app.di.RoomQueryFunction;
import app.focus.AppsListActionListener;
import app.focus.DigitalWellbeingViewModel;
import app.focus.FocusGroupsViewModel;
import app.model2.FocusModeScheduleModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.fragment.HiltHost;
import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.tables.AppsModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowSettings;

import views.CoroutineState;

/**
 * Focus mode's screens below the integrity check (built, never created; given what injection and
 * their layout would): the focus screen's app choice and switch, the schedule form, which stores a
 * new schedule and each edit, and the app-group screen, which creates, saves and deletes a group.
 */
@RunWith(RobolectricTestRunner.class)
public class FocusModeTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();
    private DigitalWellbeingDatabase wellbeing;
    private MyDatabase main;

    @Before
    public void setUp() {
        wellbeing = Room.inMemoryDatabaseBuilder(app, DigitalWellbeingDatabase.class).allowMainThreadQueries().build();
        main = Room.inMemoryDatabaseBuilder(app, MyDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        wellbeing.close();
        main.close();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String key(Class<?> viewModel) {
        return "androidx.lifecycle.ViewModelProvider.DefaultKey:" + viewModel.getCanonicalName();
    }

    @Test
    public void choosingAFocusAppSavesItAndTurnsFocusModeOn() throws InterruptedException {
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        FocusModeActivity screen = Robolectric.buildActivity(FocusModeActivity.class).get();
        screen.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        screen.context = screen;
        screen.prefs = app.prefs;
        screen.binding = (SettingsBinding) DataBindingUtil.inflate(screen.getLayoutInflater(), R.layout.activity_focus_mode, null, false);
        DigitalWellbeingViewModel viewModel = new DigitalWellbeingViewModel(app, wellbeing, main);
        viewModel.mSharedPrefs = app.prefs;
        screen.getViewModelStore().put(key(DigitalWellbeingViewModel.class), viewModel);
        MutableLiveData<?> included = (MutableLiveData<?>) viewModel.includedApps$delegate.getValue();
        MutableLiveData<?> excluded = (MutableLiveData<?>) viewModel.excludedApps$delegate.getValue();
        await(() -> included.getValue() != null && excluded.getValue() != null);
        screen.setupObservers();
        AppsModel game = new AppsModel();
        game.setPackageName("com.example.game");

        new AppsListActionListener(screen, 1).onAppSelected(game);

        assertTrue(app.prefs.getDefaultFocusApps().contains("com.example.game"));
        assertTrue(((List<?>) included.getValue()).contains(game));
        assertTrue(screen.binding.toggleSwitch.isChecked());
        assertTrue(app.prefs.isFocusModeEnabled());

        new AppsListActionListener(screen, 0).onAppSelected(game);

        assertFalse(app.prefs.getDefaultFocusApps().contains("com.example.game"));
        screen.binding.toggleSwitch.setChecked(false);
        assertFalse(app.prefs.isFocusModeEnabled());
    }

    @Test
    public void scheduleFormStoresANewScheduleAndItsEdits() throws InterruptedException {
        CreateFocusModeScheduleActivity form = Robolectric.buildActivity(CreateFocusModeScheduleActivity.class).get();
        form.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        form.context = form;
        form.prefs = app.prefs;
        form.binding = (SettingsFormBaseBinding) DataBindingUtil.inflate(form.getLayoutInflater(), R.layout.activity_focus_mode_create_schedule, null, false);
        FocusGroupsViewModel viewModel = new FocusGroupsViewModel(app, wellbeing);
        viewModel.mSharedPrefs = app.prefs;
        form.getViewModelStore().put(key(FocusGroupsViewModel.class), viewModel);

        form.initListeners();
        await(() -> viewModel.getSelectedGroup().getValue() != null);

        FocusModeScheduleModel shown = (FocusModeScheduleModel) viewModel.getSelectedGroup().getValue();
        assertNotNull(shown);
        assertEquals("My Schedule", shown.getName());

        form.setupObservers();
        form.binding.searchInput.setText("Study");
        form.binding.switchOne.setChecked(true);
        await(() -> {
            List<?> rows = (List<?>) DBUtil.performBlocking(wellbeing, true, false, new RoomQueryFunction(11));
            return rows.size() == 1 && ((FocusModeScheduleModel) rows.get(0)).isAllDay();
        });

        List<?> rows = (List<?>) DBUtil.performBlocking(wellbeing, true, false, new RoomQueryFunction(11));
        assertEquals(1, rows.size());
        FocusModeScheduleModel stored = (FocusModeScheduleModel) rows.get(0);
        assertEquals("Study", stored.getName());
        assertTrue(stored.isAllDay());
        assertTrue(stored.isMonday());
    }

    @Test
    public void dayDialogsWeekdaysButtonSetsTheScheduleToMondayToFriday() throws InterruptedException {
        CreateFocusModeScheduleActivity form = Robolectric.buildActivity(CreateFocusModeScheduleActivity.class).get();
        form.context = form;
        form.prefs = app.prefs;
        FocusGroupsViewModel viewModel = new FocusGroupsViewModel(app, wellbeing);
        viewModel.mSharedPrefs = app.prefs;
        form.getViewModelStore().put(key(FocusGroupsViewModel.class), viewModel);
        // a schedule on Sundays only
        viewModel.getSelectedGroup().setValue(new FocusModeScheduleModel(null, "Weekend", false, false, false, false, false, false, true, true, 0L, 0L, false, true));

        // the day dialog as the form's showSelectionDialog sets it up, shown in a plain host
        DaySelectionDialogFragment days = new DaySelectionDialogFragment();
        days.selectedDays = new ArrayList<>();
        days.callback = new ActionHandler(form, 18);
        HiltHost host = Robolectric.buildActivity(HiltHost.class).setup().get();
        days.show(host.getSupportFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, days.binding.listView.getAdapter().getItemCount());

        days.binding.subtitleView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        FocusModeScheduleModel schedule = (FocusModeScheduleModel) viewModel.getSelectedGroup().getValue();
        assertTrue(schedule.isMonday() && schedule.isTuesday() && schedule.isWednesday() && schedule.isThursday() && schedule.isFriday());
        assertFalse(schedule.isSaturday() || schedule.isSunday());
        assertFalse(days.isAdded());
    }

    @Test
    public void appGroupIsCreatedSavedUnderItsNameAndDeleted() throws InterruptedException {
        AppsGroupActivity screen = Robolectric.buildActivity(AppsGroupActivity.class).get();
        screen.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        screen.context = screen;
        screen.prefs = app.prefs;
        screen.digitalWellbeingDatabase = wellbeing;
        screen.database = main;
        screen.biniding = CoroutineState.inflate(screen.getLayoutInflater());
        screen.setupObservers();

        screen.loadData();
        await(() -> screen.schedule != null && screen.schedule.groupName.equals(((android.widget.TextView) screen.biniding.searchInput).getText().toString()));

        String id = screen.groupName;
        assertEquals("App Group", wellbeing.getAppLockGroupDao().findById(id).groupName);

        ((android.widget.TextView) screen.biniding.searchInput).setText("Social");
        ((android.view.View) screen.biniding.actionButton).performClick();
        await(() -> "Social".equals(wellbeing.getAppLockGroupDao().findById(id).groupName) && screen.isFinishing());
        assertEquals("Social", wellbeing.getAppLockGroupDao().findById(id).groupName);
        assertTrue(screen.isFinishing());

        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete));
        await(() -> wellbeing.getAppLockGroupDao().findById(id) == null);
        assertNull(wellbeing.getAppLockGroupDao().findById(id));
    }

    @Test
    public void focusBlockDialogClosesTheAppAndCanOpenFocusMode() {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putInt("lock_for", 1);
        android.content.Intent intent = new android.content.Intent(app, FocusDialogActivity.class)
                .putExtra("packageName", "com.example.game").putExtra("bundle", extras);
        FocusDialogActivity dialog = Robolectric.buildActivity(FocusDialogActivity.class, intent).get();
        dialog.context = dialog;
        dialog.prefs = app.prefs;
        dialog.initData();
        List<Boolean> results = new java.util.ArrayList<>();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app).registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(Context context, android.content.Intent received) {
                assertEquals(1, received.getIntExtra("lock_for", 0));
                results.add(received.getBooleanExtra("IS_UNLOCKED", false));
            }
        }, new android.content.IntentFilter("LockDialogAction"));

        new app.focus.FocusDialogClickListener(dialog, dialog, 1).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(FocusModeActivity.class.getName(), shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shadowOf(dialog).getNextStartedActivity().hasCategory(android.content.Intent.CATEGORY_HOME));
        assertTrue(dialog.isFinishing());
        assertEquals(java.util.Arrays.asList(false, true), results);
    }
}
