package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.TitledEntry;

import com.google.gson.Gson;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.fragment.AppsActivityFragment;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The dashboard customizer as the settings screen opens it: the bottom navigation's four tabs are
 * listed; dragging one stores the new order, which the main screen's bottom bar then shows;
 * picking the default tab in its dialog stores it, and the next start opens on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class CustomizeDashboardActivityTest {

    private AppController app;
    private CustomizeDashboardActivity activity;

    @Before
    public void setUp() {
        app = (AppController) UserDevice.consented();
        app.prefs.editor.putBoolean("ALLOW_TERMS", true).commit();
        activity = Robolectric.buildActivity(CustomizeDashboardActivity.class,
                new Intent(app, CustomizeDashboardActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(RecyclerView list, int action, float y) {
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
    }

    @Test
    public void theFourTabsAreListedAndADragStoresTheNewOrder() {
        RecyclerView list = activity.binding.suggestionList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertEquals(4, list.getChildCount());

        // The first row is held and dragged below the second.
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        touch(list, MotionEvent.ACTION_DOWN, first.getTop() + 1);
        ((ItemTouchHelper) list.getItemDecorationAt(0)).startDrag(list.getChildViewHolder(first));
        // the helper takes the gesture over on the first move and follows it from the next
        touch(list, MotionEvent.ACTION_MOVE, second.getTop());
        touch(list, MotionEvent.ACTION_MOVE, second.getBottom() - 1);
        touch(list, MotionEvent.ACTION_UP, second.getBottom() - 1);

        TitledEntry[] stored = new Gson().fromJson(
                app.prefs.prefs.getString("DASHBOARD_BOTTOM_NAVIGATION_SORTING", ""), TitledEntry[].class);
        assertEquals(2, stored[0].code);
        assertEquals(1, stored[1].code);

        // The next start's bottom bar shows the tabs in that order: Files, Home, Apps, Utility.
        MainActivity main = MainScreenTest.laterRun(app);
        MainScreenTest.layOut(main.getWindow().getDecorView());
        View[] bar = {main.binding.secondTab, main.binding.firstTab, main.binding.thirdTab, main.binding.fourthTab};
        for (int i = 1; i < bar.length; i++) {
            assertTrue(bar[i - 1].getRight() <= bar[i].getLeft());
        }
        assertEquals(main.binding.bottomNavigation, bar[0].getParent());
        assertEquals(0, bar[0].getLeft());
    }

    @Test
    public void pickingADefaultTabStoresAndShowsIt() {
        assertEquals(activity.getString(R.string.tab_home), String.valueOf(activity.binding.inputField.getText()));

        activity.binding.inputField.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        assertEquals(4, choices.getAdapter().getCount());
        choices.performItemClick(choices.getAdapter().getView(2, null, choices), 2, 2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, app.prefs.prefs.getInt("DEFAULT_TAB", 1));
        assertEquals(activity.getString(R.string.tab_apps), String.valueOf(activity.binding.inputField.getText()));

        // The next start from the launcher opens on the Apps tab.
        MainActivity main = MainScreenTest.laterRun(app);
        assertTrue(MainScreenTest.shownTab(main) instanceof AppsActivityFragment);
    }
}
