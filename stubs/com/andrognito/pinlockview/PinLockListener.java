// Stand-in for com.andrognito.pinlockview.PinLockListener (PinLockView, not served here): what a
// PinLockView reports as digits are entered and deleted.
package com.andrognito.pinlockview;

public interface PinLockListener {
    /** The PIN reached its full length. */
    void onComplete(String pin);

    /** The last digit was deleted (or the PIN was cleared). */
    void onEmpty();

    /** A digit was added or deleted and the PIN is not complete. */
    void onPinChange(int pinLength, String intermediatePin);
}
