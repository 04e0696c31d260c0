/*
 * A periodic job that starts a service through ServiceStarter and then records the current time in
 * milliseconds under LAST_15_MINUTES_CALLED. It always reports success.
 */
package landatro.device.manager.work_manager;

import app.lock.ServiceStarter;

import app.core.AppPrefs;

import app.work.WorkScheduler;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public final class Every15MinWorker extends Worker {
   public final AppPrefs prefs;
   public final ServiceStarter serviceStarter;

   public Every15MinWorker(Context context, WorkerParameters workerParams, WorkScheduler myWorkerManager, AppPrefs prefs, ServiceStarter serviceStarter) {
      super(context, workerParams);
      this.prefs = prefs;
      this.serviceStarter = serviceStarter;
   }

   @Override
   public final ListenableWorker.Result doWork() {
      this.serviceStarter.startService();
      long currentTimeMillis = System.currentTimeMillis();
      // apply writes the timestamp asynchronously, so the worker can return before the preference
      // reaches disk; the service is started before the time is stored.
      SharedPreferences.Editor editor = this.prefs.editor;
      editor.putLong("LAST_15_MINUTES_CALLED", currentTimeMillis);
      editor.apply();
      return ListenableWorker.Result.success();
   }
}
