/*
 * Chooses a measurement manager for the device. obtain logs the ad services version, which it
 * reads only on SDK 30 and above. When that version is at least 5, it wraps a new
 * MeasurementManagerDelegate in a MeasurementManagerImpl. Callers then register attribution
 * sources through the abstract registerSource, which returns its result asynchronously.
 */
package app.measurement;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.InputEvent;

import kotlin.jvm.internal.Intrinsics;

import app.adservices.MeasurementManagerDelegate;
import app.media.AsyncResult;
import app.platform.AdServicesInfo;

public abstract class MeasurementManager {

    // Returns null when the ad services version on the device is below 5.
    public static final MeasurementManagerImpl obtain(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        StringBuilder sb = new StringBuilder("AdServicesInfo.version=");
        int version = 0;
        int sdkInt = Build.VERSION.SDK_INT;
        AdServicesInfo adServicesInfo = AdServicesInfo.INSTANCE;
        // Below SDK 30 the version is never queried; it is logged and treated as 0, so such
        // devices always get null.
        sb.append(sdkInt >= 30 ? adServicesInfo.version() : 0);
        Log.d("MeasurementManager", sb.toString());
        if (sdkInt >= 30) {
            version = adServicesInfo.version();
        }
        MeasurementManagerDelegate delegate = null;
        if (version >= 5) {
            delegate = new MeasurementManagerDelegate(context);
        }
        if (delegate != null) {
            return new MeasurementManagerImpl(delegate);
        }
        return null;
    }

    public abstract AsyncResult registerSource(Uri uri, InputEvent inputEvent);
}
