package landatro.device.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The screens whose views come from their layouts by id: the layout holds each view the code looks
 * up, as the type it takes; the call-log and APK scan screens (no check) are created and used.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLayoutsTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void callLogScreenFiltersByTheDayPickedInItsPopup() {
        ActivityController<CallTypeActivity> controller = Robolectric.buildActivity(CallTypeActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        CallTypeActivity activity = controller.create().get();

        activity.findViewById(R.id.dayFilterRel).performClick();
        PopupWindow popup = shadowOf((Application) context).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.monthTxt).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(popup.isShowing());
        assertEquals(context.getString(R.string.one_month), ((TextView) activity.findViewById(R.id.dayFilterTxt)).getText().toString());
    }

    @Test
    public void apkScanSearchButtonOpensAndClosesTheSearchBar() {
        ActivityController<Scan_Apk_Activity> controller = Robolectric.buildActivity(Scan_Apk_Activity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        Scan_Apk_Activity activity = controller.create().get();
        LinearLayout searchBar = activity.findViewById(R.id.searchPanel);
        assertEquals(context.getString(R.string.apk_files), ((TextView) activity.findViewById(R.id.titleTxt)).getText().toString());

        activity.findViewById(R.id.searchImg).performClick();
        assertEquals(View.VISIBLE, searchBar.getVisibility());
        activity.findViewById(R.id.searchImg).performClick();
        assertEquals(View.GONE, searchBar.getVisibility());
    }
}
