package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.CardListBindingBase;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Referral: a signed-in profile's referral id and count are shown, and sharing sends the referral
 * link. The screen is built, never created (its onCreate runs the integrity check); the test gives
 * it what injection and its layout would.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralActivityTest {
    private final AppController app = (AppController) RuntimeEnvironment.getApplication();
    private ReferralActivity screen;

    @Before
    public void setUp() {
        app.prefs.editor.putString("user_data", "{\"email\":\"ann@example.org\",\"referral_id\":\"ANN42\",\"referral_count\":\"3\"}").commit();
        screen = Robolectric.buildActivity(ReferralActivity.class).get();
        screen.context = screen;
        screen.prefs = app.prefs;
        screen.binding = (CardListBindingBase) DataBindingUtil.inflate(LayoutInflater.from(screen), R.layout.activity_referral, null, false);
    }

    @Test
    public void aProfileWithAnEmailShowsItsReferralIdAndCount() {
        screen.loadData();

        assertEquals(View.VISIBLE, screen.binding.leftPanel.getVisibility());
        assertEquals(View.GONE, screen.binding.rightPanel.getVisibility());
        assertEquals("ANN42", screen.binding.label2.getText().toString());
        assertEquals(screen.getString(R.string.profile_refer_userinfo, "3"), screen.binding.label1.getText().toString());
    }

    @Test
    public void sharingSendsTheReferralLink() {
        screen.setupObservers();
        screen.binding.icon3.performClick();

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("&referrer=ANN42"));
    }
}
