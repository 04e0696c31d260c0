package app.safety.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.appactions.ClickDispatcher;
import app.security.snapshot.MultiItemAdapter;

import landatro.device.manager.security.safety.PhoneBackCheckActivity;
import landatro.device.manager.security.spy.evidence.SafeRemovalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A changed app's row button on the phone-back check opens safe removal for that package. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneBackCheckHandlerTest {

    @Test
    public void rowButtonOpensSafeRemovalForThePackage() {
        // Built but not created: the screen's checked onCreate never runs.
        PhoneBackCheckActivity activity = Robolectric.buildActivity(PhoneBackCheckActivity.class).get();
        MultiItemAdapter adapter = new MultiItemAdapter(new PhoneBackCheckHandler(activity, 0));

        new ClickDispatcher(6, "com.example.tracker", adapter).onClick(null);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SafeRemovalActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("com.example.tracker", started.getStringExtra(SafeRemovalActivity.EXTRA_PACKAGE_NAME));
    }
}
