package adapters;

import android.widget.ImageView;

/**
 * Binding adapters of the list rows.
 */
public final class AdUtils {
    private AdUtils() {
    }

    /**
     * Marks the status icon active (the test failed) or not, so its drawable shows that state.
     */
    public static void setActive(ImageView view, boolean active) {
        view.setActivated(active);
    }
}
