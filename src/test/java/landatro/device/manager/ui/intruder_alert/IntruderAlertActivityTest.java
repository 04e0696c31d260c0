package landatro.device.manager.ui.intruder_alert;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import landatro.device.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The intruder-alert screen (its onCreate runs no integrity check) only tells that the feature is not available. */
@RunWith(RobolectricTestRunner.class)
public class IntruderAlertActivityTest {

    @Test
    public void screenSaysTheFeatureIsNotAvailable() {
        IntruderAlertActivity screen = Robolectric.buildActivity(IntruderAlertActivity.class).setup().get();
        TextView title = screen.findViewById(R.id.toolbar_title);
        assertEquals(screen.getString(R.string.intruder_alert_screen_feature_not_available), title.getText().toString());
    }
}
