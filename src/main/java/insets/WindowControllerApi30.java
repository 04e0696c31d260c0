package insets;

import android.view.Window;

import app.library.ResourceWrapper;

/**
 * The system-bar controller used on API 30 to 34.
 */
public final class WindowControllerApi30 extends WindowController {
    public WindowControllerApi30(Window window, ResourceWrapper keyboardController) {
        super(window, keyboardController);
    }
}
