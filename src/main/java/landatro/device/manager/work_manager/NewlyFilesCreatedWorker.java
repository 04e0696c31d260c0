/*
 * A job that posts one New files notification inviting the user to view recently added files;
 * tapping it opens SplashActivity2 with ARG_DEFAULT_TAB set to 2. It takes no input and always
 * reports success.
 */
package landatro.device.manager.work_manager;

import notification.NotificationHelper;

import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import landatro.device.manager.activity.SplashActivity2;

public final class NewlyFilesCreatedWorker extends Worker {
   public final Context appContext;

   public NewlyFilesCreatedWorker(Context context, WorkerParameters workerParams) {
      super(context, workerParams);
      this.appContext = context;
   }

   @Override
   public final ListenableWorker.Result doWork() {
      Intent intent = new Intent(this.appContext, SplashActivity2.class);
      intent.putExtra("ARG_DEFAULT_TAB", 2);
      NotificationHelper myNotificationManager = new NotificationHelper(this.appContext);
      myNotificationManager.showNotification("New files", "View recent added files on your phone.", null, null, intent);
      return ListenableWorker.Result.success();
   }
}
