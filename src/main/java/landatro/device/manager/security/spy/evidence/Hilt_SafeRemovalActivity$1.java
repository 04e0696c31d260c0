package landatro.device.manager.security.spy.evidence;

import androidx.activity.ComponentActivity;

/** Injects the activity's members once its context is available. */
class Hilt_SafeRemovalActivity$1 implements e.OnContextAvailableListener {
    final Hilt_SafeRemovalActivity hiltActivity;

    public Hilt_SafeRemovalActivity$1(Hilt_SafeRemovalActivity activity) {
        this.hiltActivity = activity;
    }

    @Override
    public final void a(ComponentActivity context) {
        // The context argument is unused; the injected flag makes repeat calls harmless.
        this.hiltActivity.injectMembers();
    }
}
