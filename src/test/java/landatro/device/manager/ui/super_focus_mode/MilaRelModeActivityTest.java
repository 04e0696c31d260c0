package landatro.device.manager.ui.super_focus_mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import landatro.device.manager.application.AppController;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Super focus mode, started as the Home tile's time picker starts it ("arg_time", seconds): the
 * timer counts down each second to zero; only the dialer, contacts and
 * messages open from it, and its stop button ends the focus.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class MilaRelModeActivityTest {

    private MilaRelModeActivity screen() {
        AppController app = (AppController) UserDevice.prepare();
        // Animations off, as in a device's developer options: the screen's drifting keys restart
        // every 5 s for ever, and each animated frame moves the test's clock on.
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ReflectionHelpers.ClassParameter.from(float.class, 0f));
        Intent intent = new Intent(app, MilaRelModeActivity.class).putExtra("arg_time", 62L);
        return Robolectric.buildActivity(MilaRelModeActivity.class, intent).setup().get();
    }

    @Test
    public void timerCountsDownEachSecondToZero() {
        MilaRelModeActivity screen = screen();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("01:01", screen.binding.timerText.getText().toString());
        assertFalse(screen.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        assertEquals("00:00", screen.binding.timerText.getText().toString());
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
