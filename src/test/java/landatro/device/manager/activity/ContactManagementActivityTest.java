package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseRecyclerBinding;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The contact tools menu: on Android 10 and later it offers viewing and backing up contacts (no
 * sorting), and viewing opens the contact list. The screen is built, never created (its onCreate
 * runs the integrity check); the test gives it what injection and its layout would.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactManagementActivityTest {

    @Test
    public void viewAndBackupAreOfferedAndViewOpensTheContactList() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        ContactManagementActivity screen = Robolectric.buildActivity(ContactManagementActivity.class).get();
        screen.context = screen;
        screen.prefs = app.prefs;
        screen.binding = (BaseRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(screen), R.layout.activity_contact_management, null, false);
        RecyclerView list = screen.binding.list;
        list.setLayoutManager(new LinearLayoutManager(screen));

        screen.loadData();

        assertEquals(2, screen.adapter.getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ContactListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
