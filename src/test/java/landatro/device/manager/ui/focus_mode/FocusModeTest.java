package landatro.device.manager.ui.focus_mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;

import app.apps.query.AppDao;
import app.data.DispatchCallable;
import app.databinding.AppItemBinding4;
import app.databinding.AppListItemBinding;
import app.databinding.SwitchSettingBinding2;
import app.di.RoomQueryFunction;
import app.di.SingletonComponentImpl;
import app.dialog.DaySelectionDialogFragment;
import app.group.AppGroup;
import app.model2.FocusModeScheduleModel;

import bindings.ItemFocusAppGroupBinding;


import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import landatro.device.manager.R;
import landatro.device.manager.applock.VerifyPassword;
import landatro.device.manager.application.AppController;
import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.tables.AppsModel;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

/**
 * Focus mode's screens started as their callers start them: the focus screen lists the apps in and
 * out of focus (a tap moves one in), asks the passcode on entry (refused, it closes), lists the
 * active schedules (a tap opens one, its switch turns it off); the schedule form stores a new
 * schedule, the app group checked on it and its day dialog (drawn on a card) with its weekday
 * button; the app-group screen lists the apps (a tap checks one), saves the group with its checked
 * apps and new name and deletes it from its menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class FocusModeTest {

    private AppController app;
    private DigitalWellbeingDatabase wellbeing;

    @Before
    public void setUp() {
        app = (AppController) UserDevice.prepare();
        wellbeing = (DigitalWellbeingDatabase) ((SingletonComponentImpl) app.generatedComponent()).digitalWellbeingDatabase.get();
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** Room refuses the main thread: the test's own writes and reads run beside it. */
    public static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** An installed app in the apps table, as FetchAppsWorker stores it. */
    public static void storeApp(AppController app, String packageName) throws Exception {
        MyDatabase database = app.myDatabase;
        AppsModel model = new AppsModel();
        model.setPackageName(packageName);
        model.setAppName(packageName);
        AppDao dao = database.getNotificationDao();
        offMain(() -> DBUtil.performBlocking(database, false, true, connection -> {
            dao.inserter.insert(connection, model);
            return null;
        }));
    }

    private Long storeSchedule(String name, boolean activated) throws Exception {
        FocusModeScheduleModel schedule = new FocusModeScheduleModel(null, name, true, true, true, true, true, false, false,
                false, 0L, 0L, false, activated);
        return (Long) offMain(() -> DBUtil.performBlocking(wellbeing, false, true, new DispatchCallable(wellbeing.getFocusScheduleDao(), schedule, 1)));
    }

    private List<?> schedules() throws Exception {
        return offMain(() -> (List<?>) DBUtil.performBlocking(wellbeing, true, false, new RoomQueryFunction(11)));
    }

    /** The bound rows of a list of one binding type, once it is laid out. */
    public static <T extends ViewDataBinding> List<T> rows(RecyclerView list, Class<T> type) {
        Await.layOut(list);
        List<T> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (type.isInstance(binding)) {
                rows.add(type.cast(binding));
            }
        }
        return rows;
    }

    public static <T extends ViewDataBinding> T row(RecyclerView list, Class<T> type, Predicate<T> which) throws InterruptedException {
        Await.until(() -> rows(list, type).stream().anyMatch(which));
        return rows(list, type).stream().filter(which).findFirst().get();
    }

    /**
     * A focus dialog's window fills the screen and is transparent: drawn at a phone's size, its
     * words and pickers lie on a card inside the screen's edges.
     */
    public static void drawnOnACard(DialogFragment dialog) {
        View decor = dialog.getDialog().getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        View card = ((ViewGroup) dialog.getView()).getChildAt(0);
        int[] at = new int[2];
        card.getLocationInWindow(at);
        assertTrue(card.getBackground() != null && at[0] > 0 && at[1] > 0 && at[1] + card.getHeight() < 1920);
    }

    private FocusModeActivity focusScreen() {
        return Robolectric.buildActivity(FocusModeActivity.class, new Intent(app, FocusModeActivity.class)).setup().get();
    }

    @Test
    public void appsInAndOutOfFocusAreListedAndATapPutsOneInFocus() throws Exception {
        storeApp(app, "com.example.game");
        storeApp(app, "com.example.maps");
        HashSet<String> focus = new HashSet<>();
        focus.add("com.example.game");
        app.prefs.saveDefaultFocusApps(focus);
        FocusModeActivity screen = focusScreen();

        RecyclerView list = screen.getBinding().recyclerView;
        Await.until(() -> rows(list, AppItemBinding4.class).size() == 2);
        row(list, AppItemBinding4.class, r -> "com.example.maps".equals(r.nameView.getText().toString())).card.performClick();

        assertTrue(app.prefs.getDefaultFocusApps().contains("com.example.maps"));
        assertTrue(screen.getBinding().toggleSwitch.isChecked());
    }

    @Test
    public void withTheLockOnTheRightPasscodeOpensTheScreenAndARefusalClosesIt() {
        app.prefs.editor.putBoolean("focus_mode_enabled", true).putString("password", "1234").commit();

        for (int result : new int[] {Activity.RESULT_OK, Activity.RESULT_CANCELED}) {
            FocusModeActivity screen = focusScreen();
            ShadowActivity shadow = shadowOf(screen);
            Intent verify = shadow.getNextStartedActivityForResult().intent;
            assertEquals(VerifyPassword.class.getName(), verify.getComponent().getClassName());

            shadow.receiveResult(verify, result, null);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();

            assertEquals(result == Activity.RESULT_CANCELED, screen.isFinishing());
        }
    }

    @Test
    public void activeSchedulesAreListedATapOpensOneAndItsSwitchTurnsItOff() throws Exception {
        Long id = storeSchedule("Work", true);
        storeSchedule("Evening", false);
        FocusModeActivity screen = focusScreen();

        SwitchSettingBinding2 work = row(screen.getBinding().secondRecyclerView, SwitchSettingBinding2.class,
                r -> "Work".equals(r.titleText.getText().toString()));
        assertEquals(1, rows(screen.getBinding().secondRecyclerView, SwitchSettingBinding2.class).size());
        assertTrue(work.switchModeToggle.isChecked());

        work.getRoot().performClick();
        Intent editor = shadowOf(screen).getNextStartedActivity();
        assertEquals(CreateFocusModeScheduleActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(id, editor.getSerializableExtra("id"));

        work.switchModeToggle.performClick();
        Await.until(() -> {
            try {
                return !((FocusModeScheduleModel) schedules().get(0)).isActivated();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void scheduleFormStoresANewScheduleItsGroupAndTheWeekdaysButtonSetsMondayToFriday() throws Exception {
        AppGroup games = new AppGroup("g1", "Games", 4);
        offMain(() -> {
            wellbeing.getAppLockGroupDao().updateAll(games);
            return null;
        });
        FocusModeActivity focusScreen = focusScreen();
        // The intro's "schedule now" link opens an empty form (the title button opens the same).
        TextView intro = focusScreen.getBinding().statusText;
        ((Spanned) intro.getText()).getSpans(0, intro.length(), ClickableSpan.class)[0].onClick(intro);
        Intent intent = shadowOf(focusScreen).getNextStartedActivity();
        assertFalse(intent.hasExtra("id"));
        CreateFocusModeScheduleActivity form = Robolectric.buildActivity(CreateFocusModeScheduleActivity.class, intent).setup().get();
        Await.until(() -> "My Schedule".equals(form.getBinding().searchInput.getText().toString()));
        // The form stores what it shows once more as it opens; the user types after that.
        long settled = System.currentTimeMillis() + 500;
        Await.until(() -> System.currentTimeMillis() > settled);

        form.getBinding().searchInput.setText("Study");
        Await.until(() -> {
            try {
                List<?> stored = schedules();
                return stored.size() == 1 && "Study".equals(((FocusModeScheduleModel) stored.get(0)).getName());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The app groups are listed on the form; a group's check puts it in the schedule.
        row(form.getBinding().recyclerList, ItemFocusAppGroupBinding.class, r -> "Games".equals(r.nameText.getText().toString()))
                .check.performClick();
        Await.until(() -> {
            try {
                List<?> stored = schedules();
                return ((FocusModeScheduleModel) stored.get(0)).getActivatedGroups().contains("g1");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        form.getBinding().labelOne.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        DaySelectionDialogFragment days = (DaySelectionDialogFragment) form.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DaySelectionDialogFragment).findFirst().get();
        drawnOnACard(days);
        Await.layOut(days.binding.listView);
        assertEquals(7, days.binding.listView.getChildCount());
        assertEquals("Weekdays", days.binding.subtitleView.getText().toString());
        assertEquals("Done", days.binding.titleView.getText().toString());
        days.binding.subtitleView.performClick();

        Await.until(() -> {
            try {
                List<?> stored = schedules();
                FocusModeScheduleModel s = stored.size() == 1 ? (FocusModeScheduleModel) stored.get(0) : null;
                return s != null && "Study".equals(s.getName()) && s.isMonday() && s.isFriday() && !s.isSaturday() && !s.isSunday();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void appGroupScreenListsTheAppsRenamesTheGroupAndDeletesIt() throws Exception {
        storeApp(app, "com.example.game");
        storeApp(app, "com.example.maps");
        AppGroup group = new AppGroup("g1", "Games", 4);
        offMain(() -> {
            wellbeing.getAppLockGroupDao().updateAll(group);
            return null;
        });
        Intent intent = new Intent(app, AppsGroupActivity.class).putExtra("group_id", "g1");
        AppsGroupActivity screen = Robolectric.buildActivity(AppsGroupActivity.class, intent).setup().get();

        Await.until(() -> "Games".equals(screen.biniding.toolbarBinding.toolbarTitleTv.getText().toString()));
        Await.until(() -> rows(screen.biniding.recyclerView, AppListItemBinding.class).size() == 2);
        row(screen.biniding.recyclerView, AppListItemBinding.class, r -> "com.example.game".equals(r.nameView.getText().toString()))
                .getRoot().performClick();
        Await.until(() -> rows(screen.biniding.recyclerView, AppListItemBinding.class).stream()
                .anyMatch(r -> "com.example.game".equals(r.nameView.getText().toString()) && r.checkBox.isChecked()));

        screen.biniding.searchInput.setText("Social");
        screen.biniding.actionButton.performClick();
        Await.until(() -> {
            try {
                AppGroup saved = offMain(() -> wellbeing.getAppLockGroupDao().findById("g1"));
                return "Social".equals(saved.groupName) && saved.apps.equals(java.util.Arrays.asList("com.example.game"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // Opened again, the group is deleted from its toolbar's menu.
        AppsGroupActivity again = Robolectric.buildActivity(AppsGroupActivity.class, intent).setup().get();
        Await.until(() -> "Social".equals(again.biniding.toolbarBinding.toolbarTitleTv.getText().toString()));
        Toolbar toolbar = again.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_delete, 0);
        Await.until(() -> {
            try {
                return offMain(() -> wellbeing.getAppLockGroupDao().findById("g1")) == null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void focusBlockDialogClosesTheAppAndCanOpenFocusMode() {
        Bundle extras = new Bundle();
        extras.putInt("lock_for", 1);
        Intent intent = new Intent(app, FocusDialogActivity.class).putExtra("packageName", "com.example.game").putExtra("bundle", extras);
        FocusDialogActivity dialog = Robolectric.buildActivity(FocusDialogActivity.class, intent).setup().get();

        dialog.findViewById(R.id.layout_focus_mode_text_view).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        Intent next = shadowOf(dialog).getNextStartedActivity();
        assertEquals(FocusModeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(dialog.isFinishing());
    }
}
