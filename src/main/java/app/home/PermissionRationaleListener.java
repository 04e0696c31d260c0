/*
 * Dexter single-permission listener that does nothing on grant or denial. When a rationale would
 * be shown, it continues the request straight away without showing one.
 */
package app.home;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public final class PermissionRationaleListener implements PermissionListener {
    @Override
    public final void onPermissionDenied(PermissionDeniedResponse response) {
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse response) {
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // The token may be null, and then the request is not continued.
        if (token != null) {
            token.continuePermissionRequest();
        }
    }
}
