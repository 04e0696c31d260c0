package np;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each test starts the app as a device starts its process: WorkManager's process-wide instance
 * begins empty, so the new Application builds it with its own configuration (its worker factory
 * and databases). Otherwise it stays bound to the Application of the first test that used it. The
 * old instance's default executors let their threads end once idle.
 */
public final class FreshWorkManager implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        WorkManagerImpl old = WorkManagerImpl.getInstance();
        if (old == null) {
            return;
        }
        Configuration configuration = old.getConfiguration();
        for (Executor executor : new Executor[] {configuration.getExecutor(), configuration.getTaskExecutor()}) {
            if (executor instanceof ThreadPoolExecutor) {
                ((ThreadPoolExecutor) executor).setKeepAliveTime(1, TimeUnit.SECONDS);
                ((ThreadPoolExecutor) executor).allowCoreThreadTimeOut(true);
            }
        }
        WorkManagerImpl.setDelegate(null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
    }
}
