/*
 * Runs a WorkManager job that asks the injected ServiceStarter to start its service and then
 * reports success.
 */
package landatro.device.manager.work_manager;

import app.lock.ServiceStarter;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import androidx.work.ListenableWorker;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceCheckerWorker extends Worker {

    public final ServiceStarter serviceStarter;

    public ServiceCheckerWorker(Context context, WorkerParameters workerParameters, ServiceStarter serviceStarter) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        Intrinsics.checkNotNullParameter(serviceStarter, "serviceStarter");
        this.serviceStarter = serviceStarter;
    }

    @Override
    public ListenableWorker.Result doWork() {
        // Success is returned unconditionally once startService returns; if it throws, the
        // exception propagates out of doWork instead.
        this.serviceStarter.startService();
        return ListenableWorker.Result.success();
    }
}
