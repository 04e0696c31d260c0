package app.callbacks2;

import landatro.device.manager.activity.PrivateCameraActivity;

/**
 * Keeps a PrivateCameraActivity reference that is fixed once constructed.
 */
public final class PrivateCameraHolder {
    public final PrivateCameraActivity activity;

    public PrivateCameraHolder(PrivateCameraActivity activity) {
        this.activity = activity;
    }
}
