/*
 * Singleton function used as the adapter's default reasonOf: it casts its argument to AppsModel,
 * rejects null, and returns null, which hides the row's preview line.
 */
package landatro.device.manager.security.spy.evidence;

import landatro.device.manager.room.main.tables.AppsModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/** Default reasonOf: no preview line for any app. */
final class FlaggedAppsAdapter$1 implements Function1 {
    public static final FlaggedAppsAdapter$1 INSTANCE = new FlaggedAppsAdapter$1();

    public FlaggedAppsAdapter$1() {
    }

    @Override
    public final Object invoke(Object obj) {
        AppsModel it = (AppsModel) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return null;
    }
}
