/*
 * Broadcast receiver shared by several screens, where kind selects both the broadcast handled and
 * the type target must have. Kind 8 refreshes an AppCategoryActivity a second after a package is
 * added or replaced. Kind 6 forwards the intent to an IntentHandler, 5 notifies a BaseController,
 * and 0 shows or hides a charging label on MilaRelModeActivity. Every other kind handles package
 * installs for a FileManagerActivity with background work. target is cast on each receipt, so a
 * mismatched target fails only when a broadcast arrives.
 */
package app.milarel;





import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.appactions.BackgroundTask;
import app.base.BaseController;
import app.callbacks2.ActivityCallbackWrapper;
import app.callbacks2.AppCategoryRefreshRunnable;
import app.callbacks2.BaseActivity;
import app.callbacks2.ThrowableLogger;
import app.core4.IntentHandler;
import app.di.TaskRunnable;
import app.listeners.TaskDispatcher;

import landatro.device.manager.activity.AppCategoryActivity;
import landatro.device.manager.activity.FileManagerActivity;
import landatro.device.manager.ui.super_focus_mode.MilaRelModeActivity;


import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import io.reactivex.rxjava3.core.Single;



import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import search2.StringUtils;

public final class MultiEventReceiver extends BroadcastReceiver {
    // Selects which broadcast this receiver handles and how target is interpreted.
    public final int kind;
    // The object the kind works on.
    public Object target;

    public MultiEventReceiver(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 8: {
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                if (Intrinsics.areEqual(action, "android.intent.action.PACKAGE_ADDED") || Intrinsics.areEqual(action, "android.intent.action.PACKAGE_REPLACED")) {
                    String dataString = intent.getDataString();
                    if (dataString != null) {
                        StringUtils.replace(dataString, "package:", "");
                    }
                    AppCategoryActivity appCategoryActivity = (AppCategoryActivity) this.target;
                    // The refresh is posted to the activity's handler with a 1000 ms delay instead
                    // of running inside onReceive.
                    appCategoryActivity.handler.postDelayed(new AppCategoryRefreshRunnable(appCategoryActivity, 1), 1000L);
                }
                return;
            }
            /* Not compiled: kind 7, a media library's internal volume receiver (no public form); nothing in the app builds it.
            case 7: {
                HandlerHolder handlerHolder = (HandlerHolder) this.target;
                ((Handler) handlerHolder.handler).post(new TaskRunnable(handlerHolder, 21));
                return;
            }
            */
            case 6: {
                // A null intent is ignored here, whereas the default kind rejects it.
                if (intent != null) {
                    ((IntentHandler) this.target).handleIntent(intent);
                }
                return;
            }
            // Kind 5 uses neither context nor intent, so any broadcast it is registered for
            // triggers onDataChanged.
            case 5: {
                ((BaseController) this.target).onDataChanged();
                return;
            }
            case 0: {
                // A missing intent or a missing status extra gives -1, which counts as not
                // charging.
                int status = intent != null ? intent.getIntExtra("status", -1) : -1;
                // Status 2 is BatteryManager.BATTERY_STATUS_CHARGING and 5 is BATTERY_STATUS_FULL,
                // so a full battery on the charger still shows the label.
                boolean charging = status == 2 || status == 5;
                View view = ((MilaRelModeActivity) this.target).getBinding().txtCharging;
                Intrinsics.checkNotNullExpressionValue(view, "txtCharging");
                // 0 is View.VISIBLE and 8 is View.GONE, so the hidden label takes no space.
                view.setVisibility(charging ? 0 : 8);
                return;
            }
            default: {
                // These checks throw if a null context or intent arrives.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.PACKAGE_ADDED") || Intrinsics.areEqual(intent.getAction(), "android.intent.action.INSTALL_PACKAGE")) {
                    String dataString = intent.getDataString();
                    // Throws if the broadcast carries no data URI.
                    Intrinsics.checkNotNull(dataString);
                    // Strips the "package:" scheme, so "package:a.b.c" becomes "a.b.c".
                    String packageName = StringUtils.replace(dataString, "package:", "");
                    int flag = FileManagerActivity.DEFAULT_CAPACITY;
                    BaseActivity activity = (FileManagerActivity) this.target;
                    activity.getClass();
                    BackgroundTask backgroundTask = new BackgroundTask(11, activity, packageName);
                    // The BackgroundTask callable runs on the IO scheduler, and its result or
                    // error is delivered on the Android main thread.
                    Single operation = Single.fromCallable(backgroundTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    ThrowableLogger successLogger = new ThrowableLogger(5);
                    ActivityCallbackWrapper onSuccess = new ActivityCallbackWrapper(successLogger, 23);
                    ThrowableLogger errorLogger = new ThrowableLogger(6);
                    ActivityCallbackWrapper onError = new ActivityCallbackWrapper(errorLogger, 24);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
                    operation.subscribe(observer);
                    // The observer is registered with the activity through addDisposable rather
                    // than kept by this receiver.
                    activity.addDisposable(observer);
                }
                return;
            }
        }
    }
}
