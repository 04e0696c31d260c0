package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import np.Await;
import np.DeviceContacts;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Unused contacts: the screen lists the contacts last reached before the chosen period (three
 * months at first, a year from the filter popup), by the time the device records for each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class UnusedContactActivityTest {

    private static long monthsAgo(int months) {
        Calendar when = Calendar.getInstance();
        when.add(Calendar.MONTH, -months);
        return when.getTimeInMillis();
    }

    private static List<String> shownNames(RecyclerView list) {
        Await.layOut(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.status)).getText().toString());
        }
        return names;
    }

    @Test
    public void theContactsNotReachedInThePeriodAreListed() throws Exception {
        AppController app = (AppController) UserDevice.prepare();
        DeviceContacts.install(app);
        DeviceContacts.add("Ann", "555-0100", null, null, monthsAgo(14));
        DeviceContacts.add("Bob", "555-0101", null, null, monthsAgo(1));
        DeviceContacts.add("Cy", "555-0102", null, null, monthsAgo(8));
        DeviceContacts.fetch(app);

        UnusedContactActivity screen = Robolectric.buildActivity(UnusedContactActivity.class, new Intent(app, UnusedContactActivity.class)).setup().get();
        assertEquals(List.of("Ann", "Cy"), shownNames(screen.binding.recyclerView));

        screen.binding.includedHeader.menuButton.performClick();
        screen.sortPopup.getContentView().findViewById(R.id.one_year).performClick();
        assertEquals(List.of("Ann"), shownNames(screen.binding.recyclerView));
    }

    @Test
    public void aContactDeletedWhileSearchingLeavesTheShownResults() throws Exception {
        AppController app = (AppController) UserDevice.prepare();
        DeviceContacts.install(app);
        DeviceContacts.add("Ann", "555-0100", null, null, monthsAgo(14));
        DeviceContacts.add("Cy", "555-0102", null, null, monthsAgo(8));
        DeviceContacts.fetch(app);
        UnusedContactActivity screen = Robolectric.buildActivity(UnusedContactActivity.class, new Intent(app, UnusedContactActivity.class)).setup().get();

        screen.binding.includedHeader.inputField.setText("An");
        assertEquals(List.of("Ann"), shownNames(screen.binding.recyclerView));
        screen.binding.recyclerView.getChildAt(0).performClick();
        screen.actionBar.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> DeviceContacts.named("Ann") == null && screen.progressBar.getVisibility() != android.view.View.VISIBLE);

        assertEquals(List.of(), shownNames(screen.binding.recyclerView));
    }
}
