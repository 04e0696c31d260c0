package landatro.device.manager.ui.hardware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HardwareItemBinding;
import app.state.ContentHolder;

import landatro.device.manager.R;
import landatro.device.manager.ui.HardwareAnswers;
import landatro.device.manager.ui.ear_proximity.EarProximityActivity;
import landatro.device.manager.ui.vibrate.VibrateTestActivity;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The hardware tests list (Home tile): its ten tests are shown, tapping one opens that test's screen, and an answered test shows its mark. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class HardwareTestActivityTest {

    /** The list opened from its Home tile's intent, its ten rows loaded and laid out. */
    private static HardwareTestActivity opened() throws Exception {
        Application app = UserDevice.prepare();
        HardwareTestActivity screen = Robolectric.buildActivity(HardwareTestActivity.class,
                new Intent(app, HardwareTestActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.item_list2);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 10);
        Await.layOut(list);
        return screen;
    }

    @Test
    public void theTenTestsAreListedAndARowOpensItsTest() throws Exception {
        HardwareTestActivity screen = opened();
        RecyclerView list = screen.findViewById(R.id.item_list2);
        HardwareItemBinding row = (HardwareItemBinding) ((ContentHolder.BindingHolder) list.findViewHolderForAdapterPosition(3)).binding;
        row.executePendingBindings();
        assertEquals("Ear Proximity", ((TextView) row.item).getText().toString());
        HardwareItemBinding vibration = (HardwareItemBinding) ((ContentHolder.BindingHolder) list.findViewHolderForAdapterPosition(5)).binding;
        vibration.executePendingBindings();
        assertEquals("Vibration", ((TextView) vibration.item).getText().toString());
        row.titleView.performClick();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(EarProximityActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aTestAnsweredDoesntWorkShowsThatMarkOnItsRow() throws Exception {
        HardwareTestActivity screen = opened();
        RecyclerView list = screen.findViewById(R.id.item_list2);
        ((HardwareItemBinding) ((ContentHolder.BindingHolder) list.findViewHolderForAdapterPosition(5)).binding).titleView.performClick();
        VibrateTestActivity vibration = Robolectric.buildActivity(VibrateTestActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        vibration.binding.secondaryIcon.performClick();
        HardwareAnswers.awaitClosed(vibration);

        ImageView[] mark = new ImageView[1];
        Await.until(() -> {
            Await.layOut(list);
            HardwareItemBinding row = (HardwareItemBinding) ((ContentHolder.BindingHolder) list.findViewHolderForAdapterPosition(5)).binding;
            row.executePendingBindings();
            mark[0] = (ImageView) row.statusView;
            return mark[0].getVisibility() == View.VISIBLE;
        });
        assertTrue(mark[0].getDrawable() != null && ((BitmapDrawable) mark[0].getDrawable().getCurrent()).getBitmap()
                .sameAs(((BitmapDrawable) screen.getDrawable(R.drawable.hardware_answer_no)).getBitmap()));
    }
}
