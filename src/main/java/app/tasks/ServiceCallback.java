package app.tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Callable;

/**
 * Background work of the push service, chosen by id. Id 10 loads the picture a push notification
 * names, so the service can show it with the notification. A Single cannot carry null, so without a
 * picture (none named, or it could not be loaded) the call returns the given flag instead.
 */
public final class ServiceCallback implements Callable<Object> {
    public final int id;
    public final Object owner;
    public final Object notification;
    public final boolean flag;

    public ServiceCallback(int id, Object owner, Object notification, boolean flag) {
        this.id = id;
        this.owner = owner;
        this.notification = notification;
        this.flag = flag;
    }

    @Override
    public final Object call() {
        RemoteMessage.Notification message = (RemoteMessage.Notification) this.notification;
        Uri imageUrl = message != null ? message.getImageUrl() : null;
        if (imageUrl == null) {
            return Boolean.valueOf(this.flag);
        }
        try (InputStream input = new URL(imageUrl.toString()).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            return bitmap != null ? bitmap : Boolean.valueOf(this.flag);
        } catch (IOException e) {
            return Boolean.valueOf(this.flag);
        }
    }
}
