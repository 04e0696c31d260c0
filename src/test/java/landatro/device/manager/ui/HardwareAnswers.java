package landatro.device.manager.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HardwareItemBinding;
import app.state.ContentHolder;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.ui.hardware.HardwareTestActivity;

import np.Await;
import np.UserDevice;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Test support for the hardware tests: a test's screen opened as the hardware tests list opens it
 * (the list seeds every test untried), the screen closing, and the answers the app stored.
 */
public final class HardwareAnswers {

    private HardwareAnswers() {
    }

    /** The screen of the test at this row of the hardware tests list, opened by tapping the row. */
    public static <T extends Activity> T open(Class<T> screen, int row) throws Exception {
        return opening(screen, row).setup().get();
    }

    /** The same, before the screen is created (to give the device what the screen reads at its start). */
    public static <T extends Activity> ActivityController<T> opening(Class<T> screen, int row) throws Exception {
        AppController app = (AppController) UserDevice.prepare();
        HardwareTestActivity tests = Robolectric.buildActivity(HardwareTestActivity.class,
                new Intent(app, HardwareTestActivity.class)).setup().get();
        RecyclerView list = tests.findViewById(R.id.item_list2);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 10);
        Await.layOut(list);
        HardwareItemBinding item = (HardwareItemBinding) ((ContentHolder.BindingHolder) list.findViewHolderForAdapterPosition(row)).binding;
        item.executePendingBindings();
        item.titleView.performClick();
        Intent opened = shadowOf(tests).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(screen, opened);
    }

    /** Waits for the answer written on the IO dispatcher and the screen closing on the main thread. */
    public static void awaitClosed(Activity screen) throws InterruptedException {
        for (int i = 0; i < 3000 && !screen.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
    }

    /** The tests whose result is no longer untried, as "id=result" in id order. */
    public static String answered(Activity screen) {
        StringBuilder rows = new StringBuilder();
        try (Cursor c = ((AppController) screen.getApplication()).myDatabase.getOpenHelper().getReadableDatabase()
                .query("SELECT id, testResult FROM Hardware_Tests WHERE testResult != '0' ORDER BY id")) {
            while (c.moveToNext()) {
                rows.append(c.getInt(0)).append('=').append(c.getString(1)).append(' ');
            }
        }
        return rows.toString().trim();
    }
}
