package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import app.model3.UserProfile;

import com.google.gson.Gson;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The referral screen as the paywall opens it: a signed-in user sees their referral id and count
 * and shares the store link carrying that id to an installed messenger; without an account the
 * sign-in panel shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class ReferralActivityTest {
  private AppController app;

  @Before
  public void setUp() {
    app = (AppController) UserDevice.prepare();
  }

  private ReferralActivity open() {
    return Robolectric.buildActivity(ReferralActivity.class, new Intent(app, ReferralActivity.class)).setup().get();
  }

  @Test
  public void aSignedInUserSeesAndSharesTheirReferralId() {
    app.prefs.setUserData(new Gson().fromJson("{\"email\":\"ann@example.org\",\"referral_id\":\"ANN42\",\"referral_count\":\"3\"}", UserProfile.class));
    PackageInfo whatsapp = new PackageInfo();
    whatsapp.packageName = "com.whatsapp";
    whatsapp.applicationInfo = new ApplicationInfo();
    whatsapp.applicationInfo.packageName = "com.whatsapp";
    shadowOf(app.getPackageManager()).installPackage(whatsapp);
    ReferralActivity activity = open();

    assertEquals(View.VISIBLE, activity.getBinding().leftPanel.getVisibility());
    assertEquals(View.GONE, activity.getBinding().rightPanel.getVisibility());
    assertEquals("ANN42", String.valueOf(activity.getBinding().label2.getText()));
    assertEquals(activity.getString(R.string.profile_refer_userinfo, "3"), String.valueOf(activity.getBinding().label1.getText()));

    activity.getBinding().icon5.performClick();

    Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("com.whatsapp", share.getPackage());
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("&referrer=ANN42"));
  }

  @Test
  public void withoutAnAccountTheSignInPanelShows() {
    ReferralActivity activity = open();

    assertEquals(View.GONE, activity.getBinding().leftPanel.getVisibility());
    assertEquals(View.VISIBLE, activity.getBinding().rightPanel.getVisibility());
  }
}
