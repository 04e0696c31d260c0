package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model3.AppInfoItem;

import landatro.device.manager.R;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The support screen opened by its intent (nothing in the program opens it): the apps that take a
 * share are listed by name and one tap shares the app with it; feedback is mailed with the device
 * details; the translation row opens the translation form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class Support_App_Developer_ActivityTest {

    private Application app;
    private Support_App_Developer_Activity activity;

    @Before
    public void setUp() {
        app = UserDevice.prepare();
        // A messenger installed on the device takes shared text.
        ComponentName messenger = new ComponentName("com.example.chat", "com.example.chat.Share");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(messenger).nonLocalizedLabel = "Chat";
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(messenger,
                IntentFilter.create(Intent.ACTION_SEND, "text/plain"));
        activity = Robolectric.buildActivity(Support_App_Developer_Activity.class,
                new Intent(app, Support_App_Developer_Activity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aShareTargetIsListedAndOneTapSharesTheApp() {
        RecyclerView apps = activity.appsList;
        apps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        apps.layout(0, 0, 1080, apps.getMeasuredHeight());
        // the messenger; the app's own zip sharing screen takes only multiple sends
        assertEquals(1, apps.getChildCount());
        int messenger = 0;
        while (!"com.example.chat".equals(((AppInfoItem) activity.shareApps.get(messenger)).packageName)) {
            messenger++;
        }
        // each row shows its app's name under the icon
        assertEquals("Chat", ((TextView) apps.getChildAt(messenger).findViewById(R.id.support_share_target_name)).getText().toString());

        apps.getChildAt(messenger).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.example.chat", share.getPackage());
    }

    @Test
    public void feedbackIsMailedWithTheDeviceDetails() {
        activity.findViewById(R.id.feedback).performClick();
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
        assertTrue(body, body.endsWith(activity.deviceInfo));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutTheGmailAppTheFeedbackIsOfferedToTheOtherMailApps() throws Exception {
        // The device has no Gmail: another mail app takes the mail, and the system's chooser opens.
        shadowOf(app).checkActivities(true);
        ComponentName mailApp = new ComponentName("com.example.mail", "com.example.mail.Compose");
        IntentFilter mails = new IntentFilter(Intent.ACTION_SEND);
        mails.addCategory(Intent.CATEGORY_DEFAULT);
        mails.addDataType("message/rfc822");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mailApp, mails);
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        IntentFilter choosing = new IntentFilter(Intent.ACTION_CHOOSER);
        choosing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(chooser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(chooser, choosing);

        activity.findViewById(R.id.feedback).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.messageInput)).setText("The scan froze");
        dialog.findViewById(R.id.sendButton).performClick();

        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, shown.getAction());
        Intent mail = shown.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(mail.getPackage());
        assertEquals("com.example.mail", app.getPackageManager().queryIntentActivities(mail, 0).get(0).activityInfo.packageName);
    }

    @Test
    public void translationRowOpensTheTranslationForm() {
        activity.findViewById(R.id.layoutTranslate).performClick();

        assertEquals(Translation_Help_Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
