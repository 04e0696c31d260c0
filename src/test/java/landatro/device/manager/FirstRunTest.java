package landatro.device.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.FingerprintSettingsFragment;

import backend.UserApiServer;

import com.andrognito.pinlockview.PinLockView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.database.FirebaseDatabase;

import landatro.device.manager.activity.InformativeActivity;
import landatro.device.manager.activity.InstallProminentDisclosureActivity;
import landatro.device.manager.activity.MainActivity;
import landatro.device.manager.activity.SplashActivity2;
import landatro.device.manager.application.AppController;
import landatro.device.manager.applock.CreatePasswordActivity;
import landatro.device.manager.applock.navigation_frags.ChoosePasswordType;
import landatro.device.manager.applock.navigation_frags.ConfirmPinCodeFragment;
import landatro.device.manager.applock.navigation_frags.SetPinCodeFragment;
import landatro.device.manager.ui.home.HomeFragment;
import landatro.device.manager.ui.walkthroughs.WalkthroughActivity;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The first run, behind the integrity check, from the launcher: the splash opens the terms screen,
 * its accept button (with the box ticked) the onboarding walkthrough, whose last page opens the
 * password setup; there the Google account signs in to the user server, a PIN is chosen, a
 * different second entry is refused and the same one stores it; the walkthrough then opens the
 * main screen, which first asks for the install consent and, accepted, shows its Home tab. Each
 * screen is started with the intent the one before it built.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class FirstRunTest {

    private Application app;
    private UserApiServer server;

    @Before
    public void setUp() throws Exception {
        app = UserDevice.prepare();
        // The publisher's database holds the current version and its update flag.
        FirebaseDatabase.getInstance().getReference("version").setValue(0L);
        FirebaseDatabase.getInstance().getReference("isForce").setValue(0L);
        server = new UserApiServer();
        ((AppController) app).prefs.editor.putString("server_url", server.url()).commit();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits on the main thread until the check holds (the sign-in answer comes from the IO dispatcher). */
    private static void idleUntil(java.util.function.BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 200 && !check.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(check.getAsBoolean());
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static Fragment shownIn(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Presses the PIN's digits on the keypad shown in the fragment. */
    private static void typePin(Fragment fragment, String pin) {
        PinLockView keypad = findPad(fragment.requireView());
        layOut(fragment.requireView());
        for (char digit : pin.toCharArray()) {
            for (int i = 0; i < keypad.getChildCount(); i++) {
                TextView key = (TextView) keypad.getChildAt(i);
                if (key.getText().toString().equals(String.valueOf(digit))) {
                    key.performClick();
                    break;
                }
            }
        }
        idle();
    }

    private static PinLockView findPad(View view) {
        if (view instanceof PinLockView) {
            return (PinLockView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PinLockView pad = findPad(((ViewGroup) view).getChildAt(i));
                if (pad != null) {
                    return pad;
                }
            }
        }
        return null;
    }

    @Test
    public void firstRunGoesThroughTermsWalkthroughAndPinToTheMainScreen() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity2.class.getName(), launcher.getComponent().getClassName());
        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Terms: the three rows are shown; accepting needs the box ticked.
        Intent terms = shadowOf(splash).getNextStartedActivity();
        assertEquals(InformativeActivity.class.getName(), terms.getComponent().getClassName());
        InformativeActivity informative = Robolectric.buildActivity(InformativeActivity.class, terms).setup().get();
        RecyclerView rows = informative.getBinding().itemList;
        layOut(rows);
        assertEquals(3, rows.getChildCount());
        informative.getBinding().actionButton.performClick();
        assertEquals(informative.getString(R.string.informative_click_listener_string), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(informative).getNextStartedActivity());
        informative.getBinding().checkBox.performClick();
        informative.getBinding().actionButton.performClick();
        Intent onboarding = shadowOf(informative).getNextStartedActivity();
        assertEquals(WalkthroughActivity.class.getName(), onboarding.getComponent().getClassName());

        // Walkthrough: "next" pages through to the last page, then opens the password setup.
        WalkthroughActivity walkthrough = Robolectric.buildActivity(WalkthroughActivity.class, onboarding).setup().get();
        idle();
        int pages = walkthrough.binding.viewPager.getAdapter().getItemCount();
        assertTrue(pages > 1);
        for (int page = 1; page < pages; page++) {
            walkthrough.binding.button.performClick();
            idle();
            assertEquals(page, walkthrough.binding.viewPager.getCurrentItem());
        }
        walkthrough.binding.button.performClick();
        ShadowActivity.IntentForResult setup = shadowOf(walkthrough).getNextStartedActivityForResult();
        assertEquals(CreatePasswordActivity.class.getName(), setup.intent.getComponent().getClassName());
        assertEquals(37, setup.requestCode);

        // Password setup: the Google account signs in to the user server.
        CreatePasswordActivity password = Robolectric.buildActivity(CreatePasswordActivity.class, setup.intent).setup().get();
        idle();
        ChoosePasswordType choose = (ChoosePasswordType) shownIn(password);
        choose.getBinding().button.performClick();
        idle();
        ShadowActivity.IntentForResult google = shadowOf(password).getNextStartedActivityForResult();
        assertNotNull(google);
        GoogleSignInAccount account = GoogleSignInAccount.fromAccountAndScopes(new Account("ada@example.com", "com.google"),
                new Scope("profile"), new Scope("email"));
        shadowOf(password).receiveResult(google.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        idleUntil(() -> choose.getChildFragmentManager().findFragmentByTag("PasswordTypeChooseBottomSheet") != null);
        assertEquals(server.loginTokenOf("ada@example.com"), ((AppController) app).prefs.getApiToken());

        // PIN chosen, entered, a different second entry refused, the same one stored.
        FingerprintSettingsFragment types = (FingerprintSettingsFragment) choose.getChildFragmentManager().findFragmentByTag("PasswordTypeChooseBottomSheet");
        types.binding.secondRow.performClick();
        idle();
        SetPinCodeFragment pin = (SetPinCodeFragment) shownIn(password);
        typePin(pin, "2580");
        pin.binding.subtitle.performClick();
        idle();
        ConfirmPinCodeFragment confirm = (ConfirmPinCodeFragment) shownIn(password);
        assertEquals("Confirm PIN", confirm.binding.footer.getText().toString());
        typePin(confirm, "1111");
        assertEquals("incorrect password", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, confirm.binding.subtitle.getVisibility());
        typePin(confirm, "2580");
        assertEquals(View.VISIBLE, confirm.binding.subtitle.getVisibility());
        confirm.binding.subtitle.performClick();
        assertEquals("2580", ((AppController) app).prefs.getPassword());
        assertTrue(password.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(password).getResultCode());

        // Back in the walkthrough, the main screen opens; the first time it asks for the install
        // consent, whose accept opens it again.
        shadowOf(walkthrough).receiveResult(setup.intent, Activity.RESULT_OK, shadowOf(password).getResultIntent());
        Intent main = shadowOf(walkthrough).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity first = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Intent consent = shadowOf(first).getNextStartedActivity();
        assertEquals(InstallProminentDisclosureActivity.class.getName(), consent.getComponent().getClassName());
        InstallProminentDisclosureActivity disclosure = Robolectric.buildActivity(InstallProminentDisclosureActivity.class, consent).setup().get();
        disclosure.binding.buttonFirst.performClick();
        Intent again = shadowOf(disclosure).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        MainActivity mainScreen = Robolectric.buildActivity(MainActivity.class, again).setup().get();
        idle();
        assertTrue(shownIn(mainScreen) instanceof HomeFragment);
    }
}
