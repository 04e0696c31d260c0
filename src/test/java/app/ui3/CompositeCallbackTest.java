package app.ui3;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The edge-to-edge insets listener: system-bar insets become top and bottom padding only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompositeCallbackTest {

    @Test
    public void systemBarInsetsPadTopAndBottomOnly() {
        View view = new View(ApplicationProvider.getApplicationContext());
        view.setPadding(5, 5, 5, 5);
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(10, 20, 30, 40))
                .build();

        new CompositeCallback(0).onApplyWindowInsets(view, insets);

        assertEquals(0, view.getPaddingLeft());
        assertEquals(20, view.getPaddingTop());
        assertEquals(0, view.getPaddingRight());
        assertEquals(40, view.getPaddingBottom());
    }
}
