package app.ui4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.openintents.distribution.EulaActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The EULA screen's buttons: accepting records it and opens the next activity; declining only closes. */
@RunWith(RobolectricTestRunner.class)
public class EulaAcceptListenerTest {

    @Test
    public void acceptRecordsItAndOpensTheNextActivity() {
        EulaActivity eula = Robolectric.buildActivity(EulaActivity.class).get();
        eula.a = "landatro.device.manager";
        eula.b = "landatro.device.manager.activity.MainActivity";

        new EulaAcceptListener(eula, 0).onClick(null);

        assertTrue(PreferenceManager.getDefaultSharedPreferences(eula).getBoolean("eula_accepted", false));
        Intent next = shadowOf(eula).getNextStartedActivity();
        assertEquals("landatro.device.manager.activity.MainActivity", next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        assertTrue(eula.isFinishing());
    }

    @Test
    public void declineClosesWithoutAccepting() {
        EulaActivity eula = Robolectric.buildActivity(EulaActivity.class).get();

        new EulaAcceptListener(eula, 1).onClick(null);

        assertFalse(PreferenceManager.getDefaultSharedPreferences(eula).getBoolean("eula_accepted", false));
        assertEquals(null, shadowOf(eula).getNextStartedActivity());
        assertTrue(eula.isFinishing());
    }
}
