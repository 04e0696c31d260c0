package launchers;

import app.core.BackGate;
import landatro.device.manager.applock.VerifyPassword;

/**
 * Back-press gate of the lock screens, chosen by kind. Kind 9 (VerifyPassword): back leaves the
 * lock screen without an answer; the caller gets RESULT_CANCELED (0) and the screen finishes.
 */
public final class RequestLauncher implements BackGate {

    public final Object target;
    public final int kind;

    public RequestLauncher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean isBackAllowed() {
        switch (this.kind) {
            case 9:
            default:
                VerifyPassword verifyPassword = (VerifyPassword) this.target;
                verifyPassword.setResult(0);
                verifyPassword.finish();
                return true;
        }
    }
}
