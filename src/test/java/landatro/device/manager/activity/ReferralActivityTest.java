package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.model3.UserProfile;

import com.google.gson.Gson;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The referral screen: a signed-in user sees their referral id and count, and sharing sends the
 * store link carrying that id.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralActivityTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    /** The card_list layout's views, as its generated binding holds them. */
    static final class CardBinding extends app.databinding.CardListBindingBase {
        CardBinding(View root) {
            super(null, root, new FrameLayout(root.getContext()), new TextView(root.getContext()),
                    new ConstraintLayout(root.getContext()), new ConstraintLayout(root.getContext()), null,
                    new AppCompatImageView(root.getContext()), new AppCompatImageView(root.getContext()),
                    new AppCompatImageView(root.getContext()), new AppCompatImageView(root.getContext()),
                    new AppCompatImageView(root.getContext()), new TextView(root.getContext()),
                    new TextView(root.getContext()), new TextView(root.getContext()));
        }

        @Override protected void executeBindings() { }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public void invalidateAll() { }
    }

    private ReferralActivity screen() {
        ReferralActivity activity = Robolectric.buildActivity(ReferralActivity.class).get();
        activity.context = activity;
        activity.prefs = app.prefs;
        activity.binding = new CardBinding(new FrameLayout(activity));
        return activity;
    }

    @Test
    public void signedInUserSeesAndSharesTheirReferralId() {
        app.prefs.setUserData(new Gson().fromJson(
                "{\"email\":\"ann@example.org\",\"referral_id\":\"ANN42\",\"referral_count\":\"3\"}", UserProfile.class));
        ReferralActivity activity = screen();

        activity.loadData();

        assertEquals(View.VISIBLE, activity.binding.leftPanel.getVisibility());
        assertEquals(View.GONE, activity.binding.rightPanel.getVisibility());
        assertEquals("ANN42", String.valueOf(activity.binding.label2.getText()));
        assertEquals(activity.getString(R.string.profile_refer_userinfo, "3"), String.valueOf(activity.binding.label1.getText()));

        activity.shareReferral("");

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("&referrer=ANN42"));
    }

    @Test
    public void withoutAnAccountTheSignInPanelShows() {
        ReferralActivity activity = screen();

        activity.loadData();

        assertEquals(View.GONE, activity.binding.leftPanel.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.rightPanel.getVisibility());
    }
}
