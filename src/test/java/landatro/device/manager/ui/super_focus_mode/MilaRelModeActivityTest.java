package landatro.device.manager.ui.super_focus_mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwnerKt;

import app.databinding.ContentCardBinding;
import app.contacts.loader.LambdaDispatcher;
import app.di.ObserverWrapper;
import app.milarel.MilaRelCountdown;

import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import landatro.device.manager.application.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Super focus mode: the screen's countdown (MilaRelCountdown, which its loadData starts) takes the chosen time
 * ("arg_time", seconds) down by one each second and stops at zero. Built, not created (its onCreate
 * runs the integrity check): given its layout as onCreate gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class MilaRelModeActivityTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    @Test
    public void countdownTakesTheChosenTimeDownEachSecondToZero() {
        Intent intent = new Intent(app, MilaRelModeActivity.class).putExtra("arg_time", 62L);
        MilaRelModeActivity screen = Robolectric.buildActivity(MilaRelModeActivity.class, intent).get();
        screen.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        screen.context = screen;
        screen.prefs = app.prefs;
        screen.binding = ContentCardBinding.inflate(screen.getLayoutInflater());
        // loadData's countdown, launched as loadData launches it (loadData also starts an endless
        // layout animation, which Robolectric's looper would never get past).
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(screen), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new MilaRelCountdown(screen).run(continuation));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Long.valueOf(62L), screen.getStateData().getValue());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Long.valueOf(61L), screen.getStateData().getValue());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(Long.valueOf(0L), screen.getStateData().getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Long.valueOf(0L), screen.getStateData().getValue());
    }

    private MilaRelModeActivity screen() {
        Intent intent = new Intent(app, MilaRelModeActivity.class).putExtra("arg_time", 62L);
        MilaRelModeActivity screen = Robolectric.buildActivity(MilaRelModeActivity.class, intent).get();
        screen.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        screen.context = screen;
        screen.prefs = app.prefs;
        screen.binding = ContentCardBinding.inflate(screen.getLayoutInflater());
        return screen;
    }

    @Test
    public void timerShowsTheTimeLeftAndTheScreenEndsAtZero() {
        MilaRelModeActivity screen = screen();
        // loadData's observer of the countdown
        screen.getStateData().observeForever(new ObserverWrapper(3, new LambdaDispatcher(screen, 3)));

        screen.getStateData().setValue(62L);
        assertEquals("01:02", screen.binding.timerText.getText().toString());
        assertFalse(screen.isFinishing());

        screen.getStateData().setValue(0L);
        assertEquals("00:00", screen.binding.timerText.getText().toString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void onlyTheDialerContactsAndMessagesOpenAndStopEndsTheFocus() {
        MilaRelModeActivity screen = screen();
        screen.setupObservers();

        screen.binding.firstImage.performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(screen).getNextStartedActivity().getAction());
        screen.binding.fourthImage.performClick();
        assertTrue(shadowOf(screen).getNextStartedActivity().getSelector().hasCategory(Intent.CATEGORY_APP_MESSAGING));
        assertFalse(screen.isFinishing());

        screen.binding.thirdImage.performClick();
        assertTrue(screen.isFinishing());
    }
}
