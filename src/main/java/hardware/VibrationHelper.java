package hardware;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.provider.DependencyFactory;

/**
 * Holds a context and its vibrator, looked up once on first use through DependencyFactory id 5.
 */
public final class VibrationHelper {
    public final Context context;
    public final kotlin.Lazy vibrator;

    public VibrationHelper(Context context) {
        this.context = context;
        this.vibrator = kotlin.LazyKt.lazy(new DependencyFactory(this, 5));
    }

    /** A one-shot buzz at the default amplitude, only when the device has a vibrator. */
    public final void vibrate(long millis) {
        Vibrator device = (Vibrator) this.vibrator.getValue();
        if (device.hasVibrator()) {
            device.vibrate(VibrationEffect.createOneShot(millis, -1));
        }
    }
}
