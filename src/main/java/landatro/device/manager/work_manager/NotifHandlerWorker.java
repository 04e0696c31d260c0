/*
 * Warns about low storage: with storage access it reads free and total bytes of external storage
 * through StatFs and, if free space is below a tenth of the total, posts a Low Storage
 * notification showing the formatted free size that opens SplashActivity2 with ARG_DEFAULT_TAB 1.
 * Missing access and enough free space both end in success without a notification.
 */
package landatro.device.manager.work_manager;

import util.AppUtils;

import notification.NotificationHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.auth.LockUtils;

import landatro.device.manager.activity.SplashActivity2;

import java.util.ArrayList;

import strings.StringUtils;

public final class NotifHandlerWorker extends Worker {
   public final Context appContext;

   public NotifHandlerWorker(Context context, WorkerParameters workerParams) {
      super(context, workerParams);
      this.appContext = context;
   }

   @Override
   public final ListenableWorker.Result doWork() {
      boolean hasStorageAccess;
      if (Build.VERSION.SDK_INT >= 30) {
         hasStorageAccess = Environment.isExternalStorageManager();
      } else {
         hasStorageAccess = LockUtils.hasPermissions(this.appContext, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
      }

      if (!hasStorageAccess) {
         return ListenableWorker.Result.success();
      } else {
         StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
         long availableStorage = stat.getFreeBytes();
         long totalStorage = stat.getTotalBytes();
         String storageMessage = "";
         // The check needs a positive total and a non-negative free count; otherwise nothing is
         // posted.
         if (totalStorage > 0L && availableStorage >= 0L) {
            // Threshold is 10% of the total storage
            long percentLeft10 = totalStorage / (long)100;
            // Splitting total into hundreds and a remainder keeps the multiplication by 10 from
            // overflowing; for example 1,000,000,055 bytes give 10,000,000 × 10 + 550 / 100 =
            // 100,000,005, the floor of 10%.
            long postDec10 = totalStorage % (long)100 * (long)10;
            long v10 = postDec10 / (long)100;
            long total1 = percentLeft10 * (long)10 + v10;
            if (availableStorage < total1) {
               ArrayList images = AppUtils.imageList;
               String leftSize = app.util3.AppUtils.formatFileSize(availableStorage);
               storageMessage = StringUtils.concat(leftSize, "  Free storage available, Try removing large files & Duplicate files");
               Intent intent = new Intent(this.appContext, SplashActivity2.class);
               intent.putExtra("ARG_DEFAULT_TAB", 1);
               NotificationHelper myNotificationManager = new NotificationHelper(this.appContext);
               myNotificationManager.showNotification("Low Storage", storageMessage, null, null, intent, 102);
            }
         }

         return ListenableWorker.Result.success();
      }
   }
}
