package handlers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import prefs.AppPrefs;
import settings.SettingsFragment;

/** The settings dialog's submit (TaggedHandler.onSubmit): the picked value is saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaggedHandlerSubmitTest {

    @Test
    public void submitSavesThePickedValue() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SettingsFragment fragment = new SettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "settings").commitNow();
        fragment.setSelectedValue("dark");
        TaggedHandler handler = new TaggedHandler(0, false);
        handler.target = fragment;

        handler.onSubmit();

        assertEquals("dark", activity.getSharedPreferences("safeuninstaller", Context.MODE_PRIVATE)
                .getString(AppPrefs.KEY_SETTINGS_VALUE, null));
    }
}
