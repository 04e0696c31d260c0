package insets;

import android.view.Window;

import app.library.ResourceWrapper;

/**
 * The system-bar controller used on releases before API 30.
 */
public final class WindowControllerLegacy extends WindowController {
    public WindowControllerLegacy(Window window, ResourceWrapper keyboardController) {
        super(window, keyboardController);
    }
}
