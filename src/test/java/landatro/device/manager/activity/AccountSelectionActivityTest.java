package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.model3.ToggleSetting;
import app.util3.StoragePaths;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Account selection: tapping an account opens that account's contacts, under the key the
 * account's contacts screen reads. The screen is built, never created (its onCreate runs the
 * integrity check); the test gives it the list its onCreate loads.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSelectionActivityTest {

    private static ToggleSetting account(String name) {
        ToggleSetting setting = new ToggleSetting();
        setting.key = name;
        return setting;
    }

    @Test
    public void tappingAnAccountOpensItsContacts() {
        AccountSelectionActivity screen = Robolectric.buildActivity(AccountSelectionActivity.class).get();
        screen.context = screen;
        List<ToggleSetting> accounts = new ArrayList<>();
        accounts.add(account("All"));
        accounts.add(account("ann@example.org"));
        screen.accountsList = accounts;

        screen.onIndexSelected(1);

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(SpecificAccountContactsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("ann@example.org", started.getStringExtra(StoragePaths.fromKey));
    }
}
