package landatro.device.manager;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import org.robolectric.RuntimeEnvironment;

import np.AppIntegrityChecker;
import np.LaunchGuard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;

/**
 * The start of the program: the integrity check that the launcher (SplashActivity2) and the main
 * screen (MainActivity, through LaunchGuard) run first refuses every build made here, because the
 * publisher's signing certificate is not part of this source.
 *
 * <p>Runs on a plain Application until AppController and SplashActivity2 come into the build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void integrityCheckRefusesTheInstalledPackage() {
        assertFalse(AppIntegrityChecker.isIntegrityValid(context));
        assertFalse(LaunchGuard.check(context));
    }

    @Test
    public void integrityCheckRefusesAnyCertificateThisBuildCanCarry() {
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        SigningInfo signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(signingInfo)).setSignatures(new Signature[]{new Signature(new byte[]{1, 2, 3, 4})});
        info.signingInfo = signingInfo;
        info.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3, 4})};

        assertFalse(AppIntegrityChecker.verify(context));
        assertFalse(LaunchGuard.check(context));
    }
}
