package app.handlers;

import com.andrognito.pinlockview.PinLockListener;

import app.lock.AppLockHelper;
import app.lock.AppLockHelperKt;
import app.lock.LockOverlay;

/**
 * PIN pad listener of the lock overlay (mode 2, set by lockScreenSetup). A full PIN is compared
 * with the stored one: a match unlocks the overlay, a mismatch counts as a failed try for the
 * unlock throttle and clears the pad.
 */
public final class CheckedChangeHandler implements PinLockListener {
    public final Object owner;
    public final int mode;

    public CheckedChangeHandler(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onComplete(String pin) {
        LockOverlay overlay = (LockOverlay) this.owner;
        // Nothing is checked while a lockout runs.
        if (overlay.updateLockoutState()) {
            overlay.resetLockInput();
            return;
        }
        String saved = overlay.settings.getPassword();
        if (pin != null && pin.equals(saved)) {
            AppLockHelperKt.resetThrottle(AppLockHelper.INSTANCE, overlay.context);
            overlay.unlock();
            return;
        }
        AppLockHelperKt.recordFailure(AppLockHelper.INSTANCE, overlay.context);
        overlay.resetLockInput();
        // A failure that starts a lockout shows the wait instead of the error message.
        if (AppLockHelperKt.getRemainingLockoutMillis(AppLockHelper.INSTANCE, overlay.context) > 0L) {
            overlay.updateLockoutState();
        } else {
            LockOverlay.flashErrorMessage(overlay);
        }
    }

    @Override
    public final void onEmpty() {
    }

    @Override
    public final void onPinChange(int pinLength, String intermediatePin) {
    }
}
