package app.dialog3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's small dialogs: the info popup the screens' tip buttons open below a view (an outside
 * touch closes it), the what's-new and scrollable text dialogs, the two checkbox dialogs and the
 * file browser's view and sort dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogUtilsTest {

    @Test
    public void popupShowsTheMessageBelowTheViewAndClosesOnAnOutsideTouch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);

        DialogUtils.showPopupAtView(activity, "Unused apps take space", anchor);

        PopupWindow popup = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        TextView message = popup.getContentView().findViewById(R.id.txtPopupMessage);
        assertEquals("Unused apps take space", message.getText().toString());

        popup.getContentView().getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertFalse(popup.isShowing());
    }

    private static FragmentActivity host() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        return controller.setup().get();
    }

    @Test
    public void whatsNewDialogShowsItsTextsAndItsButtonRunsTheListener() {
        FragmentActivity activity = host();
        List<View> clicks = new ArrayList<>();

        DialogUtils.showWhatsNewDialog(activity, "Tip", "<b>Hide</b> apps", "Got it", clicks::add);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Tip", ((TextView) dialog.findViewById(R.id.titleTxt)).getText().toString());
        assertEquals("Hide apps", ((TextView) dialog.findViewById(R.id.whats_new_txt)).getText().toString());
        TextView button = dialog.findViewById(R.id.closeRateTxt);
        button.performClick();
        assertEquals(1, clicks.size());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void scrollableDialogHandsBackItsShownTextView() {
        TextView text = DialogUtils.showScrollableDialog(host());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertSame(dialog.findViewById(R.id.txtDialog), text);
    }

    @Test
    public void checkboxDialogsReportTheBoxAndRunTheirButtons() {
        FragmentActivity activity = host();
        List<Object> events = new ArrayList<>();

        DialogUtils.showCheckboxDialog(activity, events::add, events::add, (box, checked) -> events.add(checked));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.check)).setChecked(true);
        dialog.findViewById(R.id.okBtn).performClick();
        assertEquals(2, events.size());
        assertFalse(dialog.isShowing());

        DialogUtils.showTwoOptionDialog(activity, events::add, events::add, (box, checked) -> events.add(checked));
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel).performClick();
        assertEquals(3, events.size());
    }

    @Test
    public void sortDialogTicksTheCurrentModeAndRunsThePickedRow() {
        FragmentActivity activity = host();
        List<View> picked = new ArrayList<>();
        View.OnClickListener[] rows = new View.OnClickListener[17];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = picked::add;
        }

        DialogUtils.showSortDialog(activity, "medium_icon", "size_asc", rows[0], rows[1], rows[2], rows[3], rows[4], rows[5],
                rows[6], rows[7], rows[8], rows[9], rows[10], rows[11], rows[12], rows[13], rows[14], rows[15], rows[16]);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.findViewById(R.id.iconView2tick).isEnabled());
        assertFalse(dialog.findViewById(R.id.iconView1tick).isEnabled());
        assertTrue(dialog.findViewById(R.id.aphaberImage3).isSelected());
        View largeList = dialog.findViewById(R.id.listView1);
        largeList.performClick();
        assertSame(largeList, picked.get(0));
        assertFalse(dialog.isShowing());
    }
}
