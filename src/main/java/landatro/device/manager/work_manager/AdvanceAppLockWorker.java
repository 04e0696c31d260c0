/*
 * A background job that posts one notification about the advanced lock features; tapping it opens
 * SplashActivity2 with ARG_DEFAULT_TAB set to 1. It reads no input data and reports success every
 * time it runs.
 */
package landatro.device.manager.work_manager;

import notification.NotificationHelper;

import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import landatro.device.manager.activity.SplashActivity2;

public final class AdvanceAppLockWorker extends Worker {
   public final Context appContext;

   public AdvanceAppLockWorker(Context context, WorkerParameters workerParams) {
      super(context, workerParams);
      this.appContext = context;
   }

   @Override
   public final ListenableWorker.Result doWork() {
      Intent intent = new Intent(this.appContext, SplashActivity2.class);
      intent.putExtra("ARG_DEFAULT_TAB", 1);
      NotificationHelper myNotificationManager = new NotificationHelper(this.appContext);
      myNotificationManager.showNotification(
         "Advance Lock", "Try advance lock private notification, prevent from uninstall, etc.", null, null, intent
      );
      return ListenableWorker.Result.success();
   }
}
