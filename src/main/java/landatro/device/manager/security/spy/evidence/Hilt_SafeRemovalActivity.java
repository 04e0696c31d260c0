/*
 * Base activity that registers an injection callback in its constructor and injects its members
 * through the generated component.
 */
package landatro.device.manager.security.spy.evidence;

import app.callbacks2.BaseActivity;

public abstract class Hilt_SafeRemovalActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_SafeRemovalActivity() {
        addOnContextAvailableListener(new Hilt_SafeRemovalActivity$1(this));
    }

    @Override
    public final void injectMembers() {
        // The flag is set before injecting, so repeated calls skip the injector.
        if (!this.injected) {
            this.injected = true;
            ((SafeRemovalActivity_GeneratedInjector) generatedComponent()).inject((SafeRemovalActivity) this);
        }
    }
}
