package landatro.device.manager.security.spy.evidence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.room.Room;

import app.spy.SpyFinding;

import appinfo.ExplainCardView;

import java.lang.reflect.Field;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.apps.UserApps;
import landatro.device.manager.applock.VerifyPassword;
import landatro.device.manager.security.safety.HotlinesActivity;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Safe removal of a flagged app, opened as the flagged-apps screen opens it: trusting or removing it
 * asks the password first and is done only once the password is confirmed; the hotlines button opens the
 * hotlines; the explanation card's button loads the explanation again. Its PDF export cannot run
 * here (Robolectric's PdfDocument draws no pages); EvidenceReportTest shows the JSON report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class SafeRemovalActivityTest {

    private static final String PACKAGE = "com.example.tracker";

    private AppController app;
    private SafeRemovalActivity screen;

    @Before
    public void setUp() throws Exception {
        app = (AppController) UserDevice.prepare();
        UserApps.install(PACKAGE, "Sync Helper");
        SpyFindingsDatabase findings = Room.databaseBuilder(app, SpyFindingsDatabase.class, "SpyFindingsDatabase")
                .allowMainThreadQueries().build();
        findings.findingsDao().insertFinding(new SpyFinding(PACKAGE, "Sync Helper", "HIGH", "ACCESSIBILITY_ON,ICON_HIDDEN", null, "",
                1L, 0L, 1700000000000L, 1700000000000L, 0L, 0, "OPEN"));
        findings.close();
        screen = Robolectric.buildActivity(SafeRemovalActivity.class,
                new Intent(app, SafeRemovalActivity.class).putExtra(SafeRemovalActivity.EXTRA_PACKAGE_NAME, PACKAGE)).setup().get();
    }

    private String status() {
        SpyFindingsDatabase findings = Room.databaseBuilder(app, SpyFindingsDatabase.class, "SpyFindingsDatabase")
                .allowMainThreadQueries().build();
        String status = findings.findingsDao().getFinding(PACKAGE).status;
        findings.close();
        return status;
    }

    @Test
    public void trustIsKeptOnlyOnceThePasswordIsConfirmed() throws Exception {
        app.prefs.editor.putString("password", "1234").commit();
        Await.until(() -> "Sync Helper".equals(screen.getBinding().titleView.getText().toString()));

        screen.getBinding().seventhButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult verify = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(VerifyPassword.class.getName(), verify.intent.getComponent().getClassName());
        assertEquals("OPEN", status());

        shadowOf(screen).receiveResult(verify.intent, Activity.RESULT_OK, null);
        Await.until(() -> "TRUSTED".equals(status()));
    }

    @Test
    public void removeAsksThePasswordThenTheSystemToUninstall() throws Exception {
        app.prefs.editor.putString("password", "1234").commit();

        screen.getBinding().fourthButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult verify = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(VerifyPassword.class.getName(), verify.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(verify.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        Intent uninstall = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:" + PACKAGE, uninstall.getDataString());
    }

    @Test
    public void hotlinesButtonAndExplanationCard() throws Exception {
        FrameLayout card = screen.getBinding().explainCardContainer;
        Field explainCard = SafeRemovalActivity.class.getDeclaredField("explainCard");
        explainCard.setAccessible(true);
        ExplainCardView explainCardView = (ExplainCardView) explainCard.get(screen);
        // The explanation's lines replace the placeholder line inside the card, under which the
        // card's own button stays.
        LinearLayout lines = explainCardView.linesContainer;
        Await.until(() -> lines.getChildCount() > 1 && lines.getChildAt(0) instanceof TextView);
        View shown = lines.getChildAt(0);
        assertEquals(1, card.getChildCount());
        assertEquals(screen.getString(R.string.explain_card_view_action), explainCardView.actionButton.getText().toString());
        assertTrue(explainCardView.actionButton.isAttachedToWindow());
        explainCardView.actionButton.performClick();
        Await.until(() -> lines.getChildCount() > 1 && lines.getChildAt(0) != shown);

        screen.getBinding().secondButton.performClick();
        assertEquals(HotlinesActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.getBinding().titleView.getText().length() > 0);
    }
}
