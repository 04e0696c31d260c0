package app.notification;

import android.service.notification.StatusBarNotification;

import app.task2.BackgroundTask;
import app.util2.ConsumerWrapper;
import app.database.DaoQueryAction;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import landatro.device.manager.fcm.MyNotificationListenerService;
import landatro.device.manager.room.main.tables.NotificationModel;

/**
 * Posted with a delay by MyNotificationListenerService when it hides a notification: stores the
 * record of it (BackgroundTask 1: insert, keep its content intent) off the main thread. The
 * subscription is kept in the service's compositeDisposable.
 */
public final class NotificationDelayTask implements Runnable {
    public final MyNotificationListenerService service;
    public final StatusBarNotification sbn;
    public final NotificationModel model;
    public final int kind;

    public NotificationDelayTask(MyNotificationListenerService service, StatusBarNotification sbn, NotificationModel model, int kind) {
        this.service = service;
        this.sbn = sbn;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Disposable disposable = Single.fromCallable(new BackgroundTask(sbn, service, model, kind))
                .subscribeOn(Schedulers.io())
                .subscribe(Functions.emptyConsumer(), new ConsumerWrapper(new DaoQueryAction(8), 12));
        service.compositeDisposable.add(disposable);
    }
}
