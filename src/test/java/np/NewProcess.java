package np;

import androidx.core.content.FileProvider;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each test starts the app as a device starts its process, without the process-wide instances an
 * earlier test left: FileProvider's cached roots (each test's files and storage lie elsewhere) and
 * WorkManager's instance, which the new Application builds again with its own configuration (its
 * worker factory and databases) instead of it staying bound to the first test's Application, and the
 * sign-in library's account store and signed-in account, which a new process reads again from the
 * new Application's storage. The old WorkManager's default executors let their threads end once idle.
 */
public final class NewProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        Map<?, ?> roots = ReflectionHelpers.getStaticField(FileProvider.class, "sCache");
        synchronized (roots) {
            roots.clear();
        }
        ReflectionHelpers.setStaticField(com.google.android.gms.auth.api.signin.internal.Storage.class, "zab", null);
        ReflectionHelpers.setStaticField(com.google.android.gms.auth.api.signin.internal.zbn.class, "zbd", null);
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
