/*
 * Context-available callback that triggers the activity's member injection; the activity's
 * injectMembers guard makes every call after the first do nothing.
 */
package landatro.device.manager.security.spy.evidence;

import android.content.Context;

/** Injects the activity's members once its context is available. */
class Hilt_SafeRemovalActivity$1 implements androidx.activity.contextaware.OnContextAvailableListener {
    final Hilt_SafeRemovalActivity hiltActivity;

    public Hilt_SafeRemovalActivity$1(Hilt_SafeRemovalActivity activity) {
        this.hiltActivity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.hiltActivity.injectMembers();
    }
}
