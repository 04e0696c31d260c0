package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import landatro.device.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The support screen's feedback dialog: the typed message is e-mailed with the device details. */
@RunWith(RobolectricTestRunner.class)
public class Support_App_Developer_ActivityTest {

    @Test
    public void feedbackIsMailedWithTheDeviceDetails() {
        Support_App_Developer_Activity activity = Robolectric.buildActivity(Support_App_Developer_Activity.class).get();
        activity.context = activity;
        activity.deviceInfo = "Android 15";
        View feedback = new View(activity);
        feedback.setId(R.id.feedback);

        activity.onClick(feedback);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sendButton).performClick();
        assertTrue("an empty message is not sent", dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.messageInput)).setText("The scan froze");
        dialog.findViewById(R.id.sendButton).performClick();

        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(activity.getString(R.string.Feedback), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.startsWith("The scan froze\n\n"));
        assertTrue(body, body.endsWith(": Android 15"));
        assertFalse(dialog.isShowing());
    }
}
