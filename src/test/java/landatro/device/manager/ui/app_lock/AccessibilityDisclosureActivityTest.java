package landatro.device.manager.ui.app_lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import landatro.device.manager.R;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The accessibility disclosure (nothing in the program starts it; opened by its intent): agreeing
 * opens the accessibility settings, declining only closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class AccessibilityDisclosureActivityTest {

    @Test
    public void agreeingOpensTheAccessibilitySettingsAndDecliningOnlyCloses() {
        Application app = UserDevice.prepare();
        Intent intent = new Intent(app, AccessibilityDisclosureActivity.class);

        AccessibilityDisclosureActivity declined = Robolectric.buildActivity(AccessibilityDisclosureActivity.class, intent).setup().get();
        declined.findViewById(R.id.negative_button).performClick();
        assertNull(shadowOf(declined).getNextStartedActivity());
        assertTrue(declined.isFinishing());

        AccessibilityDisclosureActivity agreed = Robolectric.buildActivity(AccessibilityDisclosureActivity.class, intent).setup().get();
        agreed.findViewById(R.id.positive_button).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(agreed).getNextStartedActivity().getAction());
        assertTrue(agreed.isFinishing());
    }
}
