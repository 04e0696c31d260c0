package landatro.device.manager.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import landatro.device.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tab host (built, never created: its onCreate runs the integrity check): its filter button
 * opens the filter dialog, which its close button shuts.
 */
@RunWith(RobolectricTestRunner.class)
public class TabHostViewActivityTest {

    @Test
    public void filterButtonOpensTheFilterDialogAndCloseShutsIt() {
        TabHostViewActivity screen = Robolectric.buildActivity(TabHostViewActivity.class).get();
        screen.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        screen.context = screen;
        View filter = new View(screen);
        filter.setId(R.id.item_filter);

        screen.onClick(filter);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.closeButton).performClick();
        assertFalse(dialog.isShowing());
    }
}
