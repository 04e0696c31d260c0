package app.registry;

import android.graphics.Bitmap;

import com.google.firebase.messaging.RemoteMessage;

import io.reactivex.rxjava3.functions.Consumer;

import landatro.device.manager.fcm.MyFirebaseMessagingService;

/**
 * Receiver of the push service's background result, chosen by id. Id 7 shows the push
 * notification, with the loaded picture when the result is one.
 */
public final class BrandRegistry implements Consumer<Object> {
    public final int id;
    public final MyFirebaseMessagingService service;
    public final RemoteMessage.Notification notification;

    public BrandRegistry(int id, MyFirebaseMessagingService service, RemoteMessage.Notification notification) {
        this.id = id;
        this.service = service;
        this.notification = notification;
    }

    @Override
    public final void accept(Object result) {
        MyFirebaseMessagingService.showNotification(this.service, this.notification, result instanceof Bitmap ? (Bitmap) result : null);
    }
}
