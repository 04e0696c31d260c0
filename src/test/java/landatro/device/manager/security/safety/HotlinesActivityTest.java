package landatro.device.manager.security.safety;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonTextsBaseBinding;

import landatro.device.manager.R;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The hotlines screen (from the flagged apps and safe removal): its list opens with the header, whose drop button opens its panel. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class HotlinesActivityTest {

    @Test
    public void theHeaderIsListedAndItsDropButtonOpensThePanel() {
        Application app = UserDevice.prepare();
        HotlinesActivity screen = Robolectric.buildActivity(HotlinesActivity.class, new Intent(app, HotlinesActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.item_list3);
        Await.layOut(list);
        ButtonTextsBaseBinding header = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(View.VISIBLE, header.dropButton.getVisibility());
        assertEquals(View.GONE, header.expandedPanel.getVisibility());

        header.dropButton.performClick();
        Await.layOut(list);

        header = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(View.GONE, header.dropButton.getVisibility());
        assertEquals(View.VISIBLE, header.expandedPanel.getVisibility());
    }
}
