package landatro.device.manager.passmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import dialogs.PasswordDialogFragment;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The generator the autofill response opens: it shows an 8-character password from every
 * character set, its regenerate icon makes a new one, and its summary copies the shown one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class GeneratePasswordActivityTest {

  @Test
  public void opensWithAPasswordRegeneratesAndCopiesIt() {
    Application app = UserDevice.prepare();
    GeneratePasswordActivity activity = Robolectric.buildActivity(GeneratePasswordActivity.class, new Intent(app, GeneratePasswordActivity.class)).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    PasswordDialogFragment dialog = (PasswordDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("");

    String first = dialog.binding.descriptionText.getText().toString();
    assertTrue(first, first.matches("(?=.*[A-Z])(?=.*[a-z])(?=.*[0-9])(?=.*[^A-Za-z0-9]).{8}"));

    dialog.binding.nextIcon.performClick();
    String second = dialog.binding.descriptionText.getText().toString();
    assertEquals(8, second.length());
    assertNotEquals(first, second);

    dialog.binding.summaryText.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals(second, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    assertTrue(activity.isFinishing());
  }
}
