package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.LayoutHolder;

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
 * Duplicate contacts: the option screen counts the device's contacts sharing a name, its name row
 * opens the list of that group, and selecting the group's contacts and tapping its header merges
 * them into one. The screen's bar names the kind and its back arrow leaves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class DuplicateContactsActivityTest {

    @Test
    public void theNameCountOpensTheGroupAndItsContactsMerge() throws Exception {
        AppController app = (AppController) UserDevice.prepare();
        DeviceContacts.install(app);
        DeviceContacts.add("Ann Lee", "555-0100", null, null, 0);
        DeviceContacts.add("ann lee", "555-0199", "ann@example.org", null, 0);
        DeviceContacts.add("Bob Stone", "555-0150", null, null, 0);
        DeviceContacts.fetch(app);

        DuplicateTypeOptionActivity options = Robolectric.buildActivity(DuplicateTypeOptionActivity.class, new Intent(app, DuplicateTypeOptionActivity.class)).setup().get();
        Await.until(() -> options.nameDuplicateCount == 2);
        options.findViewById(R.id.duplicate_name_container).performClick();
        Intent opened = shadowOf(options).getNextStartedActivity();
        assertEquals(DuplicateContactsActivity.class.getName(), opened.getComponent().getClassName());

        DuplicateContactsActivity screen = Robolectric.buildActivity(DuplicateContactsActivity.class, opened).setup().get();
        // the bar names the kind; it offers no search or delete of its own
        assertEquals(screen.getString(R.string.name), screen.binding.emptyState.titleText.getText().toString());
        for (int icon : new int[]{R.id.form_icon, R.id.img_search, R.id.img_menu_close}) {
            assertEquals(View.GONE, screen.findViewById(icon).getVisibility());
        }
        RecyclerView list = screen.binding.recyclerView;
        Await.layOut(list);
        // the group's header and its two contacts
        assertEquals(3, list.getChildCount());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Await.layOut(list);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Await.layOut(list);
        TextView merge = ((LayoutHolder) list.findViewHolderForAdapterPosition(0)).binding.actionText;
        assertEquals(View.VISIBLE, merge.getVisibility());
        merge.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> DeviceContacts.contacts.size() == 2);
        assertNotNull(DeviceContacts.named("Bob Stone"));
        // the merged group leaves the list
        Await.until(() -> screen.contacts.isEmpty());
        // the bar's back arrow leaves the screen
        screen.findViewById(R.id.action_button).performClick();
        assertTrue(screen.isFinishing());
    }
}
