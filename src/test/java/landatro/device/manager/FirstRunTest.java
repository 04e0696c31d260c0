package landatro.device.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.InformativeClickListener;
import app.databinding.ButtonListBinding;
import app.walkthrough.WalkthroughClickListener;

import landatro.device.manager.activity.InformativeActivity;
import landatro.device.manager.activity.MainActivity;
import landatro.device.manager.application.AppController;
import landatro.device.manager.applock.CreatePasswordActivity;
import landatro.device.manager.ui.walkthroughs.WalkthroughActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The first run behind the integrity check: the terms screen's accept button (InformativeClickListener)
 * leads to the onboarding walkthrough, the walkthrough's skip (WalkthroughClickListener) to the
 * password setup, and the password set (request 37) to the main screen. The screens are built but
 * never created (their onCreate runs the check); the test gives them what injection and their
 * layout would.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    /** The button_list layout's views, as its generated binding holds them. */
    static final class TermsBinding extends ButtonListBinding {
        TermsBinding(View root, CheckBox checkBox) {
            super(null, root, new AppCompatButton(root.getContext()), new RecyclerView(root.getContext()),
                    new TextView(root.getContext()), checkBox, new TextView(root.getContext()));
        }

        @Override protected void executeBindings() { }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public void invalidateAll() { }
    }

    private InformativeActivity termsScreen(boolean accepted) {
        InformativeActivity activity = Robolectric.buildActivity(InformativeActivity.class).get();
        activity.context = activity;
        activity.prefs = app.prefs;
        CheckBox checkBox = new CheckBox(activity);
        checkBox.setChecked(accepted);
        activity.binding = new TermsBinding(new FrameLayout(activity), checkBox);
        return activity;
    }

    @Test
    public void termsMustBeAcceptedBeforeTheWalkthrough() {
        InformativeActivity activity = termsScreen(false);
        new InformativeClickListener(activity, 0).onClick(null);

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(app.prefs.prefs.getBoolean("ALLOW_TERMS", false));
        assertEquals(activity.getString(R.string.informative_click_listener_string), ShadowToast.getTextOfLatestToast());

        activity = termsScreen(true);
        new InformativeClickListener(activity, 0).onClick(null);

        assertTrue(app.prefs.prefs.getBoolean("ALLOW_TERMS", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WalkthroughActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("ARG_IS_ONBOARDING", false));
    }

    @Test
    public void onboardingWalkthroughSkipsToPasswordSetupAndThenToMain() {
        Intent onboarding = new Intent(app, WalkthroughActivity.class).putExtra("ARG_IS_ONBOARDING", true);
        WalkthroughActivity walkthrough = Robolectric.buildActivity(WalkthroughActivity.class, onboarding).get();

        new WalkthroughClickListener(walkthrough, 1).onClick(null);

        ShadowActivity.IntentForResult setup = shadowOf(walkthrough).getNextStartedActivityForResult();
        assertEquals(CreatePasswordActivity.class.getName(), setup.intent.getComponent().getClassName());
        assertEquals(37, setup.requestCode);
        assertTrue(setup.intent.getBooleanExtra("arg_is_set_result", false));

        walkthrough.onActivityResult(37, Activity.RESULT_OK, null);

        Intent main = shadowOf(walkthrough).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags());
    }

    @Test
    public void walkthroughOpenedOutsideOnboardingJustCloses() {
        WalkthroughActivity walkthrough = Robolectric.buildActivity(WalkthroughActivity.class).get();

        new WalkthroughClickListener(walkthrough, 1).onClick(null);

        assertNull(shadowOf(walkthrough).getNextStartedActivityForResult());
        assertTrue(walkthrough.isFinishing());
    }
}
