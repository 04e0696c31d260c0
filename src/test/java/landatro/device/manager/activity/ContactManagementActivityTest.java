package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The contacts tools menu (nothing in the current program opens it; opened by its intent): it
 * offers viewing and backing up contacts, and viewing opens the contact list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class ContactManagementActivityTest {

    @Test
    public void theOptionsShowAndViewOpensTheContactList() {
        Application app = UserDevice.prepare();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        ContactManagementActivity screen = Robolectric.buildActivity(ContactManagementActivity.class, new Intent(app, ContactManagementActivity.class)).setup().get();

        RecyclerView list = screen.findViewById(R.id.activity_contact_management_recycler_view);
        Await.layOut(list);
        assertEquals(2, list.getChildCount());
        list.getChildAt(0).performClick();
        assertEquals(ContactListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
