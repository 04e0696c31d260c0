package pinutil;

import com.andrognito.pinlockview.PinLockListener;

/**
 * PIN pad listener in the form the app's listeners implement it: a finished PIN arrives through
 * onFolderSelected, each digit change through onFolderOpened and a cleared pad through
 * onSelectionCleared.
 */
public interface PinListener extends PinLockListener {
    void onFolderOpened(String intermediatePin);

    void onFolderSelected(String pin);

    void onSelectionCleared();

    @Override
    default void onComplete(String pin) {
        onFolderSelected(pin);
    }

    @Override
    default void onEmpty() {
        onSelectionCleared();
    }

    @Override
    default void onPinChange(int pinLength, String intermediatePin) {
        onFolderOpened(intermediatePin);
    }
}
