package landatro.device.manager.ui.app_lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.group.AppGroup;
import app.lock2.GroupAdapter;

import java.util.Collections;
import java.util.concurrent.Executors;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.applock.LockDevice;

import np.IntegrityShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Editing a lock group (EditLockGroupActivity, opened with the group's id as the group list's edit
 * item builds it): the installed apps are listed, a tapped app goes into the group, and "done"
 * stores it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class EditLockGroupActivityTest {

    @Test
    public void aTappedAppIsStoredInTheGroupOnDone() throws Exception {
        AppController app = LockDevice.withPin("1234");
        LockDevice.install(app, "com.example.bank", "Bank");
        LockDevice.fetchApps(app);
        RecyclerView groups = AppLockActivityTest.createGroup(AppLockActivityTest.open(app).get(), "Money");
        String groupId = ((AppGroup) ((GroupAdapter) groups.getAdapter()).groups.get(0)).groupId;

        EditLockGroupActivity screen = Robolectric.buildActivity(EditLockGroupActivity.class,
                new Intent(app, EditLockGroupActivity.class).putExtra("group_id", groupId)).setup().get();
        RecyclerView apps = screen.findViewById(R.id.edit_lock_group_recycler_view);
        LockDevice.waitFor(() -> LockDevice.row(apps, 0) != null);
        LockDevice.row(apps, 0).performClick();
        screen.findViewById(R.id.edit_lock_group_done_button).performClick();
        assertTrue(screen.isFinishing());

        LockDevice.waitFor(() -> stored(app, groupId).apps != null && !stored(app, groupId).apps.isEmpty());
        assertEquals(Collections.singletonList("com.example.bank"), stored(app, groupId).apps);
    }

    /** The group as the database holds it (read off the main thread, as Room wants). */
    private static AppGroup stored(AppController app, String groupId) {
        try {
            AppGroup group = Executors.newSingleThreadExecutor().submit(() -> app.myDatabase.getAppLockGroupDao().findById(groupId)).get();
            assertNotNull(group);
            return group;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
