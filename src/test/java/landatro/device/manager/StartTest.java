package landatro.device.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import landatro.device.manager.activity.SplashActivity2;
import landatro.device.manager.application.AppController;

import np.AppIntegrityChecker;
import np.LaunchGuard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;

import java.security.Permission;
import java.util.List;

/**
 * The start of the program: the integrity check that the launcher (SplashActivity2) and the main
 * screen (MainActivity, through LaunchGuard) run first refuses every build made here, because the
 * publisher's signing certificate is not part of this source.
 *
 * <p>Runs through the manifest's Application, AppController: its onCreate builds the DI graph and
 * enqueues the periodic work before any screen starts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void applicationStartsThroughAppController() throws Exception {
        AppController app = (AppController) context;
        assertSame(app, AppController.appController);
        // Injected by the DI graph HiltBaseApplication builds.
        assertTrue(app.prefs != null && app.myWorkManager != null);
        List<WorkInfo> checker = WorkManager.getInstance(context).getWorkInfosForUniqueWork("UNIQUE_WORK_SERVICE_CHECKER").get();
        assertEquals(1, checker.size());
        List<WorkInfo> backup = WorkManager.getInstance(context).getWorkInfosForUniqueWork("BACKUP_PASSWORD").get();
        assertEquals(1, backup.size());
        assertTrue(backup.get(0).getTags().contains("BACKUP_PASSWORD"));
    }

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

    /** The splash refuses this build: its onCreate ends the process with exit status 0. */
    @Test
    @SuppressWarnings("removal")
    public void splashEndsTheProcessOnThisBuild() throws Exception {
        Class<? extends Activity> splash = SplashActivity2.class;
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new ExitTrap());
        try {
            Robolectric.buildActivity(splash).create();
            fail("the splash started although the integrity check must refuse this build");
        } catch (ExitTrap.Exit exit) {
            assertEquals(0, exit.status);
        } finally {
            System.setSecurityManager(previous);
        }
    }

    /** Turns System.exit into an exception the test can catch; allows everything else. */
    @SuppressWarnings("removal")
    static final class ExitTrap extends SecurityManager {
        static final class Exit extends SecurityException {
            final int status;

            Exit(int status) {
                super("System.exit(" + status + ")");
                this.status = status;
            }
        }

        @Override
        public void checkExit(int status) {
            throw new Exit(status);
        }

        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }
    }
}
