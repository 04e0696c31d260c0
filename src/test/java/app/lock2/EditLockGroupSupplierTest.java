package app.lock2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.group.AppGroup;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.ui.app_lock.EditLockGroupActivity;

/** Editing a lock group: a tapped app row goes into the group, a second tap takes it out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditLockGroupSupplierTest {

    @Test
    public void tappedRowTogglesTheAppInTheGroup() {
        EditLockGroupActivity activity = Robolectric.buildActivity(EditLockGroupActivity.class).get();
        AppGroup group = new AppGroup("g1", "Work", 0);
        group.apps = new ArrayList<>();
        activity.lockGroupHelper = group;
        AppsModel app = new AppsModel();
        app.setPackageName("com.example.mail");

        EditLockGroupSupplier row = new EditLockGroupSupplier(activity, 2);
        row.onAction(app);
        assertEquals(1, group.apps.size());
        assertTrue(app.getMutableCheck().getValue());

        row.onAction(app);
        assertTrue(group.apps.isEmpty());
        assertFalse(app.getMutableCheck().getValue());
    }
}
