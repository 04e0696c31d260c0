package landatro.device.manager.ui.super_focus_mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import app.dialog.TimePickerDialogFragment;

import com.karumi.dexter.DexterActivity;

import landatro.device.manager.activity.MainActivity;
import landatro.device.manager.activity.MainScreenTest;
import landatro.device.manager.application.AppController;
import landatro.device.manager.ui.focus_mode.FocusModeTest;
import landatro.device.manager.ui.home.HomeFragment;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Super focus mode, started as the Home tile's time picker (a card) starts it ("arg_time", seconds;
 * the picker's cancel starts nothing); on the charger it says so: the timer counts down each second to zero, where the screen
 * closes; only the dialer, contacts and messages open from it, and its stop button ends the focus.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class MilaRelModeActivityTest {

    /**
     * Super focus as the Home tile starts it: its time picker (one minute picked) starts the screen
     * with that time; the picker's cancel closes it without starting anything.
     */
    private static Intent fromTheHomeTile() {
        Application app = UserDevice.consented();
        ((AppController) app).prefs.editor.putBoolean("ALLOW_TERMS", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = MainScreenTest.laterRun(app);
        HomeFragment home = (HomeFragment) MainScreenTest.shownTab(main);
        Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        MainScreenTest.idle();

        home.binding.footerBinding.bottomRightCard.performClick();
        MainScreenTest.idle();
        TimePickerDialogFragment picker = (TimePickerDialogFragment) home.getChildFragmentManager().findFragmentByTag("MilaRelLimitDialog");
        picker.binding.titleView.performClick();
        MainScreenTest.idle();
        assertFalse(picker.isAdded());
        for (Intent started = shadowOf(app).getNextStartedActivity(); started != null; started = shadowOf(app).getNextStartedActivity()) {
            assertFalse(started.getComponent() != null && MilaRelModeActivity.class.getName().equals(started.getComponent().getClassName()));
        }

        home.binding.footerBinding.bottomRightCard.performClick();
        MainScreenTest.idle();
        picker = (TimePickerDialogFragment) home.getChildFragmentManager().findFragmentByTag("MilaRelLimitDialog");
        FocusModeTest.drawnOnACard(picker);
        picker.binding.hourPicker.setValue(0);
        picker.binding.minutePicker.setValue(1);
        picker.binding.confirmButton.performClick();
        MainScreenTest.idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MilaRelModeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(60L, started.getLongExtra("arg_time", 0L));
        return started;
    }

    private MilaRelModeActivity screen() {
        Intent intent = fromTheHomeTile();
        // Animations off, as in a device's developer options: the screen's drifting keys restart
        // every 5 s for ever, and each animated frame moves the test's clock on.
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ReflectionHelpers.ClassParameter.from(float.class, 0f));
        return Robolectric.buildActivity(MilaRelModeActivity.class, intent).setup().get();
    }

    @Test
    public void timerCountsDownEachSecondToZeroAndTheScreenCloses() {
        MilaRelModeActivity screen = screen();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:59", screen.binding.timerText.getText().toString());
        assertFalse(screen.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("00:00", screen.binding.timerText.getText().toString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void onTheChargerTheLabelSaysCharging() {
        MilaRelModeActivity screen = screen();

        screen.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("status", BatteryManager.BATTERY_STATUS_CHARGING));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, screen.binding.txtCharging.getVisibility());
        assertEquals("Charging", screen.binding.txtCharging.getText().toString());
    }

    @Test
    public void onlyTheDialerContactsAndMessagesOpenAndStopEndsTheFocus() {
        MilaRelModeActivity screen = screen();

        screen.binding.firstImage.performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(screen).getNextStartedActivity().getAction());
        screen.binding.fourthImage.performClick();
        assertTrue(shadowOf(screen).getNextStartedActivity().getSelector().hasCategory(Intent.CATEGORY_APP_MESSAGING));
        assertFalse(screen.isFinishing());

        screen.binding.thirdImage.performClick();
        assertTrue(screen.isFinishing());
    }
}
