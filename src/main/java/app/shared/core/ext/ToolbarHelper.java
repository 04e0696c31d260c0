package app.shared.core.ext;

import app.callbacks2.BaseActivity;
import app.callbacks2.UpdateCallback;

/**
 * Toolbar setup of the anti-theft screens.
 */
public final class ToolbarHelper {

    private ToolbarHelper() {
    }

    /**
     * Sets the screen's toolbar title and back action. The mask marks the arguments left at their
     * defaults (bit 2 the color, bit 4 the back action: back closes the screen), as the app's
     * BaseActivity.setToolbarDefaults reads it.
     */
    public static void setupToolbar(BaseActivity activity, String title, Object color, UpdateCallback backAction, int mask, Object marker) {
        BaseActivity.setToolbarDefaults(activity, title, backAction, mask);
    }
}
