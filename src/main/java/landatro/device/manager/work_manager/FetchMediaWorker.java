/*
 * A job that only checks storage access: it fails without all-files access on API 30 and above, or
 * without both storage permissions below it, and otherwise succeeds. It reads no input and writes
 * nothing.
 */
package landatro.device.manager.work_manager;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.auth.LockUtils;

public final class FetchMediaWorker extends Worker {
   public FetchMediaWorker(Context context, WorkerParameters workerParams) {
      super(context, workerParams);
   }

   @Override
   public final ListenableWorker.Result doWork() {
      Context appApplicationContext = this.getApplicationContext();
      if (Build.VERSION.SDK_INT >= 30) {
         if (!Environment.isExternalStorageManager()) {
            return new ListenableWorker.Result.Failure();
         }
      } else if (!LockUtils.hasPermissions(appApplicationContext, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
         return new ListenableWorker.Result.Failure();
      }

      return ListenableWorker.Result.success();
   }
}
