package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;

import app.di.RoomQueryFunction;
import app.dispatch4.ActionDispatcher;

import java.util.List;
import java.util.concurrent.Executors;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The private notifications screen (built, never created: its onCreate runs the integrity check)
 * lists the hidden notifications not yet read.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateNotificationActivityTest {

    @Test
    public void screenListsTheUnreadHiddenNotifications() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        app.myDatabase.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO notifications (packageName, notificationKey, customKey, time, isRead, title, text) VALUES "
                        + "('com.example.chat', 'k1', 'c1', 1, 0, 'Secret', 'hello'), "
                        + "('com.example.chat', 'k2', 'c2', 2, 1, 'Seen', 'old'), "
                        + "('com.example.bank', 'k3', 'c3', 3, 0, 'Pay', 'due')");
        PrivateNotificationActivity screen = Robolectric.buildActivity(PrivateNotificationActivity.class).get();
        screen.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        screen.context = screen;
        screen.prefs = app.prefs;
        screen.myDatabase = app.myDatabase;
        screen.binding = DataBindingUtil.inflate(LayoutInflater.from(screen), R.layout.list_content, null, false);

        // What onResume runs (it cannot run on a screen never created): the unread query off the
        // main thread, its rows handed to the screen's list callback.
        List<?> unread = Executors.newSingleThreadExecutor().submit(() -> (List<?>) DBUtil.performBlocking(
                app.myDatabase, true, false, new RoomQueryFunction(26))).get();
        new ActionDispatcher(screen, 25).onSuccess(unread);
        RecyclerView list = screen.binding.listView;
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * Its toolbar (the layout's included layout_toolbar, which the binding hands over) takes the
     * screen's title and loses the back arrow the app's default toolbar gives.
     */
    @Test
    public void toolbarShowsTheTitleWithoutBackArrow() {
        PrivateNotificationActivity screen = Robolectric.buildActivity(PrivateNotificationActivity.class).get();
        screen.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        screen.context = screen;
        screen.binding = DataBindingUtil.inflate(LayoutInflater.from(screen), R.layout.list_content, null, false);
        screen.setContentView(screen.binding.getRoot());

        screen.initListeners();

        assertEquals("Private Notifications", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        assertNull(screen.binding.toolbar.toolbar.getNavigationIcon());
    }
}
