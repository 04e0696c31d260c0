/*
 * A job that, when storage access is granted and SingletonHolder.source is set, subscribes to that
 * Single without waiting for it, then posts a notification suggesting locking apps that opens
 * SplashActivity2 with ARG_DEFAULT_TAB 1. The subscription is kept in a lazily created
 * CompositeDisposable that onStopped disposes, so a stopped job drops the pending subscription.
 * The notification is posted whether or not storage access exists, and the result is always
 * success.
 */
package landatro.device.manager.work_manager;

import app.ads.ValueProvider;

import app.contacts.loader.LambdaDispatcher;

import app.util2.ConsumerWrapper;

import kotlin.Lazy;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import landatro.device.manager.activity.SplashActivity2;

import app.auth.LockUtils;

import io.reactivex.rxjava3.core.Single;

import holders.SingletonHolder;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import notification.NotificationHelper;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class Every30DaysWorker extends Worker {
   public final Context appContext;
   public final Lazy collector$delegate;

   public Every30DaysWorker(Context context, WorkerParameters workerParams) {
      super(context, workerParams);
      this.appContext = context;
      ValueProvider provider = new ValueProvider(15);
      // The collector is created only on its first getValue, either in doWork or in onStopped.
      this.collector$delegate = kotlin.LazyKt.lazy(provider);
   }

   @Override
   public final ListenableWorker.Result doWork() {
      Context context = this.appContext;
      boolean hasStorageAccess;
      if (Build.VERSION.SDK_INT >= 30) {
         hasStorageAccess = Environment.isExternalStorageManager();
      } else {
         // Below API 30 both storage permissions must be granted, checked through
         // hasAllPermissions.
         hasStorageAccess = LockUtils.hasAllPermissions(context, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
      }

      if (hasStorageAccess) {
         Single source = SingletonHolder.source;
         if (source != null) {
            // Subscribe to the pending source and keep the subscription for cleanup in onStopped
            LambdaDispatcher callback = new LambdaDispatcher(this, 13);
            ConsumerWrapper consumer = new ConsumerWrapper(callback, 8);
            io.reactivex.rxjava3.functions.Consumer errorHandler = Functions.ON_ERROR_MISSING;
            ConsumerSingleObserver observer = new ConsumerSingleObserver(consumer, errorHandler);
            // subscribe returns at once and doWork does not wait, so the callback may run after
            // success is reported; errors go to Functions.ON_ERROR_MISSING rather than to the
            // consumer.
            source.subscribe(observer);
            ((CompositeDisposable) this.collector$delegate.getValue()).add(observer);
         }
      }

      Intent intent = new Intent(context, SplashActivity2.class);
      intent.putExtra("ARG_DEFAULT_TAB", 1);
      NotificationHelper myNotificationManager = new NotificationHelper(context);
      myNotificationManager.showNotification(
         "Lock Apps", "You may want to lock your social media or finance app for security", null, null, intent
      );
      return ListenableWorker.Result.success();
   }

   @Override
   public final void onStopped() {
      // After dispose the composite also disposes any observer added to it later.
      super.onStopped();
      ((CompositeDisposable) this.collector$delegate.getValue()).dispose();
   }
}
