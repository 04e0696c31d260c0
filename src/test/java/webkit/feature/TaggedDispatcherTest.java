package webkit.feature;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.callbacks2.BaseActivity;

import landatro.device.manager.activity.MainActivity;
import landatro.device.manager.application.AppController;
import landatro.device.manager.applock.navigation_frags.ConfirmPinCodeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The confirm step of a new PIN (ConfirmPinCodeFragment and its pin listener, TaggedDispatcher kind
 * 5): the second entry must match the first before the save button shows, and saving stores the PIN.
 * The lock setup's own host (CreatePasswordActivity) runs the integrity check in onCreate, so the
 * fragment sits in a bare screen on the app's Hilt base that runs none.
 */
@RunWith(RobolectricTestRunner.class)
public class TaggedDispatcherTest {

    /** A screen on the app's activity base (Hilt component, preferences) with no work of its own. */
    public static class Host extends BaseActivity {
        @Override public void initViews() { }
        @Override public void initData() { }
        @Override public void initListeners() { }
        @Override public void loadData() { }
        @Override public void setupObservers() { }
    }

    @Test
    public void confirmedPinIsSavedOnlyAfterTheSecondEntryMatches() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        Bundle args = new Bundle();
        args.putString("title", "Confirm PIN");
        args.putString("password", "1234");
        ConfirmPinCodeFragment fragment = new ConfirmPinCodeFragment();
        fragment.setArguments(args);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TaggedDispatcher listener = new TaggedDispatcher(fragment, 5);

        listener.onSelectionCleared();
        listener.onFolderSelected("9999");
        assertEquals(View.GONE, fragment.binding.subtitle.getVisibility());
        assertEquals("incorrect password", ShadowToast.getTextOfLatestToast());

        listener.onFolderSelected("1234");
        assertEquals(View.VISIBLE, fragment.binding.subtitle.getVisibility());

        fragment.binding.subtitle.performClick();
        SharedPreferences prefs = app.prefs.prefs;
        assertEquals(1, prefs.getInt("PASSWORD_TYPE", -1));
        assertEquals("1234", prefs.getString("password", null));
        assertEquals(MainActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
