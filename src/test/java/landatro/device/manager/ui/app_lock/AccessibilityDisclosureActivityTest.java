package landatro.device.manager.ui.app_lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import app.lock2.AccessibilityDisclosureClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The accessibility disclosure (built, never created: its onCreate runs the integrity check): agreeing
 * opens the accessibility settings, declining only closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessibilityDisclosureActivityTest {

    @Test
    public void agreeingOpensTheAccessibilitySettingsAndDecliningOnlyCloses() {
        AccessibilityDisclosureActivity declined = Robolectric.buildActivity(AccessibilityDisclosureActivity.class).get();
        new AccessibilityDisclosureClickListener(declined, 1).onClick(null);
        assertNull(shadowOf(declined).getNextStartedActivity());
        assertTrue(declined.isFinishing());

        AccessibilityDisclosureActivity agreed = Robolectric.buildActivity(AccessibilityDisclosureActivity.class).get();
        new AccessibilityDisclosureClickListener(agreed, 0).onClick(null);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(agreed).getNextStartedActivity().getAction());
        assertTrue(agreed.isFinishing());
    }
}
