package app.listeners;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.lock.FingerprintAuthHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The fingerprint lock's clear-error task: after an error it puts back the prompt and its colour. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskDispatcherTest {

    @Test
    public void clearErrorTaskPutsBackThePromptAndItsColour() {
        Application context = ApplicationProvider.getApplicationContext();
        TextView status = new TextView(context);
        // No fingerprint manager: the task resets the text and colour, and listening does nothing.
        FingerprintAuthHandler handler = new FingerprintAuthHandler(null, status, null);
        handler.onAuthenticationError(7, "Too many attempts");
        assertEquals("Too many attempts", status.getText().toString());

        handler.clearErrorTask.run();

        assertEquals(context.getString(2131952519), status.getText().toString());
        assertEquals(context.getResources().getColor(2131100014, null), status.getCurrentTextColor());
    }
}
