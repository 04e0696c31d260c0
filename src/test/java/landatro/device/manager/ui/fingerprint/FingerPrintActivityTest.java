package landatro.device.manager.ui.fingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.ui.HardwareAnswers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;

/**
 * The fingerprint test: without fingerprint hardware an info dialog says so and closes the screen; the
 * answer is stored. Runs on the manifest's AppController: the biometric prompt takes its view model
 * through the screen's Hilt factory.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerPrintActivityTest {

    private static FingerPrintActivity screen() {
        FingerPrintActivity screen = Robolectric.buildActivity(FingerPrintActivity.class).get();
        screen.context = screen;
        screen.binding = DataBindingUtil.inflate(screen.getLayoutInflater(), 2131558451, null, false);
        return screen;
    }

    @Test
    public void withoutHardwareTheDialogSaysSoAndItsButtonCloses() {
        FingerPrintActivity screen = screen();
        ShadowBiometricManager biometrics = Shadow.extract(screen.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(false);

        screen.loadData();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(2131952105), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void workedAnswerStoresPassedAndCloses() throws Exception {
        FingerPrintActivity screen = screen();
        MyDatabase db = HardwareAnswers.untriedTests();
        screen.database = db;
        screen.setupObservers();

        screen.binding.icon.performClick();

        HardwareAnswers.awaitClosed(screen);
        assertEquals("8=2", HardwareAnswers.answered(db));
        db.close();
    }
}
