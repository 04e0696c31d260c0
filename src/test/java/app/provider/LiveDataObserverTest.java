package app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import landatro.device.manager.R;
import landatro.device.manager.activity.WhatsSpecificCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The WhatsApp category screen's summary (its observer, kind 8): a shared text opens the summary
 * dialog with it, whose close text closes it; an empty text opens none.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveDataObserverTest {

    @Test
    public void sharedSummaryOpensTheDialogAndItsCloseTextClosesIt() {
        WhatsSpecificCategoryActivity activity = Robolectric.buildActivity(WhatsSpecificCategoryActivity.class).get();
        activity.context = activity;
        // What setupObservers does, without the activity's lifecycle.
        activity.helper.observeForever(new LiveDataObserver(activity, 8));

        activity.helper.shareText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());

        activity.helper.shareText("Saved 3 statuses, 2 MB");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.live_data_observer_title), ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
        assertEquals("Saved 3 statuses, 2 MB", ((TextView) dialog.findViewById(R.id.empty_view)).getText().toString());

        dialog.findViewById(R.id.subtitle).performClick();
        assertFalse(dialog.isShowing());
    }
}
