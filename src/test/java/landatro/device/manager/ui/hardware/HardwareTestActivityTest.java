package landatro.device.manager.ui.hardware;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contacts.loader.LambdaDispatcher;
import app.databinding.HardwareItemBinding;
import app.state.ContentHolder;
import app.state.StateController;

import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.room.main.tables.HardwareTestModel;
import landatro.device.manager.ui.ear_proximity.EarProximityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The hardware tests list: each row shows its test's name and, once answered, its result; tapping it opens that test's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HardwareTestActivityTest {

    @Test
    public void tappingTheEarProximityRowOpensItsTest() {
        HardwareTestActivity screen = Robolectric.buildActivity(HardwareTestActivity.class).get();
        List<HardwareTestModel> rows = new ArrayList<>();
        rows.add(new HardwareTestModel(3, "Ear Speaker", "0"));
        rows.add(new HardwareTestModel(4, "Ear Proximity", "2"));
        new LambdaDispatcher(screen, 29).invoke(rows);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(((StateController) screen.adapter.getValue()).concatAdapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        HardwareItemBinding untried = (HardwareItemBinding) ((ContentHolder.BindingHolder) list.findViewHolderForAdapterPosition(0)).binding;
        untried.executePendingBindings();
        HardwareItemBinding row = (HardwareItemBinding) ((ContentHolder.BindingHolder) list.findViewHolderForAdapterPosition(1)).binding;
        row.executePendingBindings();
        assertEquals("Ear Proximity", ((TextView) row.item).getText().toString());
        // Only a test already answered shows its result mark.
        assertEquals(View.GONE, untried.statusView.getVisibility());
        assertEquals(View.VISIBLE, row.statusView.getVisibility());
        row.titleView.performClick();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(EarProximityActivity.class.getName(), opened.getComponent().getClassName());
    }
}
