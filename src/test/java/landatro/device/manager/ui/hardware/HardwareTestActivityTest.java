package landatro.device.manager.ui.hardware;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HardwareItemBinding;
import app.state.ContentHolder;

import landatro.device.manager.R;
import landatro.device.manager.ui.ear_proximity.EarProximityActivity;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The hardware tests list (Home tile): its ten tests are shown, and tapping one opens that test's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class HardwareTestActivityTest {

    @Test
    public void theTenTestsAreListedAndARowOpensItsTest() throws Exception {
        Application app = UserDevice.prepare();
        HardwareTestActivity screen = Robolectric.buildActivity(HardwareTestActivity.class,
                new Intent(app, HardwareTestActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.item_list2);

        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 10);
        Await.layOut(list);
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
}
