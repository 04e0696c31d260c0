package dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.SettingsFormBinding4;
import app.dispatch4.ActionDispatcher;

import landatro.device.manager.passmanager.GeneratePasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The password generator GeneratePasswordActivity shows (its onCreate is behind the integrity
 * check, so the sheet is hosted in a plain activity with the listener onCreate gives it): the
 * chosen sets and length make the password, and closing the sheet copies it to the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PasswordDialogFragmentTest {

  @Test
  public void theChosenRulesMakeThePasswordAndClosingCopiesIt() {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    AppCompatActivity host = controller.get();
    host.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
    GeneratePasswordActivity screen = Robolectric.buildActivity(GeneratePasswordActivity.class).get();
    PasswordDialogFragment dialog = new PasswordDialogFragment();
    dialog.listener = new ActionDispatcher(screen, 6);
    controller.setup();
    dialog.showNow(host.getSupportFragmentManager(), "");

    SettingsFormBinding4 binding = dialog.binding;
    binding.switchOne.setChecked(false);
    binding.switchThree.setChecked(false);
    binding.switchFive.setChecked(false);
    binding.switchSix.setChecked(true);
    // Digits only, 6 + 6 characters: the seek bar's listener makes a new password.
    binding.volumeSeekBar.setProgress(6);
    String password = binding.descriptionText.getText().toString();
    assertTrue(password, password.matches("[0-9]{12}"));

    dialog.dismiss();
    shadowOf(Looper.getMainLooper()).idle();
    ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals(password, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
  }
}
