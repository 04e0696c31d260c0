package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import app.dialogs.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import app.filebrowser.FileBrowserFragment2Test.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's confirmation sheet as DialogHelper shows it (the uninstall screen's threat prompt): the
 * title, message and button labels from its arguments; no negative label hides that button; the
 * positive button hands the dialog to its callback.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogFragmentTest {

    @Test
    public void showsItsTextsAndHandsItselfToThePositiveCallback() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        List<Object> clicked = new ArrayList<>();

        DialogHelper.INSTANCE.showConfirmation(host, "Remove tracker?", "It reads your messages.", "Uninstall", "", true,
                it -> clicked.add(it), it -> null);
        shadowOf(Looper.getMainLooper()).idle();

        ConfirmDialogFragment dialog = (ConfirmDialogFragment) host.getSupportFragmentManager().findFragmentByTag("ConfirmDialogFragment");
        assertEquals("Remove tracker?", dialog.getBinding().fourthText.getText().toString());
        assertEquals("It reads your messages.", dialog.getBinding().thirdText.getText().toString());
        assertEquals("Uninstall", dialog.getBinding().secondText.getText().toString());
        assertEquals(View.GONE, dialog.getBinding().firstText.getVisibility());

        dialog.getBinding().secondText.performClick();
        assertEquals(1, clicked.size());
        assertSame(dialog, clicked.get(0));
    }
}
