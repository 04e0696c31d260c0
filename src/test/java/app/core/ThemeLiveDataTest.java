package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The theme the screens follow: the stored "current_theme", and every later change of it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ThemeLiveDataTest {

    private SharedPreferences prefs() {
        Context context = ApplicationProvider.getApplicationContext();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    @Test
    public void startsWithTheStoredThemeOrTheDefault() {
        SharedPreferences prefs = prefs();
        assertEquals(2, new ThemeLiveData(2, null, prefs).getValue());
        prefs.edit().putInt("current_theme", 4).commit();
        assertEquals(4, new ThemeLiveData(2, null, prefs).getValue());
    }

    @Test
    public void followsChangesOnlyWhileObserved() {
        SharedPreferences prefs = prefs();
        ThemeLiveData live = new ThemeLiveData(0, null, prefs);
        Observer<Object> observer = value -> { };
        live.observeForever(observer);
        prefs.edit().putInt("current_theme", 3).commit();
        assertEquals(3, live.getValue());
        prefs.edit().putString("other", "x").commit();
        assertEquals(3, live.getValue());
        live.removeObserver(observer);
        prefs.edit().putInt("current_theme", 5).commit();
        assertEquals(3, live.getValue());
    }
}
