/*
 * Holds a context and returns that context's PackageManager on request, failing at once if the
 * platform returns null, so callers never receive a null manager.
 */
package landatro.device.manager.security.spy.evidence;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.Intrinsics;

/** Gives access to the package manager of the given context. */
public class PackageSnapshotReader {
    private final Context context;

    public PackageSnapshotReader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final PackageManager getPackageManager2() {
        PackageManager packageManager = this.context.getPackageManager();
        // Throws with the given message if getPackageManager returned null.
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        return packageManager;
    }
}
