/*
 * Holds one PrivateCameraActivity reference in a final field that the constructor sets once.
 */
package app.callbacks2;

import landatro.device.manager.activity.PrivateCameraActivity;

public final class CameraActivityHolder {
    public final PrivateCameraActivity activity;

    public CameraActivityHolder(PrivateCameraActivity PASS) {
        this.activity = PASS;
    }
}
