package app.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import landatro.device.manager.ui.focus_mode.CreateFocusModeScheduleActivity;
import landatro.device.manager.ui.focus_mode.FocusModeActivity;

/**
 * The focus-mode screen's "schedule now" link opens an empty schedule form. The screen is only
 * built and attached, never created, so its integrity check does not run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThreatLevelTest {

    @Test
    public void scheduleLinkOpensANewScheduleForm() {
        FocusModeActivity screen = Robolectric.buildActivity(FocusModeActivity.class).get();

        new ThreatLevel(0, screen).onClick(new View(screen));

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(CreateFocusModeScheduleActivity.class.getName(), started.getComponent().getClassName());
        // A new schedule: no "id" extra, so the form does not load an existing one.
        assertFalse(started.hasExtra("id"));
    }
}
